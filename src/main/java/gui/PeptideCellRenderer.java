package gui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 
 * Renderer for peptide cells.
 * 
 */
public class PeptideCellRenderer extends DefaultTableCellRenderer {
	/** the index which will be highlighted. */
	private int highlightIndex;

	/**
	 * Constructor, the index will be highlighted.
	 * 
	 * @param index
	 *            the index which will be highlighted.
	 */
	public PeptideCellRenderer(int index) {
		this.highlightIndex = index;
		this.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
	}

	/**
	 * @param table
	 *            cell's table
	 * @param value
	 *            cell's content
	 * @param isSelected
	 *            whether selected
	 * @param hasFocus
	 *            whether has focus
	 * @param row
	 *            cell's row
	 * @param column
	 *            cell's column
	 * @return Component
	 */
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		// Find peptide from cell value
		String peptide = String.valueOf(value);
		StringBuffer sb = new StringBuffer("<html>");
		if (!peptide.equals("")) {
			// A leading space marks an entry shown wholly bold, with the space dropped.
			if (peptide.charAt(0) == ' ') {
				sb.append("<Strong>" + peptide.substring(1) + "</Strong>");
			} else {
				for (int i = 0; i < peptide.length(); i++) {
					// Highlight the peptide
					if (i == this.highlightIndex) {
						// At the highlight index, i advances past two more characters after 'K' or
						// three after any other residue. The string must reach that far or charAt
						// throws.
						if (peptide.charAt(i) == 'K') {
							sb.append(" <font color='red'>" + peptide.charAt(i)
									+ peptide.charAt(++i) + peptide.charAt(++i)
									+ "</font> ");
						} else {
							sb.append(" <font color='red'>" + peptide.charAt(i)
									+ peptide.charAt(++i) + peptide.charAt(++i)
									+ peptide.charAt(++i) + "</font> ");
						}
					} else {
						sb.append(peptide.charAt(i));
					}
				}
			}
		}
		sb.append("</html>");
		// Display new component
		JTable tablecell = new JTable(1, 1);
		tablecell.setDefaultRenderer(Object.class, new ObjectCellRenderer());
		tablecell.setFont(new Font("Courier New",
				Font.PLAIN, 14));
		tablecell.setValueAt(sb.toString(), 0, 0);

		// The grid takes the background colour, so the embedded table shows no grid lines.
		if (isSelected) {
			tablecell.setBackground(table.getSelectionBackground());
			tablecell.setGridColor(table.getSelectionBackground());
		} else {
			tablecell.setBackground(table.getBackground());
			tablecell.setGridColor(table.getBackground());
		}
		// Copies the host row height so the embedded cell fills the row.
		tablecell.setRowHeight(table.getRowHeight());
		return tablecell;
	}
}
