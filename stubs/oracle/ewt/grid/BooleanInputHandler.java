// Replacement for the widget toolkit's class (stubs/): input handler of a column of Boolean cells.
// The grid has already moved its focus cell and selection when a handler is called; the default
// handling changes no value, that is left to subclasses.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class BooleanInputHandler implements CellInputHandler
{
    protected BooleanInputHandler()
    {
    }

    public void mousePressed(MouseEvent event, Grid grid, int column, int row)
    {
    }

    public void keyTyped(KeyEvent event, Grid grid, int column, int row)
    {
    }
}
