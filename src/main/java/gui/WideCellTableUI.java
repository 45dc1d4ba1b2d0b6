package gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * Table UI of WideCellTable. After the usual painting, each cell that WideCellTable widens over
 * the columns after it is painted again over them, right to left, so it shows across the row
 * and the cells it covers do not show through.
 */
public class WideCellTableUI extends BasicTableUI {

	public void paint(Graphics g, JComponent c) {
		super.paint(g, c);
		Rectangle clip = g.getClipBounds();
		int first = table.rowAtPoint(new Point(0, clip.y));
		int last = table.rowAtPoint(new Point(0, clip.y + clip.height - 1));
		if (first < 0) {
			return;
		}
		if (last < 0) {
			last = table.getRowCount() - 1;
		}
		for (int row = first; row <= last; row++) {
			for (int column = table.getColumnCount() - 1; column >= 0; column--) {
				Rectangle r = table.getCellRect(row, column, false);
				if (r.width > table.getColumnModel().getColumn(column).getWidth()) {
					// A renderer whose background is the table's paints none, so clear the cells below.
					g.setColor(table.getBackground());
					g.fillRect(r.x, r.y, r.width, r.height);
					Component cell = table.prepareRenderer(
							table.getCellRenderer(row, column), row, column);
					rendererPane.paintComponent(g, cell, table, r.x, r.y,
							r.width, r.height, true);
				}
			}
		}
		rendererPane.removeAll();
	}
}
