package gui;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Help menu's Citation dialog: shows an HTML page from the classpath.
 */
public class CitationDialog extends javax.swing.JDialog {

	/**
	 * @param parent
	 *            the main window
	 * @param modal
	 *            whether the dialog blocks its owner
	 * @param htmlResource
	 *            classpath path of the page, such as /gui/arm/citation.html
	 */
	public CitationDialog(java.awt.Frame parent, boolean modal,
			String htmlResource) {
		super(parent, modal);
		JEditorPane pane = new JEditorPane();
		pane.setEditable(false);
		try {
			// Loads in the background; the scroll pane's fixed size lets pack() not wait for it.
			pane.setPage(getClass().getResource(htmlResource));
		} catch (IOException e) {
			e.printStackTrace();
		}
		JScrollPane scrollPane = new JScrollPane(pane);
		scrollPane.setPreferredSize(new java.awt.Dimension(480, 240));
		AboutDialog.layOut(this, "Citation", scrollPane);
	}
}
