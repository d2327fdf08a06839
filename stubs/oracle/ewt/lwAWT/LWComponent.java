// Replacement for the widget toolkit's class (stubs/): base of its lightweight components, an AWT
// container that has no native window of its own.
package oracle.ewt.lwAWT;

import java.awt.Container;

public class LWComponent extends Container
{
}
