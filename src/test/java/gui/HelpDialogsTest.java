package gui;

import static gui.SwingTestSupport.*;
import static org.junit.Assert.*;

import gui.arm.Frame;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.Test;

/**
 * The Help menu's dialogs, opened through the main window's menu.
 */
public class HelpDialogsTest {

	@After
	public void tearDown() {
		closeAll();
	}

	@Test
	public void helpItemsOpenTheirDialogsAndClose() {
		Frame frame = startFrame();
		// Each item, then a text its dialog shows: About shows the main window's title.
		String[][] items = { { "About", frame.getTitle().trim() },
				{ "Acknowledgement", "BLOSUM62" },
				{ "Citation", "How to cite this program" },
				{ "Contact Us", "https://www.example.org/contact" } };
		for (String[] item : items) {
			clickLater(menuItem(frame, "Help", item[0]));
			final JDialog d = waitForDialog(item[1]);
			assertEquals(item[0], d.getTitle());
			assertTrue(item[0], d.isModal());
			pressButton(d, "OK");
			waitUntil(() -> !d.isDisplayable(), item[0] + " closed");
		}
	}
}
