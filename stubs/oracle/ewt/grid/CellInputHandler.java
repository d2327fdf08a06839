// Replacement for the widget toolkit's class (stubs/): what a grid column does with the mouse
// presses and the keys typed on its cells.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface CellInputHandler
{
    void mousePressed(MouseEvent event, Grid grid, int column, int row);

    void keyTyped(KeyEvent event, Grid grid, int column, int row);
}
