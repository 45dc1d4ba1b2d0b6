/*
 * Runs whole prediction jobs through the main window and the batch dialog. The tests check the
 * results in the table, a header row per sequence, export to a file, and the batch output files.
 * submit waits until the result table is a WideCellTable and Submit is enabled again, so each
 * check reads finished results.
 */
package gui.arm;

import static gui.SwingTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gui.WideCellTable;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextPane;

import org.junit.After;
import org.junit.Test;

public class PredictionJobsTest {

    /** A KEN-box site of the Example sequence, with 30 residues on each side. */
    private static final String SITE = "TSVKQQLENNLEEFKQKLCRAEQAFQASQIKENELRRSMEEMKKENNLLKSHSEQKAREVC";

    @After
    public void tearDown() {
        closeAll();
    }

    /** Submits the text (null: the Example) and waits for the result table. */
    private static JTable submit(Frame frame, String text) {
        // A null text presses Example instead of setting the pane's text.
        if (text == null)
            click(find(frame, JButton.class, "Example"));
        else
            onEdt(() -> find(frame, JTextPane.class, null).setText(text));
        JButton submit = find(frame, JButton.class, "Submit");
        // Off from the click on, so that a second click, Clear or Export waits for the results.
        assertFalse(onEdt(() -> {
            // doClick(0) runs synchronously inside this dispatch-thread call, so the states read
            // next are those just after the job starts.
            submit.doClick(0);
            return submit.isEnabled() || find(frame, JButton.class, "Clear").isEnabled()
                    || menuItem(frame, "File", "Export Result").isEnabled();
        }));
        // The table field is a WideCellTable only once results have been put in place.
        waitUntil(() -> field(frame, "resultTable") instanceof WideCellTable && submit.isEnabled(), "results");
        return (JTable) field(frame, "resultTable");
    }

    /**
     * Joins the first five cells, each followed by a bar, in the form the asserts below compare.
     */
    private static String row(JTable table, int r) {
        String s = "";
        for (int c = 0; c < 5; c++)
            s += table.getValueAt(r, c) + "|";
        return s;
    }

    private static File write(File dir, String name, String text) throws Exception {
        return Files.writeString(new File(dir, name).toPath(), text).toFile();
    }

    @Test
    public void exampleFillsTheTableWithBothTypes() {
        JTable table = submit(startFrame(), null);
        assertEquals(12, table.getRowCount());
        // In the table, the peptide shows without spaces. In the export below, spaces set the
        // motif apart and the position range has no spaces.
        assertEquals("382 - 385|RQNAESARCSLEQKIKEK|30|20|D-box|", row(table, 0));
        assertEquals("473 - 475|AFQASQIKENELRRSME|81|9|KEN-box|", row(table, 1));
    }

    @Test
    public void severalSequencesGetAHeaderRowEach() {
        // The two records are the same, so the halves are equal, each a header row followed by its
        // sites, and the second header sits at n / 2.
        JTable table = submit(startFrame(), ">one\n" + SITE + "\n>two\n" + SITE);
        int n = table.getRowCount();
        assertEquals(">one", table.getValueAt(0, 0));
        assertEquals("KEN-box", table.getValueAt(1, 4));
        assertEquals(">two", table.getValueAt(n / 2, 0));
        assertEquals("KEN-box", table.getValueAt(n - 1, 4));
    }

    @Test
    public void exportResultOverwritesWithTheTabSeparatedFile() throws Exception {
        Frame frame = startFrame();
        submit(frame, null);
        // The target exists beforehand so that the overwrite prompt appears.
        File out = write(Files.createTempDirectory("export").toFile(), "result.txt", "old rows\r\n");
        clickLater(menuItem(frame, "File", "Export Result"));
        chooseFiles(out);
        pressButton(waitForDialog("already exists"), "OK");
        waitForDialog("successfully");
        List<String> lines = Files.readAllLines(out.toPath());
        // One header line plus the 12 result rows.
        assertEquals(13, lines.size());
        assertEquals("Position\tPeptide\tScore\tCutoff\tType", lines.get(0));
        assertEquals("382-385\tRQNAESA RCSL EQKIKEK\t30\t20\tD-box", lines.get(1));
        assertEquals("473-475\tAFQASQI KEN ELRRSME\t81\t9\tKEN-box", lines.get(2));

        // A write that fails says so, in place of the success message.
        clickLater(menuItem(frame, "File", "Export Result"));
        // Writing to /dev/full fails with no space left on device, and the message passes that
        // reason on.
        chooseFiles(new File("/dev/full"));
        pressButton(waitForDialog("already exists"), "OK");
        pressButton(waitForDialog("Could not write the result: No space left on device"), "OK");
    }

    @Test
    public void batchWritesAFilePerInputAndNamesABadEntry() throws Exception {
        clickLater(menuItem(startFrame(), "Tools", "Batch Predictor"));
        JDialog batch = waitForDialog("Batch Predictor");
        File dir = Files.createTempDirectory("batch").toFile();
        pressButton(batch, "Add File");
        // Two files, the first holding two records, are chosen in one selection.
        chooseFiles(write(dir, "a.fasta", ">one\n" + SITE + "\n>two\n" + SITE), write(dir, "b.fa", ">three\n" + SITE));
        pressButton(batch, "Submit");
        pressButton(waitForDialog("Batch Predict Completed."), "OK");
        String a = Files.readString(new File(dir, "a.arm").toPath());
        // Output lines end in CRLF, and each record gets a line with its name.
        assertTrue(a, a.contains("\n>one\r\n") && a.contains("\n>two\r\n") && a.contains("\tKEN-box\r\n"));
        assertTrue(Files.readString(new File(dir, "b.arm").toPath()).contains("\n>three\r\n"));

        pressButton(batch, "Remove All");
        pressButton(batch, "Add File");
        // The digit in the sequence makes this entry fail the FASTA check.
        File bad = write(dir, "c.fasta", ">bad\nAC1D\n");
        chooseFiles(bad);
        pressButton(batch, "Submit");
        // The failure message names the file's path and the bad record's header.
        assertTrue(allText(waitForDialog("not fit the FASTA format")).contains(bad.getPath() + " >bad"));
    }
}
