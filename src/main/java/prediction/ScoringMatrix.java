package prediction;

/**
 * The settings of one motif's predictor, as MatrixReader reads them from a .matrix file.
 */
public class ScoringMatrix {

    String code, trainingOption, scoringOption;
    double highThreshold, mediumThreshold, lowThreshold;
    int leftFlank, rightFlank;
    /**
     * Substitution scores indexed by the two residues' chars; a pair not in the file scores 0.
     */
    int[][] matrix = new int[128][128];

    /**
     * @return the residue the motif starts with: K for the KEN-box, R for the D-box
     */
    public String getCode() {
        return code;
    }

    public double getHighThreshold() {
        return highThreshold;
    }

    public double getMediumThreshold() {
        return mediumThreshold;
    }

    public double getLowThreshold() {
        return lowThreshold;
    }

    /**
     * @return residues scored before the motif's first residue
     */
    public int getLeftFlank() {
        return leftFlank;
    }

    /**
     * @return residues scored after the motif's first residue
     */
    public int getRightFlank() {
        return rightFlank;
    }

    /**
     * @return "All" (every known site) or "Unique" (each distinct site once)
     */
    public String getTrainingOption() {
        return trainingOption;
    }

    /**
     * @return "Mean" or "Max": how the similarities to the known sites are combined
     */
    public String getScoringOption() {
        return scoringOption;
    }

    public int[][] getMatrix() {
        return matrix;
    }
}
