/*
 * Tests the main window's look and behavior, reaching its parts through private fields. The tests
 * cover centring of windows, the progress dialog for several sequences, the motif drawn in red,
 * sorting, popup copy and paste, Clear, and row height after the divider moves. Each test starts a
 * new main window in the field initializer and disposes all windows afterwards. A run's results
 * are awaited by watching resultTable become a new table with a width while Submit is enabled
 * again. Pixel checks paint the table into an image and count colored pixels.
 */
package gui.arm;

import static gui.SwingTestSupport.*;
import static org.junit.Assert.*;

import gui.DogFrameHelper;
import gui.ProgressDialog;

import java.awt.*;
import java.awt.datatransfer.*;
import java.awt.event.AWTEventListener;
import java.awt.image.BufferedImage;

import javax.swing.*;

import org.junit.After;
import org.junit.Test;

public class FrameWindowsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own main window.
     */
    private Frame frame = startFrame();
    private Point screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
    private Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();

    @After
    public void tearDown() {
        closeAll();
    }

    private Object f(String name) {
        return field(frame, name);
    }

    private JTable run(String text) {
        // The old table is captured first because a submit replaces the table object. Waiting for
        // a different one avoids reading the previous results.
        JTable old = onEdt(() -> {
            ((JTextPane) f("sequenceTextPane")).setText(text);
            return (JTable) f("resultTable");
        });
        click(find(frame, JButton.class, "Submit"));
        waitUntil(() -> f("resultTable") != old && ((JTable) f("resultTable")).getWidth() > 0
                && ((JButton) f("submitButton")).isEnabled(), "results");
        return (JTable) f("resultTable");
    }

    private JTable runExample() {
        click(find(frame, JButton.class, "Example"));
        // Example fills the text pane, and that text is then submitted through run.
        return run(onEdt(() -> ((JTextPane) f("sequenceTextPane")).getText()));
    }

    /** Red pixels, or dark (text) ones, in the rectangle of the table's image. */
    private int pixels(JTable t, Rectangle r, boolean red) {
        // Painting happens on the dispatch thread, into an image the size of the table.
        BufferedImage img = onEdt(() -> {
            BufferedImage i = new BufferedImage(t.getWidth(), t.getHeight(), BufferedImage.TYPE_INT_RGB);
            t.paint(i.getGraphics());
            return i;
        });
        int n = 0;
        // A 2-pixel margin skips the grid lines and borders at the cell edges.
        for (int x = r.x + 2; x < r.x + r.width - 2; x++) {
            for (int y = r.y + 2; y < r.y + r.height - 2; y++) {
                Color c = new Color(img.getRGB(x, y));
                // A pixel counts when its green is under 90 and "red over 150" matches the flag.
                // With red true, (200,30,30) counts; with red false, dark text such as (40,40,40)
                // counts.
                n += c.getGreen() < 90 && (c.getRed() > 150) == red ? 1 : 0;
            }
        }
        return n;
    }

    private static Point centre(Component c) {
        Rectangle b = c.getBounds();
        return new Point((int) b.getCenterX(), (int) b.getCenterY());
    }

    private void pick(String item) {
        // The items come from private fields and are clicked directly, without opening their
        // popup.
        click((JMenuItem) f(item));
    }

    /**
     * Without a window manager, the toolkit can take a late notice of the window's earlier place, 0,0,
     * for a move, so its bounds can lag behind where the window shows: wait for them to settle.
     */
    @Test
    public void mainWindowAndDialogsOpenCentredWithIcon() {
        // Allows 2 pixels for rounding of the centre.
        waitUntil(() -> screen.distance(centre(frame)) < 2, "main window centred");
        // The icon must be the shared image object itself, not an equal copy.
        assertSame(DogFrameHelper.iconImage, frame.getIconImage());
        clickLater(menuItem(frame, "Tools", "Batch Predictor"));
        JDialog batch = waitForDialog("Batch Predictor");
        // The batch dialog is centred on the main window, which in turn sits at the screen centre.
        waitUntil(() -> centre(frame).distance(centre(batch)) < 2, "batch dialog centred");
    }

    @Test
    public void severalSequencesShowProgressThenNamesAcrossTheRow() {
        Point[] opened = new Point[1];
        // Records where the progress dialog sits when it opens, since it may close before a poll
        // could see it.
        AWTEventListener l = e -> {
            if (e.getID() == java.awt.event.WindowEvent.WINDOW_OPENED && e.getSource() instanceof ProgressDialog) {
                opened[0] = centre((Component) e.getSource());
            }
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(l, AWTEvent.WINDOW_EVENT_MASK);
        JTable t = run(">first sequence with a long name\nMKENLLAARRSLLPEKENPP\n>second\nMRSLLAAKENRRALPE\n");
        waitUntil(() -> opened[0] != null, "progress dialog opened");
        Toolkit.getDefaultToolkit().removeAWTEventListener(l);
        assertTrue(screen.distance(opened[0]) < 2);
        waitUntil(() -> showing(ProgressDialog.class) == null, "progress dialog closed");
        // In the header row, dark text appears only to the right of the first column, and none
        // appears inside it.
        int first = t.getColumnModel().getColumn(0).getWidth();
        Rectangle row = t.getCellRect(0, 0, false);
        assertTrue(pixels(t, new Rectangle(first, row.y, row.width - first, row.height), false) > 20);
        assertEquals(0, pixels(t, new Rectangle(0, row.y, first, row.height), false));
    }

    @Test
    public void singleSequenceShowsMotifInRedAndSorts() {
        JTable t = runExample();
        // The union spans the peptide column from the first row to the last.
        Rectangle peptides = t.getCellRect(0, 1, false).union(t.getCellRect(t.getRowCount() - 1, 1, false));
        assertTrue(pixels(t, peptides, true) > 20);
        // Column 4 holds the type. One toggle sorts ascending, so D-box rows come before KEN-box
        // rows.
        onEdt(() -> t.getRowSorter().toggleSortOrder(4));
        assertEquals("D-box", t.getValueAt(0, 4));
        assertEquals("KEN-box", t.getValueAt(t.getRowCount() - 1, 4));
    }

    @Test
    public void tablePopupCopiesAllRowsTabSeparated() throws Exception {
        JTable t = runExample();
        pick("selectAllPopupItem");
        pick("copySelectedMenuItem");
        // Rows are split on newlines; within a row, cells are separated by tabs.
        String[] lines = ((String) clip.getData(DataFlavor.stringFlavor)).split("\n");
        assertEquals(t.getRowCount(), lines.length);
        assertEquals(t.getValueAt(0, 4), lines[0].split("\t")[4]);
    }

    @Test
    public void textPopupPastesCopiesAndSelectsAll() throws Exception {
        JTextPane pane = (JTextPane) f("sequenceTextPane");
        onEdt(() -> pane.setText(">a\n"));
        clip.setContents(new StringSelection("MKEN"), null);
        pick("pastePopupItem");
        pick("selectAllTextPopupItem");
        assertEquals(">a\nMKEN", onEdt(pane::getSelectedText));
        // The clipboard is emptied first, so the check below proves that the copy wrote to it.
        clip.setContents(new StringSelection(""), null);
        pick("copyTextPopupItem");
        assertEquals(">a\nMKEN", clip.getData(DataFlavor.stringFlavor));
    }

    @Test
    public void clearResetsTextBoxesThresholdsAndTable() {
        runExample();
        onEdt(() -> {
            ((JCheckBox) f("kenBoxCheckBox")).setSelected(false);
            ((JComboBox) f("dThresholdCombo")).setSelectedItem("All");
        });
        click(find(frame, JButton.class, "Clear"));
        assertEquals("", ((JTextPane) f("sequenceTextPane")).getText());
        // Clear restores the defaults: both motif boxes checked, the D-box threshold High and the
        // KEN-box threshold Low.
        assertTrue(((JCheckBox) f("kenBoxCheckBox")).isSelected() && ((JCheckBox) f("dBoxCheckBox")).isSelected());
        assertEquals("High", ((JComboBox) f("dThresholdCombo")).getSelectedItem());
        assertEquals("Low", ((JComboBox) f("kenThresholdCombo")).getSelectedItem());
        assertNull(((JTable) f("resultTable")).getValueAt(0, 0));
    }

    @Test
    public void movingTheDividerStretchesRows() {
        JTable t = runExample();
        onEdt(() -> ((JSplitPane) f("splitPane")).setDividerLocation(500));
        // Row height is the divider position less 45 pixels, shared among the rows with integer
        // division. For example, 12 rows give (500 - 45) / 12 = 37.
        assertEquals((500 - 45) / t.getRowCount(), t.getRowHeight());
    }
}
