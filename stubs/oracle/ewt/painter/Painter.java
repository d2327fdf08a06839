// Replacement for the widget toolkit's class (stubs/): paints one value in a given rectangle.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
    Dimension getPreferredSize(PaintContext context);

    void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
