/*
 * Shows a wizard panel with a prompt above a scrollable table whose first column holds check boxes
 * and whose other columns show text. Six setters (headers, cell texts, defaults, restricted items,
 * validation id and a selections flag) each store their input, set a flag and call
 * checkAndBuildDialog, which builds the table once, when the last of them arrives. generateTable
 * either reuses a table cached in a static Hashtable under an id from getValidation, or fills a
 * new data source row by row, checking default items and disabling restricted ones. getSelections
 * and getDefaultSelections read the checked rows back from that data source.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class TaoMultiSelectTable extends OiifpWizPanel
{
    // member variables

    private boolean bSelectionsSet;
    /**
     * Each of these six flags records that its setter has run; checkAndBuildDialog builds nothing
     * until all of them are true.
     */
    private boolean bValidationSet = false;
    private boolean bAlreadySet;
    private boolean bDefaultSelectionsSet;
    private boolean bRestrictedSelectionsSet;
    private boolean bTableHeadersSet;
    private boolean bTableSelectionsSet;
    private boolean bTest;
    /**
     * Per-row restricted flags filled by generateTable; the grid takes its own copy of them in
     * checkAndBuildDialog.
     */
    private boolean bDisabledRows[];

    private String defaultList[];
    private String headerList[];
    private String restrictedList[];
    /**
     * Cell texts in row order, numColumns - 1 entries per row, since column 0 holds the check box.
     */
    private String selectList[];
    private String disabledList[];

    private String selections;
    private int numColumns;

    private static int nCounter = 0;
    /**
     * Id of the cached table to reuse: positive when set from a positive id, -1 when setValidation
     * got zero or less, and 0 before setValidation runs.
     */
    private int nCachedTable;
    private MultiLineLabel myPrompt;
    /**
     * Data source behind the shown table; it stays null until generateTable runs, and both
     * read-back getters return empty results while it is null.
     */
    private ArrayTwoDDataSource myData;

    // tables cached by id, see getValidation()
    private static Hashtable savedTables;
    private DlgSpreadTable dlgTable;
    private ScrollBox tableScroll;

    /**
     * Only the completion flags start false here; the prompt starts empty and goes north in
     * mainPanel, while the table is added to dlgPanel later by checkAndBuildDialog.
     */
    public TaoMultiSelectTable()
    {
        bSelectionsSet = false;
        bDefaultSelectionsSet = false;
        bRestrictedSelectionsSet = false;
        bTableHeadersSet = false;
        bTableSelectionsSet = false;
        myPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(),"");
        myPrompt.setPreferredAspectRatio(0.0f);
        mainPanel.add(myPrompt, "North");


        bAlreadySet = false;
        validate();
    }

    public void checkAndBuildDialog()
    {
        // After the first build every later setter call returns here, so changing inputs
        // afterwards neither rebuilds nor refreshes the table.
        if (bAlreadySet)
        {
            return;
        }

       // build only once all the data has been set
       if( !(bDefaultSelectionsSet &&
            bRestrictedSelectionsSet &&
            bTableHeadersSet &&
            bTableSelectionsSet &&
            bValidationSet &&
            bSelectionsSet) )
        {
           // Setters may arrive in any order; whichever one completes the set triggers the build
           // through this check.
           return;
        }


        // prompt goes at top of table

        GridBagLayout dlgLayout = new GridBagLayout();
        dlgPanel.setLayout(dlgLayout);
        GridBagConstraints dlgConst = new GridBagConstraints();
        dlgConst.fill = GridBagConstraints.HORIZONTAL;
        dlgConst.anchor = GridBagConstraints.NORTHWEST;
        dlgConst.gridwidth = GridBagConstraints.REMAINDER;
        dlgConst.gridy = 0;
        dlgConst.gridx = 0;
        dlgConst.weightx = 1;
        // The prompt row gets weighty .4 against 1.0 for the table row below, so spare height goes
        // mostly to the table.
        dlgConst.weighty = .4;
        dlgLayout.setConstraints(myPrompt , dlgConst);


        dlgTable = generateTable();

        dlgTable.setEnabled(true);
        // The cast holds because DlgSpreadTable.createGrid builds a DlgGrid; setDisabledRows
        // copies the array and ignores null, so a reused cached table keeps the disabled rows its
        // grid already holds.
        DlgGrid grid = (DlgGrid)dlgTable.getGrid();
        grid.setDisabledRows(bDisabledRows);
        SingleRowSelection rowSel = new SingleRowSelection();
        grid.setGridSelection(rowSel);

        grid.setEnabled(true);
        grid.setDrawFocusCellHighlite(true);
        // Column 0 draws its Boolean values as check boxes, and the shared DlgInputHandler toggles
        // them on a first-button press or the space bar unless the row is disabled.
        grid.setColumnPainter(0, CheckPainter.getPainter());

        grid.setColumnCellInputHandler(0, DlgInputHandler.getCellInputHandler());

        if (bAlreadySet == false)
        {
            tableScroll = new ScrollBox(dlgTable, 0, 0 );
        }

        // The same constraints object is reused: moving gridy to 1 puts the scroll box under the
        // prompt row, now filling both directions.
        dlgConst.gridy++;
        dlgConst.fill = GridBagConstraints.BOTH;


        // the table fills the rest of the panel
        dlgConst.weightx = 1;
        dlgConst.weighty = 1.0;

       dlgLayout.setConstraints(tableScroll, dlgConst);

        if (bAlreadySet == false)
        {
            dlgPanel.add(tableScroll);

            validate();
        }
        // Set only after the scroll box is added, so every later call stops at the first check.
        bAlreadySet = true;
    }


    private String dumplist(String o[])
    {
        if(o == null)
        {
            return "";
        }

        String res = "";
        for (int i=0; i<o.length; i++)
        {
            res = res + "\"" + o[i] + "\"  " ;
        }
        return res;
    }

    private DlgSpreadTable generateTable()
    {
        // Only a positive id looks up the cache; 0 and -1 build a new table. On a hit myData is
        // pointed at the cached table's data source, so the getters read that table's check
        // states.
        if (nCachedTable > 0)
        {
            DlgSpreadTable myTab = (DlgSpreadTable) savedTables.get(new Integer(nCachedTable));
            // An id with no entry, such as one getValidation issued before any table existed,
            // falls through to building a new table.
            if (myTab != null)
            {
                myData = (ArrayTwoDDataSource)myTab.getGrid().getDataSource();
                return myTab;
            }
        }

        // first we build the column header data source
        ArrayOneDDataSource lHeader = new ArrayOneDDataSource(headerList);

        // then we initialize the data source to the proper size
        myData = new ArrayTwoDDataSource(numColumns, 0);

        // now built the table
        DlgSpreadTable myTab = new DlgSpreadTable(myData, lHeader, null);


        //calculate the number of rows by the number of selections dived by the number of columns...
        // we have 1 checkbox column and then numColumns - 1 wide table...
        int numRows = selectList.length / (numColumns -1);

        // before we add the rows, the number of "old" rows is the old number of adds
        int oldNumRows = myData.getRowCount();


        // then we add the rows...
        myData.addRows(myData.getRowCount(), numRows);

        // the disabled rows = number of old rows plus number of new rows.
        bDisabledRows = new boolean[oldNumRows + numRows];

        invalidate();

        // then we set the selections
        int curInt = 0;
        // Rows start at oldNumRows, which is 0 for the freshly created source, and each row takes
        // numColumns - 1 consecutive entries of selectList: 3 headers and 6 selections give 3
        // rows, row 0 showing entries 0 and 1, row 1 entries 2 and 3. Integer division drops
        // leftovers, so 7 selections with 2 text columns still give 3 rows.
        for (int i=oldNumRows; i<oldNumRows+numRows; i++)
        {
            // The check state and the disabled flag depend only on the row's first entry, since
            // curInt has not yet advanced for this row.
            myData.setData(0, i, new Boolean(checkDefaultSelection(selectList[curInt])) );

            bDisabledRows[i] = checkRestrictedSelection(selectList[curInt]) ;

            for (int j=1; j<numColumns; j++)
            {
                // curInt advances once per text cell and carries across rows, ending at numRows *
                // (numColumns - 1).
                myData.setData(j, i, selectList[curInt] );

                curInt++;
                if (curInt > selectList.length)
                {
                }


            }
        }


        // column 0 holds the checkbox
        myTab.setColumnWidth(0,25);
        // Column 0 is 25 wide and the text columns share 575 by integer division; 3 columns give
        // columns 1 and 2 a width of 287 each.
        for (int i=1; i<numColumns; i++)
            myTab.setColumnWidth(i,575/(numColumns-1));
        myTab.setHorizontalSeparatorsVisible(true);
        myTab.setVerticalSeparatorsVisible(true);
        myTab.setDataSources(myData, lHeader, null);

        validate();

            return myTab;
    }

    private void setColumnWidths(DlgSpreadTable st)
    {
        Grid g = st.getGrid();
        System.out.println("in setColumnWidths.  numColumns = " + numColumns);

        int w;
        for (int j=0; j<numColumns; j++)
        {
            w = 0;
            Painter painter = g.getColumnPainter(j);
            AppearanceManager am = g.getAppearanceManager();
            System.out.println("g.getRowCount() = " + g.getRowCount());
            for( int i=1; i<g.getRowCount(); ++i )
            {
                int wa = 0;
                PaintContext c = g.getCellPaintContext(j, i);
                Dimension p = painter.getPreferredSize(c);
                System.out.println("prefsize for (" + j + "," + i + ") is: " + p);

                Appearance app = am.getCellPaintingAppearance(j, i);
                BorderPainter bp = app.getBorderPainter();
                if( bp != null )
                {
                    ImmInsets b = bp.getInsets(c);
                    wa += b.left + b.right;
                }

                ImmInsets pa = app.getInsets();
                wa += pa.left + pa.right;
                p.width += wa;
                if( p.width > w ) w = p.width;
            }
            System.out.println("Setting width of column " + j + " to " + w);
            g.setColumnWidth(j, w);
        }
    }

    /**
     * Returns true when any default entry equals the selection ignoring case, so "ABC" matches
     * "abc"; a null list checks nothing.
     */
    private boolean checkDefaultSelection(String selection)
    {
       if (defaultList == null)
       {
           return false;
       }

        // this will return true if selection is found in default list -> select
        boolean bDefault = false;
        for(int k=0; k<defaultList.length; k++)
        {
            if(selection.equalsIgnoreCase(defaultList[k]))
            {
                bDefault = true;
            }
        }
        return bDefault;
    }

    /**
     * Same case-insensitive scan against the restricted list; a true result disables the row, so
     * clicks and the space bar leave its box as it was set.
     */
    private boolean checkRestrictedSelection(String selection)
    {
       if (restrictedList == null)
       {
           return false;
       }

        // this will return true if selection is found in restricted list -> disable
        boolean bDisabled = false;
        for(int k=0; k<restrictedList.length; k++)
        {
            if(selection.equalsIgnoreCase(restrictedList[k]))
            {
                bDisabled = true;
            }
        }
        return bDisabled;
    }

    public void setTitle(String hdrText)
    {
      setTitleLabel(hdrText);
    }

    public void setSubTitle(String subText)
    {
        setSubTitleLabel(subText);
    }

    /**
     * Usable before or after the build, since the label exists from the constructor on.
     */
    public void setPrompt(String promptText)
    {
      myPrompt.setText(promptText);
      validate();
    }

    public void setTableHeader(String hdrText[])
    {
       bTableHeadersSet = true;
       // hdrText must not be null; its length becomes numColumns, which counts the check-box
       // column 0 as well as the text columns, so the list needs one entry per text column plus
       // one.
       int num = hdrText.length;
       headerList = new String[num];
       for (int i=0; i<hdrText.length; i++)
       {
           headerList[i] = hdrText[i];
       }
        // must be headerlist length
       numColumns = num;
        checkAndBuildDialog();
    }

    public String[] getTableHeader()
    {
        return headerList;
    }

    /**
     * selections must not be null; its length decides the row count when generateTable runs.
     */
    public void setTableSelections(String selections[])
    {
        bTableSelectionsSet = true;
        selectList = new String[selections.length];
        for (int i=0; i<selections.length; i++)
        {
            selectList[i] = selections[i];
        }

        checkAndBuildDialog();
    }

    public String[] getTableSelections()
    {
        return selectList;
    }

    public void setRestrictedSelections(String selections[])
    {
         bRestrictedSelectionsSet = true;
       // A null list marks this setter as done and restricts no row.
       if (selections == null)
       {
           restrictedList = null;
           checkAndBuildDialog();
           return;
       }
        restrictedList = new String[selections.length];
        for (int i=0; i<selections.length; i++)
        {
            restrictedList[i] = selections[i];
        }
        checkAndBuildDialog();
    }

    public String[] getRestrictedSelections()
    {
        return restrictedList;
    }

    public void setDefaultSelections(String selections[])
    {
        bDefaultSelectionsSet = true;
       // A null list marks this setter as done and checks no row.
       if (selections == null)
       {
           defaultList = null;
           checkAndBuildDialog();
           return;
       }
        defaultList = new String[selections.length];
        for (int i=0; i<selections.length; i++)
        {
            defaultList[i] = selections[i];
        }
        checkAndBuildDialog();
    }

    /**
     * Returns the column 1 text of checked rows, none before the table is built; every check cell
     * must hold a Boolean.
     */
    public String[] getDefaultSelections()
    {
        if (myData == null)
        {
            return new String[0];
        }
        // Sized for every row being checked, then trimmed: 4 rows with rows 1 and 3 checked give a
        // two-element result.
        String mySelected[] = new String[myData.getRowCount()];
        int mySize = 0;

        // Walk dlgTable CB's and get all the selected items
        for(int i=0; i<myData.getRowCount(); i++)
        {
            if(((Boolean)myData.getData(0, i)).booleanValue())
            {
                // build
                mySelected[mySize++] = (String)myData.getData(1, i);
            }
        }

        String result[] = new String[mySize];
        System.arraycopy(mySelected, 0, result, 0, mySize);
        return result;
    }

    /**
     * Only marks this input as supplied and tries the build; the string is not stored.
     */
    public void setSelections(String r)
    {
        bSelectionsSet = true;
        checkAndBuildDialog();
    }

    /**
     * Rebuilds the selections field on each call from columns 0 and 1 of the live data source;
     * checked rows "a" and "b" give "a | b | ", with a separator after every item, and no checked
     * row or no table gives an empty string.
     */
    public String getSelections()
    {
        selections = "";
        if(myData == null)
        {
            return selections;
        }

        for(int i=0; i<myData.getRowCount(); i++)
        {
            if(((Boolean)myData.getData(0, i)).booleanValue())
            {
                // add to selections
                selections = selections + myData.getData(1, i) + " | ";
            }
          }
        return selections;
    }

    // caches the table and returns its id
    public Integer getValidation()
    {
        // The cache is static, so a table saved by one panel instance can be reused by another
        // instance given the same id.
        if (savedTables == null)
        {
            savedTables = new Hashtable();
        }
        // A panel already reusing a cached table returns that id and adds no new entry.
        if (nCachedTable > 0)
        {
            return new Integer(nCachedTable);
        }

        // nCounter is static and shared by all instances, so ids run 1, 2, 3 across panels,
        // starting at 1.
        nCounter++;
        // Before the panel is built there is no table to cache, and the id finds none later.
        if (dlgTable != null)
        {
            savedTables.put(new Integer(nCounter), dlgTable);
        }
        return new Integer(nCounter);
    }

    public void setValidation(Integer tableId)
    {
        // tableId must not be null; generateTable looks up a positive id in the cache, while zero
        // or a negative id is stored as -1 and gets a new table.
        bValidationSet = true;
        // remember the id of the cached table to reuse when building
        if (tableId.intValue() > 0)
        {
            nCachedTable = tableId.intValue();
        }
        else
        {
            nCachedTable = -1;
        }
       checkAndBuildDialog();
    }

    public void setAcceptStr(String r)
    {
    }

    public void setSpecifyStr(String r)
    {
    }
}
