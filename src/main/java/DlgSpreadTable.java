/*
 * Makes the spread table build its grid as a DlgGrid, so callers can cast getGrid() to DlgGrid and
 * mark rows disabled; the constructor passes the data and both headings unchanged to SpreadTable.
 */
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;

public class DlgSpreadTable extends SpreadTable
{
    public DlgSpreadTable(TwoDDataSource source,
                       OneDDataSource topHeading,
                       OneDDataSource leftHeading)
    {
        super(source, topHeading, leftHeading);
    }

    //------------ factory methods ------------//

    //--- creates a grid ---//

    protected Grid createGrid(TwoDDataSource mainDataSource)
    {
        return new DlgGrid(mainDataSource);
    }
}
