package gui;

/**
 * Static helper; the public constructor creates an object holding no state.
 */
public class WebsiteOpener {

	public WebsiteOpener() {
	}

	/**
	 * Opens a website at the selected url.
	 * 
	 * @param website
	 *            the website to open
	 */
	public static void openWebsite(String website) {
		UrlLauncher.open(website);
	}
}
