// Replacement for the widget toolkit's class (stubs/): the text wrapper that breaks lines between
// words; a MultiLineLabel given it wraps its text at word boundaries.
package oracle.ewt.textWrapper;

public class WordWrapper
{
    private static WordWrapper _sWrapper = new WordWrapper();

    public static WordWrapper getTextWrapper()
    {
        return _sWrapper;
    }
}
