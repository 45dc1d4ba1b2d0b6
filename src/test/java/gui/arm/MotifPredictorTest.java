/*
 * Checks MotifPredictor's result counts on the Example sequence for each threshold level and each
 * prediction type, without showing a window. The Example text is loaded once: a Frame is built,
 * Example is pressed and FastaReader parses the pane. Each prediction reads both matrices and the
 * peptide file from the classpath.
 */
package gui.arm;

import static gui.SwingTestSupport.*;
import static org.junit.Assert.assertEquals;

import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JTextPane;

import org.junit.BeforeClass;
import org.junit.Test;

import prediction.FastaReader;
import prediction.FastaSequence;
import prediction.MatrixReader;
import prediction.PredictionResult;

public class MotifPredictorTest {

    private static String example;

    @BeforeClass
    public static void loadExample() {
        // The frame is built on the dispatch thread and never shown, then disposed once its text
        // is read.
        Frame frame = onEdt(Frame::new);
        click(find(frame, JButton.class, "Example"));
        example = ((FastaSequence) new FastaReader(find(frame, JTextPane.class, null))
                .readFastaList().getFirst()).getSequence();
        onEdt(frame::dispose);
    }

    private static LinkedList predict(String threshold, PredictionType type) {
        MatrixReader reader = new MatrixReader();
        // The same level is passed as the threshold for both motifs.
        return new MotifPredictor(reader.readMatrix("/gui/arm/ClusterA.matrix"),
                reader.readMatrix("/gui/arm/ClusterB.matrix"), threshold, threshold,
                "/gui/arm/GPS.peptide", type).predict(example);
    }

    private static int count(LinkedList results, String type) {
        int n = 0;
        for (Object o : results)
            if (((PredictionResult) o).getType().equals(type))
                n++;
        return n;
    }

    @Test
    public void eachThresholdKeepsTheScoresAtOrAboveIt() {
        String[] levels = {"High", "Medium", "Low", "All"};
        // Counts grow as the level drops from High to All, since each level keeps the sites
        // scoring at or above its cutoff.
        int[] ken = {4, 6, 7, 8}, dBox = {5, 9, 10, 20};
        for (int i = 0; i < levels.length; i++) {
            LinkedList results = predict(levels[i], PredictionType.Both);
            assertEquals(levels[i], ken[i], count(results, "KEN-box"));
            assertEquals(levels[i], dBox[i], count(results, "D-box"));
        }
        // The KEN-box at 2882 scores exactly the Low cutoff and is kept.
        PredictionResult atCutoff = null;
        for (Object o : predict("Low", PredictionType.KEN_box))
            if (((PredictionResult) o).getPosition() == 2882)
                atCutoff = (PredictionResult) o;
        // A zero delta means both the cutoff and the score must be exactly 9.
        assertEquals(9, atCutoff.getCutoff(), 0);
        assertEquals(9, atCutoff.getScore(), 0);
    }

    @Test
    public void typeSelectsTheMotifsPredicted() {
        LinkedList ken = predict("All", PredictionType.KEN_box);
        LinkedList dBox = predict("All", PredictionType.D_box);
        assertEquals(8, count(ken, "KEN-box"));
        // Equal sizes show that a single-type run returns no rows of the other type.
        assertEquals(ken.size(), count(ken, "KEN-box"));
        assertEquals(20, count(dBox, "D-box"));
        assertEquals(dBox.size(), count(dBox, "D-box"));
    }
}
