// Replacement for the widget toolkit's class (stubs/): the border and the padding of a cell.
package oracle.ewt.graphics;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.util.ImmInsets;

public class Appearance
{
    private BorderPainter borderPainter;
    private ImmInsets insets;

    public Appearance(BorderPainter borderPainter, ImmInsets insets)
    {
        this.borderPainter = borderPainter;
        this.insets = insets;
    }

    /** The border painter, or null for none. */
    public BorderPainter getBorderPainter()
    {
        return borderPainter;
    }

    public ImmInsets getInsets()
    {
        return insets;
    }
}
