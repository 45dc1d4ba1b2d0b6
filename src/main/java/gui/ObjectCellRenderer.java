package gui;

/**
 * Renderer of the one-cell table inside PeptideCellRenderer: a label, so the cell's HTML shows,
 * centred as the result cells are.
 */
public class ObjectCellRenderer extends ScoreCellRenderer {
}
