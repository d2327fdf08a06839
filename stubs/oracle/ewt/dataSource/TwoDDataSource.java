// Replacement for the widget toolkit's class (stubs/): a table of values by column and row.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
    int getColumnCount();

    int getRowCount();

    Object getData(int column, int row);

    void setData(int column, int row, Object data);
}
