// Stand-in for the installer's wizard page base class (stubs/): a plain panel with a title and a
// subtitle at its top and, in its centre, mainPanel, whose centre holds dlgPanel.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Panel;

import javax.swing.JLabel;

public class OiifpWizPanel extends Panel
{
    protected Panel mainPanel = new Panel(new BorderLayout());
    protected Panel dlgPanel = new Panel();
    private JLabel titleLabel = new JLabel();
    private JLabel subTitleLabel = new JLabel();

    public OiifpWizPanel()
    {
        super(new BorderLayout());
        titleLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        Panel top = new Panel(new GridLayout(2, 1));
        top.add(titleLabel);
        top.add(subTitleLabel);
        add(top, BorderLayout.NORTH);
        mainPanel.add(dlgPanel, BorderLayout.CENTER);
        add(mainPanel, BorderLayout.CENTER);
    }

    public void setTitleLabel(String text)
    {
        titleLabel.setText(text);
    }

    public void setSubTitleLabel(String text)
    {
        subTitleLabel.setText(text);
    }
}
