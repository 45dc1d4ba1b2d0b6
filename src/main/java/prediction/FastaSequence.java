package prediction;

/**
 * One entry of FASTA text: its header line and its residues.
 */
public class FastaSequence {

    private String name;
    /**
     * Null where the entry does not fit the FASTA format.
     */
    private String sequence;

    /**
     * @param name the header line, with its leading '>'
     * @param residues the lines below the header, as read
     */
    FastaSequence(String name, String residues) {
        this.name = name;
        String joined = residues.replaceAll("\\s", "").toUpperCase();
        if (joined.matches("[A-Z*]+"))
            sequence = joined;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the residues joined in upper case, or null where there are none or where a
     *         character is neither a letter nor '*'
     */
    public String getSequence() {
        return sequence;
    }
}
