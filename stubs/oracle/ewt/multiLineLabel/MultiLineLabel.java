// Replacement for the widget toolkit's class (stubs/): a label whose text is wrapped to the width
// it is given; Swing's JTextArea, not editable, does the wrapping.
package oracle.ewt.multiLineLabel;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends JTextArea
{
    public MultiLineLabel(WordWrapper wrapper, String text)
    {
        super(text);
        setEditable(false);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(wrapper != null);
    }

    /**
     * The label always takes the width it is given and wraps its text to it, which is what the
     * ratio 0 asks for, the only one this program uses.
     */
    public void setPreferredAspectRatio(float ratio)
    {
    }
}
