/*
 * Reports cells whose text is empty or starts with '>' as widened across the remaining columns,
 * and installs a custom UI.
 */
package gui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class WideCellTable extends JTable {
	public WideCellTable(TableModel tbl) {
		super(tbl);
		// The model must have at least two columns, or this call fails.
		getColumnModel().getColumn(1).setPreferredWidth(100);
		this.setUI(new WideCellTableUI());
	}

	public Rectangle getCellRect(int row, int column, boolean includeSpacing) {
		Rectangle cellRect = super.getCellRect(row, column, includeSpacing);
		String valueStr = String.valueOf(this.getValueAt(row, column));
		// Empty cells and cells starting with '>' span all following columns
		if ((valueStr.equals(""))
				|| (valueStr.charAt(0) == '>')) {
			// With widths 50, 100 and 80, a '>' cell in column 0 spans 230.
			for (int i = 1; i < this.getColumnCount(); i++) {
				cellRect
						.setSize(cellRect.width
								+ getColumnModel().getColumn(i).getWidth(),
								cellRect.height);
			}
		}
		return cellRect;
	}

	public int columnAtPoint(Point p) {
		return super.columnAtPoint(p);
	}
}
