// Replacement for the widget toolkit's class (stubs/): a table of values with a fixed number of
// columns, to which rows are added.
package oracle.ewt.dataSource;

import java.util.Vector;

public class ArrayTwoDDataSource implements TwoDDataSource
{
    private int columns;
    private Vector<Object[]> rows = new Vector<Object[]>();

    public ArrayTwoDDataSource(int columns, int rowCount)
    {
        this.columns = columns;
        addRows(0, rowCount);
    }

    public void addRows(int index, int count)
    {
        for (int i=0; i<count; i++)
        {
            rows.insertElementAt(new Object[columns], index);
        }
    }

    public int getColumnCount()
    {
        return columns;
    }

    public int getRowCount()
    {
        return rows.size();
    }

    public Object getData(int column, int row)
    {
        return rows.elementAt(row)[column];
    }

    public void setData(int column, int row, Object data)
    {
        rows.elementAt(row)[column] = data;
    }
}
