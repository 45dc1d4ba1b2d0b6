package prediction;

/**
 * One predicted site, or, at position -1, a header row whose type holds a sequence's name.
 */
public class PredictionResult {

    private int position;
    private String type, peptide;
    private double score, cutoff;

    /**
     * @param position the 1-based position of the motif's first residue, or -1 for a header row
     * @param code the motif's first residue; no caller reads it back, so it is not kept
     * @param type "KEN-box" or "D-box", or a header row's text
     * @param peptide the peptide shown, with the motif at highlightIndex
     * @param score the site's score
     * @param cutoff the threshold it was held to
     * @param highlightIndex the motif's index in peptide; the table's renderer is given it
     *        apart, so it is not kept
     */
    public PredictionResult(int position, String code, String type, String peptide, double score, double cutoff, int highlightIndex) {
        this.position = position;
        this.type = type;
        this.peptide = peptide;
        this.score = score;
        this.cutoff = cutoff;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getPeptide() {
        return peptide;
    }

    public double getScore() {
        return score;
    }

    public double getCutoff() {
        return cutoff;
    }
}
