/*
 * Builds pages with a fixed three-column heading and a selection list read in pairs, one pair per
 * row, then checks what the built grid shows and what the getters give back. The page helper calls
 * the six table setters in the example's order, with the validation id last. grid finds the
 * DlgGrid by walking the component tree and gives null while no table has been built. press and
 * typeSpace feed events to the grid as a user would, and checked reads the check value of a row.
 * The validation id links pages: a new page given an id read from an earlier one shows that page's
 * table.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * Drives the panel as the installer does: properties through the setters, real AWT events on the
 * grid, choices read back through the getters.
 */
public class TaoMultiSelectTableTest
{
    /**
     * Column 0 has an empty heading and holds the check values; columns 1 and 2 show the name and
     * the size of each row, as the build test checks.
     */
    private static final String HEADER[] = {"", "Name", "Size"};
    // Given the default list {"A"} and the restricted list {"b"}, row 0 "a" starts checked and
    // row 1 "B" is disabled.
    private static final String SELECTIONS[] = {"a", "1", "B", "2", "c", "3"};

    /**
     * An id of 0 asks for a fresh table; an id read from an earlier page's getValidation asks for
     * that page's table.
     */
    private static TaoMultiSelectTable page(String defaults[], String restricted[], int id)
    {
        TaoMultiSelectTable page = new TaoMultiSelectTable();
        page.setTableHeader(HEADER);
        page.setTableSelections(SELECTIONS);
        page.setDefaultSelections(defaults);
        page.setRestrictedSelections(restricted);
        page.setSelections(null);
        page.setValidation(id);
        return page;
    }

    /**
     * Returns the first DlgGrid met in the depth-first walk, or null before the table is built,
     * which the build test relies on.
     */
    private static DlgGrid grid(TaoMultiSelectTable page)
    {
        for (Component c : components(page))
        {
            if (c instanceof DlgGrid)
            {
                return (DlgGrid) c;
            }
        }
        return null;
    }

    /**
     * Walks depth first and lists each container ahead of its children, so grids nested in panels
     * and scroll panes are found too.
     */
    private static List<Component> components(Container container)
    {
        List<Component> all = new ArrayList<Component>();
        for (Component c : container.getComponents())
        {
            all.add(c);
            if (c instanceof Container)
            {
                all.addAll(components((Container) c));
            }
        }
        return all;
    }

    /**
     * Presses at y = row * 20 + 10, the middle of a row for rows 20 pixels high: row 2 gives y 50,
     * and 50 / 20 = 2. The modifier mask is taken from the button, so a BUTTON3 press carries the
     * BUTTON3 mask.
     */
    private static void press(DlgGrid grid, int row, int button)
    {
        grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0,
                                          InputEvent.getMaskForButton(button), 10, row * 20 + 10,
                                          1, false, button));
    }

    private static void typeSpace(DlgGrid grid)
    {
        // Headless, no window has the focus: the focus manager hands the key straight to the grid.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(
            grid, new KeyEvent(grid, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' '));
    }

    /**
     * Column 0 of the data source holds the check state, a Boolean once the table is built.
     */
    private static Object checked(DlgGrid grid, int row)
    {
        return grid.getDataSource().getData(0, row);
    }

    @Test
    public void pageShowsTitleSubTitleAndPrompt()
    {
        // Only the text setters are called, so no table exists; the texts may sit in JLabels or in
        // text components, so both kinds are collected.
        TaoMultiSelectTable page = new TaoMultiSelectTable();
        page.setTitle("Title");
        page.setSubTitle("Sub");
        page.setPrompt("Prompt");
        List<String> texts = new ArrayList<String>();
        for (Component c : components(page))
        {
            if (c instanceof JLabel)
                texts.add(((JLabel) c).getText());
            if (c instanceof JTextComponent)
                texts.add(((JTextComponent) c).getText());
        }
        assertTrue(texts.containsAll(List.of("Title", "Sub", "Prompt")));
    }

    @Test
    public void tableIsBuiltOnceAllSixSettersAreGiven()
    {
        TaoMultiSelectTable page = new TaoMultiSelectTable();
        page.setTableHeader(HEADER);
        page.setTableSelections(SELECTIONS);
        page.setDefaultSelections(new String[] {"A"});
        page.setRestrictedSelections(new String[] {"b"});
        page.setSelections(null);
        // Five of the six table setters are given, so no grid exists yet and the getters give an
        // empty string and an empty array.
        assertNull(grid(page));
        assertEquals("", page.getSelections());
        assertEquals(0, page.getDefaultSelections().length);

        // The sixth setter builds the table: six selection items make three rows of name and size.
        page.setValidation(0);
        DlgGrid grid = grid(page);
        assertEquals(3, grid.getRowCount());
        for (int row=0; row<3; row++)
        {
            assertEquals(SELECTIONS[2 * row], grid.getDataSource().getData(1, row));
            assertEquals(SELECTIONS[2 * row + 1], grid.getDataSource().getData(2, row));
            assertEquals(row == 0, checked(grid, row));
            assertEquals(row == 1, grid.isRowDisabled(row));
        }

        // Once built, the table ignores a new selection list: the grid stays the same object with
        // three rows.
        page.setTableSelections(new String[] {"x", "9"});
        assertSame(grid, grid(page));
        assertEquals(3, grid.getRowCount());
    }

    @Test
    public void firstButtonPressTogglesEnabledRowsOnly()
    {
        DlgGrid grid = grid(page(new String[] {"A"}, new String[] {"b"}, 0));
        // BUTTON1 toggles row 2 on and then off; a BUTTON3 press leaves it unchanged, and a
        // BUTTON1 press on the disabled row 1 leaves it unchecked.
        press(grid, 2, MouseEvent.BUTTON1);
        assertEquals(Boolean.TRUE, checked(grid, 2));
        press(grid, 2, MouseEvent.BUTTON1);
        assertEquals(Boolean.FALSE, checked(grid, 2));
        press(grid, 2, MouseEvent.BUTTON3);
        assertEquals(Boolean.FALSE, checked(grid, 2));
        press(grid, 1, MouseEvent.BUTTON1);
        assertEquals(Boolean.FALSE, checked(grid, 1));
    }

    @Test
    public void spaceBarTogglesTheFocusCellOfEnabledRowsOnly()
    {
        DlgGrid grid = grid(page(new String[] {"A"}, new String[] {"b"}, 0));
        // The BUTTON3 press only moves the focus cell to row 2 without toggling, so the typed
        // space is what checks it; on the disabled row 1 the space changes nothing.
        press(grid, 2, MouseEvent.BUTTON3);
        typeSpace(grid);
        assertEquals(Boolean.TRUE, checked(grid, 2));
        press(grid, 1, MouseEvent.BUTTON3);
        typeSpace(grid);
        assertEquals(Boolean.FALSE, checked(grid, 1));
    }

    @Test
    public void gettersReadTheCheckedRowsAfterTheUsersChanges()
    {
        TaoMultiSelectTable page = page(new String[] {"A"}, new String[] {"b"}, 0);
        press(grid(page), 2, MouseEvent.BUTTON1);
        // Each checked name is followed by " | ", so rows "a" and "c" give "a | c | ";
        // getDefaultSelections lists the same names in row order, without separators.
        assertEquals("a | c | ", page.getSelections());
        assertArrayEquals(new String[] {"a", "c"}, page.getDefaultSelections());
    }

    @Test
    public void comingBackReusesTheCachedTableAndZeroBuildsAFreshOne()
    {
        TaoMultiSelectTable first = page(new String[] {"A"}, new String[] {"b"}, 0);
        press(grid(first), 2, MouseEvent.BUTTON1);
        // The id read after the user's change stands for this table as it now is.
        Integer id = first.getValidation();

        // Null lists with the earlier id still show row 2 checked and row 1 disabled: the cached
        // table is used as it was left, and the id reads back unchanged.
        TaoMultiSelectTable again = page(null, null, id);
        assertEquals("a | c | ", again.getSelections());
        assertTrue(grid(again).isRowDisabled(1));
        assertEquals(id, again.getValidation());

        // An id of 0 skips the cache and applies the default list again, so only "a" is checked.
        assertEquals("a | ", page(new String[] {"A"}, new String[] {"b"}, 0).getSelections());

        // An id given before the build has no table behind it: the page builds a fresh one.
        Integer early = new TaoMultiSelectTable().getValidation();
        assertEquals("a | ", page(new String[] {"A"}, new String[] {"b"}, early).getSelections());
    }

    @Test
    public void nullListsCheckNoRowAndDisableNone()
    {
        // Null default and restricted lists leave every row unchecked and enabled.
        DlgGrid grid = grid(page(null, null, 0));
        for (int row=0; row<3; row++)
        {
            assertEquals(Boolean.FALSE, checked(grid, row));
            assertFalse(grid.isRowDisabled(row));
        }

        // A null list given as the last of the six setters still builds the table.
        TaoMultiSelectTable page = new TaoMultiSelectTable();
        page.setTableHeader(HEADER);
        page.setTableSelections(SELECTIONS);
        page.setRestrictedSelections(null);
        page.setSelections(null);
        page.setValidation(0);
        // Given after setValidation, this null list is the sixth setter and still builds the
        // table, so null counts as given.
        page.setDefaultSelections(null);
        assertEquals(3, grid(page).getRowCount());
        page = new TaoMultiSelectTable();
        page.setTableHeader(HEADER);
        page.setTableSelections(SELECTIONS);
        page.setDefaultSelections(new String[] {"A"});
        page.setSelections(null);
        page.setValidation(0);
        // Here the null restricted list comes last; the default "A" given before it is applied, so
        // only "a" is checked.
        page.setRestrictedSelections(null);
        assertEquals("a | ", page.getSelections());
    }

    @Test
    public void disabledRowAddsFlagOneAndKeepsTheOtherBits()
    {
        DlgGrid grid = grid(page(new String[] {"A"}, new String[] {"b"}, 0));
        // For the disabled row 1 the page's grid ORs in flag 1, PaintContext.STATE_DISABLED; for
        // the enabled row 0 the state 2 | 8 comes back unchanged, so bits already set are kept in
        // both cases.
        assertEquals(1 | 2 | 8, grid.getCellPaintState(2 | 8, 0, 1));
        assertEquals(2 | 8, grid.getCellPaintState(2 | 8, 0, 0));
    }
}
