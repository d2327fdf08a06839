// Replacement for the widget toolkit's class (stubs/): a grid with a header row above it that
// shows the top heading's items at the grid's column widths. The left heading is not shown.
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;

public class SpreadTable extends LWComponent
{
    private Grid grid;
    private OneDDataSource topHeading;

    public SpreadTable(TwoDDataSource source, OneDDataSource topHeading,
                       OneDDataSource leftHeading)
    {
        this.topHeading = topHeading;
        grid = createGrid(source);
        setLayout(new BorderLayout());
        add(new Header(), BorderLayout.NORTH);
        add(grid, BorderLayout.CENTER);
    }

    protected Grid createGrid(TwoDDataSource mainDataSource)
    {
        return new Grid(mainDataSource);
    }

    public Grid getGrid()
    {
        return grid;
    }

    public void setColumnWidth(int column, int width)
    {
        grid.setColumnWidth(column, width);
    }

    public void setHorizontalSeparatorsVisible(boolean visible)
    {
        grid.setHorizontalSeparatorsVisible(visible);
    }

    public void setVerticalSeparatorsVisible(boolean visible)
    {
        grid.setVerticalSeparatorsVisible(visible);
    }

    public void setDataSources(TwoDDataSource main, OneDDataSource top, OneDDataSource left)
    {
        topHeading = top;
        grid.setDataSource(main);
        repaint();
    }

    private class Header extends Component
    {
        Header()
        {
            setFont(new Font("Dialog", Font.BOLD, 12));
        }

        public Dimension getPreferredSize()
        {
            return new Dimension(grid.getPreferredSize().width, Grid.ROW_HEIGHT);
        }

        public void paint(Graphics g)
        {
            g.setColor(Color.lightGray);
            g.fillRect(0, 0, getWidth(), getHeight());
            int count = (topHeading == null) ? 0 : topHeading.getItemCount();
            for (int column=0, x=0; column<count; column++)
            {
                int width = grid.getColumnWidth(column);
                Graphics cell = g.create(x, 0, width - 1, getHeight());
                cell.setColor(Color.black);
                cell.drawString(String.valueOf(topHeading.getData(column)), 4,
                                (getHeight() + cell.getFontMetrics().getAscent()) / 2 - 2);
                cell.dispose();
                g.setColor(Color.gray);
                g.drawLine(x + width - 1, 0, x + width - 1, getHeight());
                x += width;
            }
        }
    }
}
