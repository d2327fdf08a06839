// Replacement for the widget toolkit's class (stubs/): a grid selection of at most one row.
package oracle.ewt.grid;

public class SingleRowSelection
{
    private int selectedRow = -1;

    public int getSelectedRow()
    {
        return selectedRow;
    }

    public void setSelectedRow(int row)
    {
        selectedRow = row;
    }
}
