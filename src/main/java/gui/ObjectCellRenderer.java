package gui;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer of the one-cell table inside PeptideCellRenderer: a label, so the cell's HTML shows,
 * centred.
 */
public class ObjectCellRenderer extends DefaultTableCellRenderer {

	public ObjectCellRenderer() {
		setHorizontalAlignment(CENTER);
	}
}
