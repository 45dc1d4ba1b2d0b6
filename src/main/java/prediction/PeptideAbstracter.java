package prediction;

import java.util.LinkedList;

/**
 * Takes from a protein the window around each residue that equals a code.
 */
public class PeptideAbstracter {

    private String sequence, code;
    private int left, right;

    /**
     * @param sequence the protein's residues
     * @param code the residue each window is centred on
     * @param left residues taken before the centre
     * @param right residues taken after the centre
     */
    public PeptideAbstracter(String sequence, String code, int left, int right) {
        this.sequence = sequence;
        this.code = code;
        this.left = left;
        this.right = right;
    }

    /**
     * @param regex a pattern for the whole window
     * @param matching true keeps the windows that match regex, false those that do not
     * @return a LinkedList of Peptide, in the order of the protein
     */
    public LinkedList findByPattern(String regex, boolean matching) {
        LinkedList list = new LinkedList();
        // Padding with '*' lets every window have its full length, even at the protein's ends.
        String padded = "*".repeat(left) + sequence + "*".repeat(right);
        for (int i = 0; i < sequence.length(); i++) {
            if (sequence.startsWith(code, i)) {
                String window = padded.substring(i, i + left + 1 + right);
                if (window.matches(regex) == matching)
                    list.add(new Peptide(window, i + 1));
            }
        }
        return list;
    }
}
