// Replacement for the widget toolkit's class (stubs/): what a painter paints, the state it paints
// it in, and the component it paints on.
package oracle.ewt.painter;

import java.awt.Component;

public class PaintContext
{
    /** The disabled paint state flag. */
    public static final int STATE_DISABLED = 1;
    /** The selected paint state flag. */
    public static final int STATE_SELECTED = 2;

    private Component component;
    private Object data;
    private int state;

    public PaintContext(Component component, Object data, int state)
    {
        this.component = component;
        this.data = data;
        this.state = state;
    }

    public Component getComponent()
    {
        return component;
    }

    public Object getPaintData()
    {
        return data;
    }

    public int getPaintState()
    {
        return state;
    }
}
