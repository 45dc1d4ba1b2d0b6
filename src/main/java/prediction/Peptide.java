package prediction;

/**
 * A window of a protein around one residue.
 */
public class Peptide {

    private String sequence;
    private int position;

    /**
     * @param sequence the window, '*' past either end of the protein
     * @param position the 1-based position of the residue at the window's centre
     */
    Peptide(String sequence, int position) {
        this.sequence = sequence;
        this.position = position;
    }

    public String getSequence() {
        return sequence;
    }

    public int getPosition() {
        return position;
    }
}
