package gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Help menu's About dialog: the owner's title as the program's name and version, and what the
 * program does.
 */
public class AboutDialog extends JDialog {

	/**
	 * @param parent
	 *            the main window, whose title names the program
	 * @param modal
	 *            whether the dialog blocks its owner
	 * @param fontSize
	 *            the text's font size
	 */
	public AboutDialog(java.awt.Frame parent, boolean modal, int fontSize) {
		super(parent, modal);
		JPanel body = new JPanel(new GridLayout(0, 1, 0, 8));
		JLabel nameLabel = new JLabel(parent.getTitle().trim());
		nameLabel.setFont(new Font("Arial", 1, fontSize));
		body.add(nameLabel);
		JLabel textLabel = new JLabel(
				"Predicts KEN-box and D-box motifs in protein sequences.");
		textLabel.setFont(new Font("Arial", 0, fontSize));
		body.add(textLabel);
		layOut(this, "About", body);
	}

	/**
	 * Lays out a Help menu dialog: the body with a margin, an OK button under it that closes
	 * the dialog, which disposes on close.
	 * 
	 * @param dialog
	 *            the dialog to lay out
	 * @param title
	 *            its title
	 * @param body
	 *            what it shows
	 */
	static void layOut(final JDialog dialog, String title, JComponent body) {
		dialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		dialog.setTitle(title);
		body.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		dialog.add(body, BorderLayout.CENTER);
		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dialog.dispose();
			}
		});
		JPanel buttonPanel = new JPanel();
		buttonPanel.add(okButton);
		dialog.add(buttonPanel, BorderLayout.SOUTH);
		dialog.pack();
	}
}
