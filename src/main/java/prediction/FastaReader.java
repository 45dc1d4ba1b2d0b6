package prediction;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedList;

import javax.swing.JTextPane;

/**
 * Reads FASTA text, from the main window's text pane or from a file, into FastaSequence entries.
 */
public class FastaReader {

    private String text;

    /**
     * @param pane the pane whose text is read
     */
    public FastaReader(JTextPane pane) {
        text = pane.getText();
    }

    /**
     * @param file the FASTA file, read whole in the platform's charset
     */
    public FastaReader(File file) {
        try {
            text = new String(Files.readAllBytes(file.toPath()));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * One entry per header line (a line starting with '>'), holding the lines up to the next one.
     * Text with no header line at all is one entry named ">"; empty text gives no entry.
     *
     * @return a LinkedList of FastaSequence
     */
    public LinkedList readFastaList() {
        LinkedList list = new LinkedList();
        String all = text.trim();
        if (all.isEmpty())
            return list;
        if (!all.startsWith(">"))
            all = ">\n" + all;
        // Split before each line break that a '>' follows, so each part starts with its header.
        for (String part : all.split("\\R(?=>)")) {
            String[] lines = part.split("\\R", 2);
            list.add(new FastaSequence(lines[0], lines.length > 1 ? lines[1] : ""));
        }
        return list;
    }
}
