import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * Handles mouse and keyboard events on the Grid's boolean column.
 */
public class DlgInputHandler extends BooleanInputHandler
{
    /**
     * Handles a mouse press on the given cell.  After the default
     * handling, a press with the first mouse button toggles the value
     * of the cell.
     *
     * @param event The MouseEvent
     * @param grid The grid whose cell was pressed
     * @param column The column whose cell was pressed
     * @param row The row whose cell was pressed
     */
    public void mousePressed(MouseEvent event, Grid grid, int column,
                             int row)
    {
        // Default handling runs first, then the toggle, so a press changes the value at most once.
        super.mousePressed(event, grid, column, row);
	if (( (event.getModifiers()) & InputEvent.BUTTON1_MASK) != 0)
	{
	    toggleValue(grid, column, row);
	}
    }

    /**
     * Handles the keyboard events for the cells.
     * @param event the key press event
     * @param grid the corresponding grid
     * @param column the column where the event occurred
     * @param row the row where the event occurred
     */
    public void keyTyped(KeyEvent event, Grid grid, int column, int row)
    {
        if(event.getKeyChar() == SPACE)
        {
            // The grid must be a DlgGrid or this cast throws.
            if (((DlgGrid)grid).isRowDisabled(row))
            {
                return;
            }

            TwoDDataSource source = grid.getDataSource();
            Object value = source.getData(column, row);

            // A null cell counts as unchecked, so the first toggle sets it to TRUE.
            if (value == null)
                source.setData(0, row, Boolean.TRUE);
            else if (((Boolean)value).booleanValue())
                source.setData(0, row, Boolean.FALSE);
            else
                source.setData(0, row, Boolean.TRUE);
        }
    }

    private void toggleValue(Grid grid, int column, int row)
    {
        // 2019: cancelable "selecting" cell event
        if (grid.fireCancelableCellEvent(column, row, 2019)) {
            return;
        }

        // A disabled row keeps its value, as it does for the space bar in keyTyped.
        if (((DlgGrid)grid).isRowDisabled(row))
        {
            return;
        }

        TwoDDataSource source = grid.getDataSource();
        Object value = source.getData(column, row);

        // A null cell counts as unchecked, and any other value must be a Boolean or the cast
        // throws.
        if (value == null)
            source.setData(column, row, Boolean.TRUE);
        else if (((Boolean)value).booleanValue())
            source.setData(column, row, Boolean.FALSE);
        else
            source.setData(column, row, Boolean.TRUE);

        // 2020: "selected" cell event
        grid.fireCellEvent(column, row, 2020);
    }

    /**
     * Gets the only instance of this CellInputHandler.
     */
    public static CellInputHandler getCellInputHandler()
    {
	// Lazily creates one instance shared by every grid; nothing here guards concurrent first
	// calls.
	if (_sInputHandler == null)
	{
	    _sInputHandler = new DlgInputHandler();
	}

	return _sInputHandler;
    }

    /**
     * Constructs an CellInputHandler.
     */
    protected DlgInputHandler()
    {
	super();
    }

    private static DlgInputHandler _sInputHandler = null;
    private static final int SPACE = ' ';
}
