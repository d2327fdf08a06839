// Replacement for the widget toolkit's class (stubs/): a lightweight component that shows a
// TwoDDataSource as rows of cells. Each column is painted by its painter, plain text where none is
// set, and gets the mouse presses and keys on its cells through its input handler.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

public class Grid extends LWComponent
{
    public static final int ROW_HEIGHT = 20;
    private static final int DEFAULT_COLUMN_WIDTH = 75;
    private static final Color SELECTED_BACKGROUND = new Color(200, 220, 240);
    private static final Painter TEXT_PAINTER = new TextPainter();

    private TwoDDataSource dataSource;
    private Hashtable<Integer, Integer> columnWidths = new Hashtable<Integer, Integer>();
    private Hashtable<Integer, Painter> columnPainters = new Hashtable<Integer, Painter>();
    private Hashtable<Integer, CellInputHandler> columnHandlers =
        new Hashtable<Integer, CellInputHandler>();
    private AppearanceManager appearanceManager = new AppearanceManager();
    private SingleRowSelection selection;
    private boolean drawFocusCellHighlite;
    private boolean horizontalSeparators;
    private boolean verticalSeparators;
    private int focusColumn = -1;
    private int focusRow = -1;

    public Grid()
    {
        this(null);
    }

    public Grid(TwoDDataSource dataSource)
    {
        this.dataSource = dataSource;
        setFont(new Font("Dialog", Font.PLAIN, 12));
        setBackground(Color.white);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
    }

    public TwoDDataSource getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(TwoDDataSource dataSource)
    {
        this.dataSource = dataSource;
        invalidate();
        repaint();
    }

    public int getRowCount()
    {
        return (dataSource == null) ? 0 : dataSource.getRowCount();
    }

    public int getColumnCount()
    {
        return (dataSource == null) ? 0 : dataSource.getColumnCount();
    }

    public int getColumnWidth(int column)
    {
        Integer width = columnWidths.get(column);
        return (width == null) ? DEFAULT_COLUMN_WIDTH : width.intValue();
    }

    public void setColumnWidth(int column, int width)
    {
        columnWidths.put(column, width);
        invalidate();
    }

    public Painter getColumnPainter(int column)
    {
        Painter painter = columnPainters.get(column);
        return (painter == null) ? TEXT_PAINTER : painter;
    }

    public void setColumnPainter(int column, Painter painter)
    {
        columnPainters.put(column, painter);
    }

    public void setColumnCellInputHandler(int column, CellInputHandler handler)
    {
        columnHandlers.put(column, handler);
    }

    public void setGridSelection(SingleRowSelection selection)
    {
        this.selection = selection;
    }

    public void setDrawFocusCellHighlite(boolean draw)
    {
        drawFocusCellHighlite = draw;
    }

    public void setHorizontalSeparatorsVisible(boolean visible)
    {
        horizontalSeparators = visible;
    }

    public void setVerticalSeparatorsVisible(boolean visible)
    {
        verticalSeparators = visible;
    }

    public AppearanceManager getAppearanceManager()
    {
        return appearanceManager;
    }

    public PaintContext getCellPaintContext(int column, int row)
    {
        int state = isEnabled() ? 0 : PaintContext.STATE_DISABLED;
        if ((selection != null) && (selection.getSelectedRow() == row))
        {
            state |= PaintContext.STATE_SELECTED;
        }
        return new PaintContext(this, dataSource.getData(column, row),
                                getCellPaintState(state, column, row));
    }

    protected int getCellPaintState(int paintState, int column, int row)
    {
        return paintState;
    }

    public boolean fireCancelableCellEvent(int column, int row, int id)
    {
        // Nothing in this program registers a cell listener, so no event is ever cancelled.
        return false;
    }

    public void fireCellEvent(int column, int row, int id)
    {
        // Nothing in this program registers a cell listener, so there is no one to tell.
    }

    public Dimension getPreferredSize()
    {
        int width = 0;
        for (int column=0; column<getColumnCount(); column++)
        {
            width += getColumnWidth(column);
        }
        return new Dimension(width, getRowCount() * ROW_HEIGHT);
    }

    public void paint(Graphics g)
    {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        for (int row=0, y=0; row<getRowCount(); row++, y+=ROW_HEIGHT)
        {
            for (int column=0, x=0; column<getColumnCount(); column++)
            {
                int width = getColumnWidth(column);
                PaintContext context = getCellPaintContext(column, row);
                if ((context.getPaintState() & PaintContext.STATE_SELECTED) != 0)
                {
                    g.setColor(SELECTED_BACKGROUND);
                    g.fillRect(x, y, width, ROW_HEIGHT);
                }
                ImmInsets in = appearanceManager.getCellPaintingAppearance(column, row).getInsets();
                getColumnPainter(column).paint(context, g, x + in.left, y + in.top,
                                               width - in.left - in.right,
                                               ROW_HEIGHT - in.top - in.bottom);
                g.setColor(Color.gray);
                if (verticalSeparators)
                {
                    g.drawLine(x + width - 1, y, x + width - 1, y + ROW_HEIGHT - 1);
                }
                if (horizontalSeparators)
                {
                    g.drawLine(x, y + ROW_HEIGHT - 1, x + width - 1, y + ROW_HEIGHT - 1);
                }
                if (drawFocusCellHighlite && (column == focusColumn) && (row == focusRow))
                {
                    g.setColor(Color.black);
                    g.drawRect(x + 1, y + 1, width - 3, ROW_HEIGHT - 3);
                }
                x += width;
            }
        }
    }

    /**
     * A press on a cell makes it the focus cell, selects its row and takes the keyboard focus,
     * then goes to the column's input handler.
     */
    protected void processMouseEvent(MouseEvent event)
    {
        super.processMouseEvent(event);
        if (event.getID() != MouseEvent.MOUSE_PRESSED)
        {
            return;
        }
        int row = event.getY() / ROW_HEIGHT;
        int column = 0;
        for (int x = event.getX(); (column < getColumnCount()) && (x >= getColumnWidth(column));
             column++)
        {
            x -= getColumnWidth(column);
        }
        if ((row >= getRowCount()) || (column >= getColumnCount()))
        {
            return;
        }
        focusColumn = column;
        focusRow = row;
        if (selection != null)
        {
            selection.setSelectedRow(row);
        }
        requestFocus();
        CellInputHandler handler = columnHandlers.get(column);
        if (handler != null)
        {
            handler.mousePressed(event, this, column, row);
        }
        repaint();
    }

    /**
     * A key typed goes to the input handler of the focus cell's column.
     */
    protected void processKeyEvent(KeyEvent event)
    {
        super.processKeyEvent(event);
        CellInputHandler handler = columnHandlers.get(focusColumn);
        if ((event.getID() == KeyEvent.KEY_TYPED) && (handler != null)
            && (focusRow < getRowCount()))
        {
            handler.keyTyped(event, this, focusColumn, focusRow);
            repaint();
        }
    }

    private static class TextPainter implements Painter
    {
        public Dimension getPreferredSize(PaintContext context)
        {
            Object data = context.getPaintData();
            FontMetrics fm = context.getComponent().getFontMetrics(
                context.getComponent().getFont());
            return new Dimension((data == null) ? 0 : fm.stringWidth(data.toString()),
                                 fm.getHeight());
        }

        public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
        {
            Object data = context.getPaintData();
            if (data == null)
            {
                return;
            }
            boolean disabled = (context.getPaintState() & PaintContext.STATE_DISABLED) != 0;
            Graphics cell = g.create(x, y, width, height);
            FontMetrics fm = cell.getFontMetrics();
            cell.setColor(disabled ? Color.gray : Color.black);
            cell.drawString(data.toString(), 0, (height + fm.getAscent() - fm.getDescent()) / 2);
            cell.dispose();
        }
    }
}
