/*
 * Checks two stages of prediction input: FastaReader turning a file or text pane into entries, and
 * the windowing of peptides around a centre residue. Lines are joined, upper-cased and stripped of
 * spaces and line ends; an entry with a digit or no sequence keeps its name with a null sequence.
 * PeptideAbstracter pads each centred window with stars to 30 places a side, and PeptideCutter
 * trims such a window to a set span.
 */
package prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedList;

import javax.swing.JTextPane;

import org.junit.Test;

public class PredictionRulesTest {

    private static FastaSequence entry(LinkedList list, int i) {
        return (FastaSequence) list.get(i);
    }

    @Test
    public void readerGivesAnEntryPerHeaderAndNullForABadOne() throws Exception {
        File file = File.createTempFile("input", ".fasta");
        // Entry a spans a CRLF line break and gives "MKENAR*"; b holds a digit and c has no lines,
        // so both get null.
        Files.writeString(file.toPath(), ">a x\r\nmk en\r\nAR*\n>b\nAC1D\n>c\n");
        LinkedList list = new FastaReader(file).readFastaList();
        assertEquals(3, list.size());
        assertEquals(">a x", entry(list, 0).getName());
        assertEquals("MKENAR*", entry(list, 0).getSequence());
        assertNull(entry(list, 1).getSequence());
        assertNull(entry(list, 2).getSequence());

        JTextPane pane = new JTextPane();
        pane.setText(" \n");
        assertEquals(0, new FastaReader(pane).readFastaList().size());
        // Text without a header still gives one entry, named ">".
        pane.setText("acd\nEF");
        list = new FastaReader(pane).readFastaList();
        assertEquals(">", entry(list, 0).getName());
        assertEquals("ACDEF", entry(list, 0).getSequence());
    }

    @Test
    public void windowsArePaddedWithStarsAndCutAroundTheCentre() {
        String any = "[A-Z*]{30}K[A-Z*]{30}";
        // K sits at positions 1 and 5 of "KENAK", so each window is 30 + 1 + 30 = 61 characters;
        // for position 1 that is 30 stars, KENAK, then 26 stars.
        LinkedList list = new PeptideAbstracter("KENAK", "K", 30, 30).findByPattern(any, true);
        Peptide first = (Peptide) list.get(0), last = (Peptide) list.get(1);
        assertEquals(1, first.getPosition());
        assertEquals("*".repeat(30) + "KENAK" + "*".repeat(26), first.getSequence());
        assertEquals(5, last.getPosition());
        assertEquals("*".repeat(26) + "KENAK" + "*".repeat(30), last.getSequence());
        // Only the K at position 1 is followed by EN, so one window matches.
        assertEquals(1, new PeptideAbstracter("KENAK", "K", 30, 30)
                .findByPattern("[A-Z*]{30}KEN[A-Z*]{28}", true).size());

        // Centre 31 with 7 before and 9 after gives 17 characters: 7 stars, KENAK, 5 stars; the
        // second keeps 5 stars plus KENA before its K, then 6 stars.
        assertEquals("*******KENAK*****", PeptideCutter.cut(first.getSequence(), 31, 7, 9));
        assertEquals("*****KENAK******", PeptideCutter.cut(last.getSequence(), 31, 9, 6));
    }
}
