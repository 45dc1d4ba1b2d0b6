package gui.arm;

/**
 * Set from the two check boxes in BatchDialog.submit. MotifPredictor builds and runs only the
 * matching scorers.
 */
public enum PredictionType {

    /*
     * both of KEN and D box
     */
    Both,
    /*
     * only KEN-box
     */
    KEN_box,
    /*
     * only D-box
     */
    D_box
}
