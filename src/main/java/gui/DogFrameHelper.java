package gui;

import gui.dog.DOGFrame;

import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Window;
import java.awt.image.BufferedImage;

/**
 * Static helpers that place and show the program's windows.
 */
public class DogFrameHelper {

	/**
	 * The windows' icon. Placeholder: no icon art ships, so this is a blank, transparent image.
	 */
	public static Image iconImage = new BufferedImage(32, 32,
			BufferedImage.TYPE_INT_ARGB);

	/**
	 * Centres the window and makes it visible. Called off the event thread (a worker showing its
	 * progress dialog), it only queues the showing, so the caller does not wait; the caller's later
	 * dispose() runs on the event thread after it, so the window does not stay open.
	 * 
	 * @param window
	 *            the window to show
	 */
	public static void show(final Window window) {
		Runnable showing = new Runnable() {
			public void run() {
				centerWindow(window);
				window.setVisible(true);
			}
		};
		if (EventQueue.isDispatchThread()) {
			showing.run();
		} else {
			EventQueue.invokeLater(showing);
		}
	}

	/**
	 * Centres the window over its owner, or on the screen when it has no showing owner.
	 * 
	 * @param window
	 *            the window to centre
	 */
	public static void centerWindow(Window window) {
		window.setLocationRelativeTo(window.getOwner());
	}

	/**
	 * Gives the domain graph window its icon and size, centres and shows it.
	 * 
	 * @param frame
	 *            the domain graph window
	 */
	public static void initFrame(DOGFrame frame) {
		frame.setIconImage(iconImage);
		frame.setSize(800, 360);
		show(frame);
	}

	/**
	 * Replaces the file name's extension, or adds one: ("in.fasta", "arm") and ("in", "arm") both
	 * give "in.arm".
	 * 
	 * @param fileName
	 *            the file name
	 * @param ext
	 *            the new extension, without its dot
	 * @return the new file name
	 */
	public static String replaceExtension(String fileName, String ext) {
		int dot = fileName.lastIndexOf('.');
		if (dot > 0) {
			fileName = fileName.substring(0, dot);
		}
		return fileName + "." + ext;
	}
}
