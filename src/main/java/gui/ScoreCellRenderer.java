package gui;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer of the result cells: the text centred.
 */
public class ScoreCellRenderer extends DefaultTableCellRenderer {

	public ScoreCellRenderer() {
		setHorizontalAlignment(CENTER);
	}
}
