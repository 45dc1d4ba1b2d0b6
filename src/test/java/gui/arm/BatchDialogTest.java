/*
 * Tests the Batch Predictor dialog opened from the main window's Tools menu. The tests cover
 * adding and removing input files, choosing the output folder, a batch that writes one .arm file
 * per input, and runs that fail. Each test opens the dialog fresh in open and disposes all windows
 * afterwards. The dialog's private lists are read through reflection by field name.
 */
package gui.arm;

import static gui.SwingTestSupport.*;
import static org.junit.Assert.*;

import gui.ProgressDialog;

import java.awt.*;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BatchDialogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private JDialog d;

    @Before
    public void open() {
        clickLater(menuItem(startFrame(), "Tools", "Batch Predictor"));
        d = waitForDialog("Batch Predictor");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Reads a private JList of the dialog by its field name, so renaming fileList or resultList
     * breaks these tests.
     */
    private int size(String list) {
        return ((JList) field(d, list)).getModel().getSize();
    }

    private File[] addFiles(String... names) throws Exception {
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = tmp.newFile(names[i]);
            // Each file holds one short FASTA record, so a run has something to predict.
            Files.writeString(files[i].toPath(), ">s\nMKENLLAARRSLLPEKENPP\n");
        }
        pressButton(d, "Add File");
        chooseFiles(files);
        // Waits because the chooser is approved on the dispatch thread and the list fills after
        // that.
        waitUntil(() -> size("fileList") == names.length, "files listed");
        return files;
    }

    @Test
    public void addRefusesRepeatRemoveWarnsRemoveAllEmpties() throws Exception {
        File[] files = addFiles("a.fasta", "b.fasta");
        // Adding a file that is already listed raises a message naming it and leaves the list
        // unchanged.
        pressButton(d, "Add File");
        chooseFiles(files[0]);
        pressButton(waitForDialog("a.fasta already exists."), "OK");
        // Remove with nothing selected warns instead of removing, so the count stays at two.
        pressButton(d, "Remove");
        pressButton(waitForDialog("Please select a sequence file"), "OK");
        assertEquals(2, size("fileList"));
        // Remove All opens no dialog, so a blocking click is enough.
        click(find(d, JButton.class, "Remove All"));
        assertEquals(0, size("fileList"));
    }

    @Test
    public void folderChooserSubmitWritesArmFilesClearEmpties() throws Exception {
        addFiles("p.fasta", "q");
        File out = tmp.newFolder("out");
        // ">>" opens the chooser for the output folder.
        pressButton(d, ">>");
        JFileChooser fc = find(waitForDialog("Save"), JFileChooser.class, null);
        // The chooser offers a single filter that accepts folders and rejects plain files, here
        // the input file q.
        assertEquals(1, fc.getChoosableFileFilters().length);
        assertTrue(fc.getFileFilter().accept(out));
        assertFalse(fc.getFileFilter().accept(new File(tmp.getRoot(), "q")));
        chooseFiles(out);
        boolean[] progressShown = new boolean[1];
        // Opened as the batch dialog's child: the modal batch dialog would block any other window
        // and keep it hidden behind itself.
        AWTEventListener l = e -> progressShown[0] |= e.getID() == WindowEvent.WINDOW_OPENED
                && e.getSource() instanceof ProgressDialog && ((Window) e.getSource()).getOwner() == d;
        // The listener is installed before Submit so it cannot miss the progress dialog's opening
        // event.
        Toolkit.getDefaultToolkit().addAWTEventListener(l, AWTEvent.WINDOW_EVENT_MASK);
        pressButton(d, "Submit");
        JDialog done = waitForDialog("Batch Predict Completed");
        Toolkit.getDefaultToolkit().removeAWTEventListener(l);
        assertTrue(progressShown[0]);
        // By the time the completion message shows, the progress dialog has closed.
        assertNull(onEdt(() -> showing(ProgressDialog.class)));
        pressButton(done, "OK");
        // Each output file is named after its input with .arm in place of the extension. A name
        // with no extension gets .arm added, so q gives q.arm.
        assertTrue(new File(out, "p.arm").exists() && new File(out, "q.arm").exists());
        // resultList holds the paths of the written files as Strings.
        ListModel results = ((JList) field(d, "resultList")).getModel();
        assertEquals(2, results.getSize());
        for (int i = 0; i < 2; i++)
            assertTrue(new File((String) results.getElementAt(i)).isFile());
        // Clear empties both lists and the output folder field.
        click(find(d, JButton.class, "Clear"));
        assertEquals(0, size("fileList") + size("resultList"));
        assertEquals("", find(d, JTextField.class, null).getText());
    }

    @Test
    public void removeDuringARunKeepsTheSubmittedFiles() throws Exception {
        File[] files = addFiles("long.fasta", "b.fasta", "c.fasta");
        // The first file is rewritten after it is listed with 200 long records, so the run lasts
        // long enough to act on the dialog during it.
        Files.writeString(files[0].toPath(), (">s\n" + "MKENLLAARRSLLPEKENPP".repeat(100) + "\n").repeat(200));
        pressButton(d, "Submit");
        waitForWindow(ProgressDialog.class);
        // Remove is pressed on the dispatch thread while the progress dialog is up. A row is
        // selected first, so no warning opens.
        onEdt(() -> {
            ((JList) field(d, "fileList")).setSelectedIndex(2);
            find(d, JButton.class, "Remove").doClick(0);
        });
        pressButton(waitForDialog("Batch Predict Completed"), "OK");
        // The list loses c.fasta, yet c.arm is still written: the run works on the files that were
        // submitted.
        assertEquals(2, size("fileList"));
        assertTrue(new File(tmp.getRoot(), "c.arm").exists());
    }

    @Test
    public void aMissingFolderOrInputFileEndsTheBatchWithAMessage() throws Exception {
        File[] files = addFiles("a.fasta");
        File missing = new File(tmp.getRoot(), "missing");
        JTextField folder = find(d, JTextField.class, null);
        // An output folder that does not exist fails at the first output file, and the message
        // names that file.
        onEdt(() -> folder.setText(missing.getPath()));
        pressButton(d, "Submit");
        pressButton(waitForDialog("Batch Predict failed: " + new File(missing, "a.arm")), "OK");
        onEdt(() -> folder.setText(tmp.getRoot().getPath()));
        // A deleted input fails the read, and the message names the input's path.
        files[0].delete();
        pressButton(d, "Submit");
        pressButton(waitForDialog(files[0].getPath()), "OK");
        // After either failure, the progress dialog is gone and Submit is enabled again.
        assertNull(onEdt(() -> showing(ProgressDialog.class)));
        assertTrue(onEdt(() -> find(d, JButton.class, "Submit").isEnabled()));
    }
}
