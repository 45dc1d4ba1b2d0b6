package prediction;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Scores a peptide by its similarity to the known sites of a motif.
 */
public class ScoreCalculator {

    private LinkedList positives;
    private int[][] matrix;

    /**
     * @param positives the known sites, as Strings as long as the peptides scored
     * @param matrix substitution scores indexed by the two residues' chars
     */
    public ScoreCalculator(LinkedList positives, int[][] matrix) {
        this.positives = positives;
        this.matrix = matrix;
    }

    /**
     * The similarity to one site is the sum of the substitution scores position by position, or 0
     * where that sum is negative, so no score is below 0.
     *
     * @param peptide the peptide to score
     * @param scoringOption "Max" gives the best similarity over the sites; any other, the mean
     * @return the score; higher is more alike
     */
    public double score(String peptide, String scoringOption) {
        double sum = 0, best = 0;
        for (Iterator it = positives.iterator(); it.hasNext();) {
            String site = (String) it.next();
            int similarity = 0;
            for (int i = 0; i < peptide.length(); i++)
                similarity += matrix[peptide.charAt(i)][site.charAt(i)];
            similarity = Math.max(similarity, 0);
            sum += similarity;
            best = Math.max(best, similarity);
        }
        return scoringOption.equals("Max") ? best : sum / positives.size();
    }
}
