// Replacement for the widget toolkit's class (stubs/): a list of values, such as a table heading.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
    int getItemCount();

    Object getData(int index);
}
