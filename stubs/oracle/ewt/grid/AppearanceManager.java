// Replacement for the widget toolkit's class (stubs/): gives the appearance that a grid's cells
// are painted with; every cell here has the same one, with no border and a small padding.
package oracle.ewt.grid;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.util.ImmInsets;

public class AppearanceManager
{
    private Appearance cellAppearance = new Appearance(null, new ImmInsets(1, 4, 1, 4));

    public Appearance getCellPaintingAppearance(int column, int row)
    {
        return cellAppearance;
    }
}
