package gui;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

/**
 * Modeless dialog with a progress bar, shown while a run on several sequences or files goes on.
 */
public class ProgressDialog extends JDialog {

	/** the progress bar, 0 to 100. */
	private JProgressBar progressBar = new JProgressBar(0, 100);

	public ProgressDialog() {
		this(null);
	}

	/**
	 * @param owner
	 *            the window it stays above, or null. A modal dialog that shows it passes itself, so
	 *            that it does not block the progress dialog and hide it behind itself.
	 */
	public ProgressDialog(Window owner) {
		super(owner);
		setTitle("Predicting...");
		progressBar.setStringPainted(true);
		progressBar.setPreferredSize(new Dimension(320, 30));
		getContentPane().add(progressBar);
		pack();
	}

	/**
	 * Shows the progress.
	 * 
	 * @param percent
	 *            the part done, 0 to 100
	 */
	public void setProgress(double percent) {
		progressBar.setValue((int) Math.round(percent));
	}
}
