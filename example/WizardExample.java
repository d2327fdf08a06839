// Stand-in for the installer's part (example/): creates the page, hands it its properties through
// the setters, shows it in a window and, on Next, reads the user's choices back, then shows the
// page again as a wizard does when it comes back to it.
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

/**
 * Loads a properties file named by the first argument, then shows one page in a frame with a Next
 * button. Each page is built fresh by showPage from the same properties, so only the id passed to
 * setValidation carries state from one page to the next. On Next the listener prints the current
 * page's selections, default selections and id, then rebuilds the page with that id. The test
 * shows that such an id brings back the table as the user left it, while 0, which the first page
 * gets, builds a fresh table.
 */
public class WizardExample
{
    private static Properties props = new Properties();
    private static Frame frame = new Frame("Installer");
    /**
     * Replaced on every showPage call and null until the first one; the Next listener reads
     * whichever page is shown at that moment.
     */
    private static TaoMultiSelectTable page;

    public static void main(String args[]) throws IOException
    {
        FileInputStream in = new FileInputStream(args[0]);
        props.load(in);
        in.close();

        Button next = new Button("Next");
        next.addActionListener(e -> {
            // Read before showPage replaces the page, because this id is the only value handed
            // from the old page to the new one.
            Integer id = page.getValidation();
            System.out.println("getSelections: " + page.getSelections());
            System.out.println("getDefaultSelections: "
                               + Arrays.toString(page.getDefaultSelections()));
            System.out.println("getValidation: " + id);
            showPage(id);
        });
        Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(next);
        frame.add(buttons, BorderLayout.SOUTH);
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        showPage(0);
        frame.setSize(700, 450);
        frame.setVisible(true);
    }

    private static void showPage(Integer tableId)
    {
        if (page != null)
        {
            // Removes the old page so that the centre of the frame holds only the new one.
            frame.remove(page);
        }
        page = new TaoMultiSelectTable();
        page.setTitle(props.getProperty("Title"));
        page.setSubTitle(props.getProperty("SubTitle"));
        page.setPrompt(props.getProperty("Prompt"));
        page.setTableHeader(list("TableHeader"));
        page.setTableSelections(list("TableSelections"));
        page.setDefaultSelections(list("DefaultSelections"));
        page.setRestrictedSelections(list("RestrictedSelections"));
        page.setSelections(null);
        // Given last, as in the test's helper; the test shows the grid is built only once all six
        // table setters have been called, so this call completes the build.
        page.setValidation(tableId);
        frame.add(page, BorderLayout.CENTER);
        // Lays the frame out again, since a component was swapped after the frame may already be
        // showing.
        frame.validate();
    }

    private static String[] list(String key)
    {
        String value = props.getProperty(key);
        // Splits on commas and trims the blanks around each one: "a , 1,B" gives {"a", "1", "B"}.
        // Blanks before the first item stay, and trailing empty items are dropped, so "a,b," gives
        // {"a", "b"}. A missing key gives null, which for the default and restricted lists checks
        // and disables no row.
        return (value == null) ? null : value.split("\\s*,\\s*");
    }
}
