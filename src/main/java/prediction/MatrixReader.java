package prediction;

import java.util.Scanner;

/**
 * Reads a ScoringMatrix from a text resource: lines of a key and its value, then a substitution
 * table whose first line names the columns and whose other lines start with their row's residue.
 * Lines starting with '#' are comments.
 */
public class MatrixReader {

    /**
     * @param resourcePath the classpath resource, such as "/gui/arm/ClusterA.matrix"
     * @return the matrix and settings read
     */
    public ScoringMatrix readMatrix(String resourcePath) {
        ScoringMatrix m = new ScoringMatrix();
        String[] columns = null;
        try (Scanner in = new Scanner(getClass().getResourceAsStream(resourcePath))) {
            while (in.hasNextLine()) {
                String line = in.nextLine().trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                String[] t = line.split("\\s+");
                switch (t[0]) {
                    case "code": m.code = t[1]; break;
                    case "high": m.highThreshold = Double.parseDouble(t[1]); break;
                    case "medium": m.mediumThreshold = Double.parseDouble(t[1]); break;
                    case "low": m.lowThreshold = Double.parseDouble(t[1]); break;
                    case "left": m.leftFlank = Integer.parseInt(t[1]); break;
                    case "right": m.rightFlank = Integer.parseInt(t[1]); break;
                    case "training": m.trainingOption = t[1]; break;
                    case "scoring": m.scoringOption = t[1]; break;
                    default:
                        if (columns == null) {
                            columns = t;
                        } else {
                            for (int j = 1; j < t.length; j++)
                                m.matrix[t[0].charAt(0)][columns[j - 1].charAt(0)] = Integer.parseInt(t[j]);
                        }
                }
            }
        }
        return m;
    }
}
