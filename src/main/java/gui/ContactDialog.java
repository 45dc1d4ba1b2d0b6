package gui;

import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Help menu's Contact Us dialog: a web address shown as a link that opens in the browser.
 */
public class ContactDialog extends javax.swing.JDialog {

	/**
	 * Placeholder: the maker's address is not known here, so this one under example.org stands
	 * in for it.
	 */
	private final String website = "https://www.example.org/contact";

	/**
	 * @param parent
	 *            the main window
	 * @param modal
	 *            whether the dialog blocks its owner
	 */
	public ContactDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		JPanel body = new JPanel(new GridLayout(0, 1, 0, 8));
		body.add(new JLabel("Questions and problem reports are welcome at:"));
		JLabel linkLabel = new JLabel("<html><a href=\"" + website + "\">"
				+ website + "</a></html>");
		linkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		linkLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				WebsiteOpener.openWebsite(website);
			}
		});
		body.add(linkLabel);
		AboutDialog.layOut(this, "Contact Us", body);
	}
}
