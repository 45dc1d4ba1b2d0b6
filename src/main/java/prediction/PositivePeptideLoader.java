package prediction;

import java.util.LinkedList;
import java.util.Scanner;

/**
 * Loads the known sites of one motif from a peptide resource: a line a site, holding its code and
 * its window. Lines starting with '#' are comments.
 */
public class PositivePeptideLoader {

    private String code, peptideResourcePath;
    private int windowSize;

    /**
     * @param code the residue whose sites are loaded
     * @param windowSize the windows' centre is at index windowSize − 1
     * @param peptideResourcePath the classpath resource, such as "/gui/arm/GPS.peptide"
     */
    public PositivePeptideLoader(String code, int windowSize, String peptideResourcePath) {
        this.code = code;
        this.windowSize = windowSize;
        this.peptideResourcePath = peptideResourcePath;
    }

    /**
     * @param left residues kept before the centre
     * @param right residues kept after the centre
     * @param trainingOption "Unique" keeps each distinct cut site once; any other keeps every site
     * @return a LinkedList of the cut sites, as Strings
     */
    public LinkedList load(int left, int right, String trainingOption) {
        LinkedList list = new LinkedList();
        try (Scanner in = new Scanner(getClass().getResourceAsStream(peptideResourcePath))) {
            while (in.hasNextLine()) {
                String[] t = in.nextLine().trim().split("\\s+");
                if (t.length == 2 && t[0].equals(code)) {
                    String site = PeptideCutter.cut(t[1], windowSize, left, right);
                    if (!trainingOption.equals("Unique") || !list.contains(site))
                        list.add(site);
                }
            }
        }
        return list;
    }
}
