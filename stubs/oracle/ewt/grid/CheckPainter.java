// Replacement for the widget toolkit's class (stubs/): paints a check box, ticked for
// Boolean.TRUE and greyed in the disabled state.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class CheckPainter implements Painter
{
    private static final int SIZE = 12;
    private static CheckPainter _sPainter = new CheckPainter();

    public static Painter getPainter()
    {
        return _sPainter;
    }

    public Dimension getPreferredSize(PaintContext context)
    {
        return new Dimension(SIZE + 1, SIZE + 1);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
        boolean disabled = (context.getPaintState() & PaintContext.STATE_DISABLED) != 0;
        x += (width - SIZE) / 2;
        y += (height - SIZE) / 2;
        g.setColor(disabled ? Color.lightGray : Color.white);
        g.fillRect(x, y, SIZE, SIZE);
        g.setColor(disabled ? Color.gray : Color.black);
        g.drawRect(x, y, SIZE, SIZE);
        if (Boolean.TRUE.equals(context.getPaintData()))
        {
            g.drawLine(x + 3, y + 6, x + 5, y + 9);
            g.drawLine(x + 5, y + 9, x + 9, y + 3);
            g.drawLine(x + 3, y + 5, x + 5, y + 8);
            g.drawLine(x + 5, y + 8, x + 9, y + 2);
        }
    }
}
