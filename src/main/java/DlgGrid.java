import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.PaintContext;

/**
 * Grid whose rows can be marked disabled; a disabled row is painted with the disabled paint state.
 */
public class DlgGrid extends Grid
{
    private boolean bDisabledRows[];

    public DlgGrid()
    {
        super();
    }

    public DlgGrid(TwoDDataSource source)
    {
        super(source);
    }

    protected int getCellPaintState(int paintState, int column, int row)
    {
        // The flag is ORed in so every other state bit of the cell is kept.
        if (isRowDisabled(row))
        {
            return paintState | PaintContext.STATE_DISABLED;
        }
        else
        {
            return paintState;
        }
    }

    public void setDisabledRows(boolean disabledRows[])
    {
	if (disabledRows == null)
	{
	    return;
	}

	// Make our own copy of the disabledRows array, so we don't clutter
	// up our objects by keeping an externally maintained array.
	this.bDisabledRows = new boolean[disabledRows.length];
	for (int i=0; i<disabledRows.length; i++)
	{
	    bDisabledRows[i] = disabledRows[i];
	}
    }

    public boolean isRowDisabled(int row)
    {
        // With no flags set, every row counts as enabled; otherwise row must be below the length
        // of the array last given.
        if (bDisabledRows == null)
            return false;
        else
            return bDisabledRows[row];
    }
}
