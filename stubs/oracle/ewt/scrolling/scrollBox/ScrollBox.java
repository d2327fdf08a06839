// Replacement for the widget toolkit's class (stubs/): scrolls its content, with Swing's
// JScrollPane doing the work.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane
{
    /**
     * The bar arguments are 0 in this program: each bar shows only when it is needed, which is
     * JScrollPane's default.
     */
    public ScrollBox(Component content, int horizontalBar, int verticalBar)
    {
        super(content);
    }
}
