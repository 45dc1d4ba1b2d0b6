package gui;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens web addresses in the system's browser.
 */
public class UrlLauncher {

	/**
	 * Opens the address through java.awt.Desktop where it can browse, else through xdg-open.
	 * Failures print their stack trace.
	 * 
	 * @param url
	 *            the address to open
	 */
	public static void open(String url) {
		try {
			if (Desktop.isDesktopSupported()
					&& Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url));
			} else {
				new ProcessBuilder("xdg-open", url).start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
