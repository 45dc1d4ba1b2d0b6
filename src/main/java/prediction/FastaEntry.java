package prediction;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * A sequence with the positions of its predicted sites, as the visualizer draws them.
 */
public class FastaEntry {

    private String name, sequence;
    private LinkedList positions;

    /**
     * @param name the header line, with its leading '>'
     * @param positions the 1-based site positions joined by commas, such as "5,40"
     * @param sequence the residues
     */
    public FastaEntry(String name, String positions, String sequence) {
        this.name = name;
        this.positions = new LinkedList(Arrays.asList(positions.split(",")));
        this.sequence = sequence;
    }

    public String getName() {
        return name;
    }

    public String getSequence() {
        return sequence;
    }

    /**
     * @return a LinkedList of the position strings
     */
    public LinkedList getPositions() {
        return positions;
    }
}
