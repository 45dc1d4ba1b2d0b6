package gui;

import javax.swing.table.DefaultTableModel;

/**
 * Model of the result table; the table sorts its rows when a row sorter is set on it.
 */
public class SortableTableModel extends DefaultTableModel {

	/**
	 * @param columnNames
	 *            the column headers
	 * @param rows
	 *            the cells, row by row
	 */
	public SortableTableModel(String[] columnNames, Object[][] rows) {
		super(rows, columnNames);
	}
}
