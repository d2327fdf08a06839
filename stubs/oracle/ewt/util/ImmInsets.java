// Replacement for the widget toolkit's class (stubs/): insets that cannot be changed once made.
package oracle.ewt.util;

public class ImmInsets
{
    public final int top;
    public final int left;
    public final int bottom;
    public final int right;

    public ImmInsets(int top, int left, int bottom, int right)
    {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }
}
