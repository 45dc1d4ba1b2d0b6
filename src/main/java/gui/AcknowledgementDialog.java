package gui;

import javax.swing.JLabel;

/**
 * Help menu's Acknowledgement dialog.
 */
public class AcknowledgementDialog extends javax.swing.JDialog {

	/**
	 * @param parent
	 *            the main window
	 * @param modal
	 *            whether the dialog blocks its owner
	 */
	public AcknowledgementDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		AboutDialog.layOut(this, "Acknowledgement", new JLabel(
				"<html>The scores rest on the BLOSUM62 substitution matrix.<br>"
						+ "Thanks to everyone who tried the program and reported problems.</html>"));
	}
}
