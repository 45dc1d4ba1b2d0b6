/*
 * Drives the Swing GUI to check the domain graph, both as files written for several sequences and
 * as the window shown for one. visualizeLater queues a FastaVisualizer run for two entries on the
 * event thread and returns a flag that is set once visualize returns, so the test thread can
 * answer the dialogs in the meantime. xml flattens the written component elements into text lines,
 * and shownComponents waits for the DOGFrame and returns its canvas list. tearDown closes all
 * windows after each test so none carries into the next.
 */
package gui.dog;

import static gui.SwingTestSupport.*;
import static javax.imageio.plugins.tiff.BaselineTIFFTagSet.*;
import static org.junit.Assert.*;

import gui.FastaVisualizer;
import gui.arm.Frame;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedList;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import prediction.FastaEntry;

/**
 * The domain graph: Visualize of one or several sequences; Tools, Domain Graph.
 */
public class DomainGraphTest {

	@After
	public void tearDown() {
		closeAll();
	}

	@Test
	public void severalWriteTiffAt300DpiAndXml() throws Exception {
		visualizeLater();
		File dir = Files.createTempDirectory("dog").toFile();
		chooseFiles(dir);
		pressButton(waitForDialog("Visualize results complete."), "OK");
		ImageReader r = ImageIO.getImageReadersByFormatName("TIFF").next();
		r.setInput(ImageIO.createImageInputStream(new File(dir, "A one.tiff")));
		TIFFDirectory d = TIFFDirectory.createFromMetadata(r.getImageMetadata(0));
		for (int tag : new int[] { TAG_X_RESOLUTION, TAG_Y_RESOLUTION }) {
			assertArrayEquals(new long[] { 300, 1 }, d.getTIFFField(tag).getAsRational(0));
		}
		assertEquals(RESOLUTION_UNIT_INCH, d.getTIFFField(TAG_RESOLUTION_UNIT).getAsInt(0));
		// The greyest row crosses a blue mark per site.
		BufferedImage img = r.read(0);
		// bar holds the highest count of grey pixels in any row so far, and marks holds the number
		// of blue runs in that same row.
		int bar = 0, marks = 0;
		for (int y = 0; y < img.getHeight(); y++) {
			int grey = 0, runs = 0, last = 0;
			for (int x = 0; x < img.getWidth(); x++) {
				// The mask drops alpha so pixels compare as plain RGB values.
				int rgb = img.getRGB(x, y) & 0xFFFFFF;
				grey += rgb == 0x808080 ? 1 : 0;
				// A run of pure blue counts once, at its first pixel; last restarts at 0 on each
				// row, so a run at x = 0 still counts.
				runs += rgb == 0xFF && last != 0xFF ? 1 : 0;
				last = rgb;
			}
			// Strict comparison keeps the first of several equally grey rows.
			if (grey > bar) {
				bar = grey;
				marks = runs;
			}
		}
		// Two marks match the two sites, 2 and 60, of entry ">A one".
		assertEquals(2, marks);
		// Each line is type, parameter and colour; the parameter fields are joined by "#&%". K2
		// and A60 are the residues at positions 2 and 60 of the "MK" + A sequence.
		assertEquals("Protein 100#&%30#&%12 #808080\nNote A one#&%100#&%22#&%Up#&%Bold #000000\n"
				+ "Site 2#&%K2#&%30#&%Top#&%14#&%Show #0000FF\n"
				+ "Site 60#&%A60#&%30#&%BottomLeft#&%14#&%Show #0000FF\n",
				xml(new File(dir, "A one.xml")));
		assertTrue(new File(dir, "B.tiff").isFile()
				&& xml(new File(dir, "B.xml")).contains("Site 30#&%A30#&%"));
	}

	@Test
	public void cancelWritesNothing() {
		boolean[] done = visualizeLater();
		cancelChooser();
		// done is only set after visualize returns, so this shows that cancelling ends the run.
		waitUntil(() -> done[0], "return");
		for (Window w : Window.getWindows()) {
			assertFalse(w.isShowing());
		}
		assertFalse(new File("/A one.tiff").exists());
	}

	@Test
	public void oneShowsItsSites() {
		Frame frame = startFrame();
		JButton submit = find(frame, JButton.class, "Submit");
		click(find(frame, JButton.class, "Example"));
		click(submit);
		LinkedList records = (LinkedList) field(frame, "exportRecords");
		// Prediction finishes off the test thread, so the wait lasts until one record exists and
		// Submit is enabled again.
		waitUntil(() -> records.size() == 1 && submit.isEnabled(), "prediction");
		click((JMenuItem) field(frame, "visualizePopupItem"));
		LinkedList shown = shownComponents();
		LinkedList positions = ((FastaEntry) records.getFirst()).getPositions();
		// Two components come before the sites, then one Site per predicted position, in the same
		// order.
		assertEquals(2 + positions.size(), shown.size());
		for (int i = 0; i < positions.size(); i++) {
			DogComponent site = (DogComponent) shown.get(i + 2);
			assertEquals(ComponentType.Site, site.type);
			assertTrue(site.parameter.startsWith(positions.get(i) + "#&%"));
		}
	}

	@Test
	public void domainGraphOpensEmpty() {
		click(menuItem(startFrame(), "Tools", "Domain Graph"));
		assertTrue(shownComponents().isEmpty());
	}

	/** The showing domain graph's components; it closes by disposing, not exiting. */
	private static LinkedList shownComponents() {
		DOGFrame f = waitForWindow(DOGFrame.class);
		assertEquals(DOGFrame.DISPOSE_ON_CLOSE, f.getDefaultCloseOperation());
		assertTrue(f.getWidth() > 600);
		return ((CanvasPanel) field(f, "canvasPanel")).getComponentList();
	}

	private static boolean[] visualizeLater() {
		String seq = "MK" + "A".repeat(98);
		LinkedList list = new LinkedList(Arrays.asList(new FastaEntry(">A one", "2,60", seq),
				new FastaEntry(">B", "30", seq)));
		// A one-element array lets the queued lambda set the flag that the test thread polls.
		boolean[] done = new boolean[1];
		EventQueue.invokeLater(() -> {
			new FastaVisualizer(list).visualize();
			done[0] = true;
		});
		return done;
	}

	private static String xml(File f) throws Exception {
		NodeList n = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f)
				.getElementsByTagName("component");
		String s = "";
		for (int i = 0; i < n.getLength(); i++) {
			Element e = (Element) n.item(i);
			s += e.getAttribute("type") + " " + e.getAttribute("parameter") + " "
					+ e.getAttribute("colour") + "\n";
		}
		return s;
	}
}
