// Replacement for the widget toolkit's class (stubs/): a painter that draws a border and tells
// how much room it takes.
package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

public interface BorderPainter extends Painter
{
    ImmInsets getInsets(PaintContext context);
}
