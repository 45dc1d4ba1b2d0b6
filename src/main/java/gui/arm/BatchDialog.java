/*
 * Collects FASTA sequence files, an export folder, the motif kinds and their threshold levels,
 * then predicts KEN-box and/or D-box sites for every sequence on a background thread. Each input
 * file yields one output file in the export folder, named by replacing its extension with "arm",
 * and every sequence's results are appended to that file. selectedFiles and fileListModel are kept
 * index-aligned by the add and remove handlers. submit validates the form, sets predictionType and
 * starts a BatchWorker, which takes its own copy of the settings and file list. The worker fills
 * resultListModel and re-enables the Submit button that submit disabled.
 */
package gui.arm;

import gui.DogFrameHelper;
import gui.FolderFileFilter;
import gui.ProgressDialog;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import prediction.FastaReader;
import prediction.FastaSequence;
import prediction.MatrixReader;
import prediction.PredictionResult;
import prediction.ScoringMatrix;

public class BatchDialog extends javax.swing.JDialog {

    /** Creates new form BatchDialog */
    public BatchDialog(java.awt.Frame parent, boolean modal) {        
        super(parent, modal);
        // pack() at the end of initComponents sizes the window from this preferred size, so it has
        // to be set before initComponents runs.
        this.setPreferredSize(new Dimension(720, 540));
        initComponents();
    }
    
    /**
     * Passed to every MotifPredictor as the source of the positive peptides its score calculators
     * are built from.
     */
    private final String peptideResourcePath = "/gui/arm/GPS.peptide";
    /**
     * Both matrices are read once per dialog and shared by every batch. MotifPredictor uses matrix
     * A for KEN-box scoring and matrix B for D-box scoring.
     */
    private ScoringMatrix matrixA = new MatrixReader().readMatrix("/gui/arm/ClusterA.matrix");
    private ScoringMatrix matrixB = new MatrixReader().readMatrix("/gui/arm/ClusterB.matrix");
    /**
     * Holds File objects in the same order as the path strings in fileListModel.
     * removeSelectedFile uses one index for both, so any change to one list must be made to the
     * other.
     */
    private LinkedList selectedFiles = new LinkedList();
    private DefaultListModel resultListModel;
    private DefaultListModel fileListModel;
    /**
     * Overwritten by submit before each BatchWorker is built, and read once in the worker's
     * constructor.
     */
    private PredictionType predictionType = PredictionType.Both;

    /**
     * Runs a whole batch off the event thread. The predictor, thresholds, export folder and file
     * list are fixed in the constructor, so edits made while it runs do not affect it.
     */
    class BatchWorker extends Thread {

        private MotifPredictor predictor;
        private String exportFolder;
        private LinkedList files;
        /**
         * Owned by this dialog; it is shown when run starts and disposed on the completion,
         * error-list and I/O-failure paths.
         */
        private ProgressDialog progressDialog = new ProgressDialog(BatchDialog.this);

        /**
         * Called from submit on the event thread, so reading the export field and copying
         * selectedFiles here happens before the thread starts.
         */
        public BatchWorker(String KENthreshold, String Dthreshold) {
            predictor = new MotifPredictor(matrixA, matrixB, KENthreshold, Dthreshold, peptideResourcePath, predictionType);
            exportFolder = exportFolderField.getText().trim();
            // A copy, so files added or removed while the batch runs do not change the list being
            // processed.
            files = new LinkedList(selectedFiles);
        }

        /**
         * Each call returns the sites of one sequence that pass the thresholds, sorted by
         * position.
         */
        private LinkedList predict(String seq) {
            return predictor.predict(seq);
        }

        @Override
        public void run() {
            try {
                DogFrameHelper.show(progressDialog);
                double progressPercent = 0;
                // Each file gets an equal share of 100 percent. For 4 files the share is 25, and a
                // file with 5 sequences then advances progress by 5 per sequence. files is never
                // empty here because submit refuses an empty file list.
                double progressLargeStep = 100 / (double) files.size(); //the size of sequence files;
                double progressSmallStep = 0;
                LinkedList fastaList;
                LinkedList errorFileList = new LinkedList();
                FastaSequence fasta;
                // Clears the output paths left over from the previous batch.
                resultListModel.clear();
                Iterator fileIt = files.iterator();
                while (fileIt.hasNext()) {
                    File file = (File) fileIt.next();
                    FastaReader fastaReader = new FastaReader(file);
                    // Every sequence in one input file goes to the same output name.
                    String fileName = DogFrameHelper.replaceExtension(file.getName(), "arm");
                    fastaList = fastaReader.readFastaList();
                    // A file that yields no sequences writes no output and advances no progress,
                    // but its output path is still listed below.
                    if (fastaList.size() > 0) {
                        progressSmallStep = progressLargeStep / fastaList.size();
                        String seq;
                        for (Iterator fastaIt = fastaList.iterator(); fastaIt.hasNext();) {
                            // Set before each sequence is processed, so the bar shows the share
                            // finished so far.
                            progressDialog.setProgress(progressPercent);
                            fasta = (FastaSequence) fastaIt.next();
                            seq = fasta.getSequence();
                            if (seq != null) {
                                LinkedList resultList = new LinkedList();
                                // A marker record with position -1 that carries the sequence name
                                // in the slot ResultWriter prints for such records. This puts a
                                // heading line, or a blank line when the name is empty, above the
                                // sequence's sites.
                                resultList.add(new PredictionResult(-1, "", fasta.getName(), "", 0, 0, 0));
                                resultList.addAll(predict(seq));
                                // ResultWriter opens the file in append mode and writes the column
                                // header only when the file is empty. Sequences from one input
                                // file therefore accumulate under one header, and a rerun appends
                                // to any file already there.
                                new ResultWriter(exportFolder + "/" + fileName).writeResults(resultList);
                            } else {
                                // A null result list makes ResultWriter write "no site was
                                // predicted". The file path and sequence name are kept for the
                                // error message shown at the end.
                                new ResultWriter(exportFolder + "/" + fileName).writeResults(null);
                                errorFileList.add(file.getPath() + " " + fasta.getName());
                            }
                            progressPercent += progressSmallStep;
                        }
                    }
                    resultListModel.addElement(exportFolder + File.separator + fileName);
                }
                // Forces 100 even if rounding or files without sequences left the running total
                // short.
                progressDialog.setProgress(100);
                // The Submit button is re-enabled only after the progress dialog has been
                // disposed, on both the success path and the error-list path.
                if (errorFileList.size() == 0) {
                    progressDialog.dispose();
                    submitButton.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Batch Predict Completed. ");
                } else {
                    progressDialog.dispose();
                    // Builds one line per bad sequence, in the form "path name", for the error
                    // dialog.
                    StringBuffer sb = new StringBuffer("");
                    String file;
                    for (Iterator it = errorFileList.iterator(); it.hasNext();) {
                        file = (String) it.next();
                        sb.append(file + "\n");
                    }
                    submitButton.setEnabled(true);
                    JOptionPane.showMessageDialog(new JDialog(), "The sequence :\n" + sb.toString() + "not fit the FASTA format ! ", "Error", JOptionPane.ERROR_MESSAGE);
                }
            } catch (HeadlessException ex) {
                // No message is shown here, since a dialog cannot be displayed without a screen.
                submitButton.setEnabled(true);
            } catch (IOException | UncheckedIOException ex) {
                // An input file that cannot be read, or a result file that cannot be written, ends
                // the batch.
                progressDialog.dispose();
                submitButton.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Batch Predict failed: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /** Builds and lays out the dialog's components. */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        buttonGroup = new javax.swing.ButtonGroup();
        mainPanel = new javax.swing.JPanel();
        filePanel = new javax.swing.JPanel();
        fileScrollPane = new javax.swing.JScrollPane();
        fileList = new javax.swing.JList();
        buttonPanel = new javax.swing.JPanel();
        removeAllButton = new javax.swing.JButton();
        removeButton = new javax.swing.JButton();
        addFileButton = new javax.swing.JButton();
        exportPanel = new javax.swing.JPanel();
        resultScrollPane = new javax.swing.JScrollPane();
        resultList = new javax.swing.JList();
        resultPanel = new javax.swing.JPanel();
        exportLabel = new javax.swing.JLabel();
        exportFolderField = new javax.swing.JTextField();
        browseButton = new javax.swing.JButton();
        optionsPanel = new javax.swing.JPanel();
        thresholdPanel = new javax.swing.JPanel();
        dBoxCheckBox = new javax.swing.JCheckBox();
        dThresholdComboBox = new javax.swing.JComboBox();
        kenBoxCheckBox = new javax.swing.JCheckBox();
        kenThresholdComboBox = new javax.swing.JComboBox();
        consolePanel = new javax.swing.JPanel();
        clearButton = new javax.swing.JButton();
        submitButton = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(" Batch Predictor");
        setMinimumSize(new java.awt.Dimension(720, 540));

        mainPanel.setLayout(new java.awt.BorderLayout());

        filePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Sequence File List", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14)));
        filePanel.setMinimumSize(new java.awt.Dimension(250, 82));
        filePanel.setPreferredSize(new java.awt.Dimension(250, 225));
        filePanel.setLayout(new java.awt.BorderLayout());

        // Each list gets a DefaultListModel that is then kept in a field. The handlers and the
        // worker change the lists only through fileListModel and resultListModel.
        fileList.setModel(new DefaultListModel());
        fileListModel = (DefaultListModel) fileList.getModel();
        fileScrollPane.setViewportView(fileList);

        filePanel.add(fileScrollPane, java.awt.BorderLayout.CENTER);

        buttonPanel.setLayout(new java.awt.GridBagLayout());

        removeAllButton.setFont(new java.awt.Font("Arial", 1, 12));
        removeAllButton.setText("Remove All");
        removeAllButton.setMaximumSize(new java.awt.Dimension(200, 23));
        removeAllButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                removeAllFiles(evt);
            }
        });
        buttonPanel.add(removeAllButton, new java.awt.GridBagConstraints());

        removeButton.setFont(new java.awt.Font("Arial", 1, 12));
        removeButton.setText("Remove");
        removeButton.setMaximumSize(new java.awt.Dimension(200, 23));
        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                removeSelectedFile(evt);
            }
        });
        buttonPanel.add(removeButton, new java.awt.GridBagConstraints());

        addFileButton.setFont(new java.awt.Font("Arial", 1, 12));
        addFileButton.setText("Add File");
        addFileButton.setMaximumSize(new java.awt.Dimension(200, 23));
        addFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addFiles(evt);
            }
        });
        buttonPanel.add(addFileButton, new java.awt.GridBagConstraints());

        filePanel.add(buttonPanel, java.awt.BorderLayout.SOUTH);

        mainPanel.add(filePanel, java.awt.BorderLayout.NORTH);

        resultPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Result File List", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14)));
        resultPanel.setLayout(new java.awt.BorderLayout());

        resultList.setModel(new DefaultListModel());
        resultListModel = (DefaultListModel) resultList.getModel();
        resultScrollPane.setViewportView(resultList);

        resultPanel.add(resultScrollPane, java.awt.BorderLayout.CENTER);

        exportPanel.setPreferredSize(new java.awt.Dimension(100, 28));
        exportPanel.setLayout(new java.awt.GridBagLayout());

        exportLabel.setFont(new java.awt.Font("Arial", 1, 12));
        exportLabel.setText("Result Export Folder ");
        exportPanel.add(exportLabel, new java.awt.GridBagConstraints());

        exportFolderField.setMaximumSize(new java.awt.Dimension(500, 23));
        exportFolderField.setMinimumSize(new java.awt.Dimension(200, 23));
        exportFolderField.setPreferredSize(new java.awt.Dimension(300, 23));
        exportPanel.add(exportFolderField, new java.awt.GridBagConstraints());

        browseButton.setText(">>");
        browseButton.setMaximumSize(new java.awt.Dimension(60, 23));
        browseButton.setPreferredSize(new java.awt.Dimension(50, 23));
        browseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseExportFolder(evt);
            }
        });
        exportPanel.add(browseButton, new java.awt.GridBagConstraints());

        resultPanel.add(exportPanel, java.awt.BorderLayout.PAGE_END);

        mainPanel.add(resultPanel, java.awt.BorderLayout.CENTER);

        optionsPanel.setLayout(new javax.swing.BoxLayout(optionsPanel, javax.swing.BoxLayout.LINE_AXIS));

        thresholdPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Threshold", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14)));
        thresholdPanel.setMaximumSize(new java.awt.Dimension(1000, 60));
        thresholdPanel.setMinimumSize(new java.awt.Dimension(300, 60));
        thresholdPanel.setPreferredSize(new java.awt.Dimension(300, 60));
        thresholdPanel.setLayout(new javax.swing.BoxLayout(thresholdPanel, javax.swing.BoxLayout.LINE_AXIS));

        // With both boxes checked by default, a first submit predicts both motif kinds.
        dBoxCheckBox.setSelected(true);
        dBoxCheckBox.setText("D-box");
        thresholdPanel.add(dBoxCheckBox);

        // Only these three strings can be selected. submit and MotifPredictor match on exactly
        // these names.
        dThresholdComboBox.setModel(new DefaultComboBoxModel(new String[] {"High", "Medium", "Low"}));
        dThresholdComboBox.setMaximumSize(new java.awt.Dimension(400, 23));
        dThresholdComboBox.setMinimumSize(new java.awt.Dimension(80, 23));
        dThresholdComboBox.setPreferredSize(new java.awt.Dimension(100, 23));
        thresholdPanel.add(dThresholdComboBox);

        kenBoxCheckBox.setSelected(true);
        kenBoxCheckBox.setText("KEN-box");
        thresholdPanel.add(kenBoxCheckBox);

        kenThresholdComboBox.setModel(new DefaultComboBoxModel(new String[] {"High", "Medium", "Low"}));
        // The KEN-box level starts at "Low" (index 2) and the D-box level at "High" (index 0).
        // resetForm restores the same defaults.
        kenThresholdComboBox.setSelectedIndex(2);
        kenThresholdComboBox.setMaximumSize(new java.awt.Dimension(400, 23));
        kenThresholdComboBox.setMinimumSize(new java.awt.Dimension(80, 23));
        kenThresholdComboBox.setPreferredSize(new java.awt.Dimension(100, 23));
        thresholdPanel.add(kenThresholdComboBox);

        optionsPanel.add(thresholdPanel);

        consolePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Console", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14)));
        consolePanel.setMaximumSize(new java.awt.Dimension(1000, 60));
        consolePanel.setMinimumSize(new java.awt.Dimension(300, 60));
        consolePanel.setPreferredSize(new java.awt.Dimension(300, 60));
        consolePanel.setLayout(new javax.swing.BoxLayout(consolePanel, javax.swing.BoxLayout.LINE_AXIS));

        clearButton.setFont(new java.awt.Font("Arial", 1, 12));
        clearButton.setText("Clear");
        clearButton.setAlignmentX(0.5F);
        clearButton.setMaximumSize(new java.awt.Dimension(400, 23));
        clearButton.setPreferredSize(new java.awt.Dimension(70, 23));
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetForm(evt);
            }
        });
        consolePanel.add(clearButton);

        submitButton.setFont(new java.awt.Font("Arial", 1, 12));
        submitButton.setText("Submit");
        submitButton.setAlignmentX(0.5F);
        submitButton.setMaximumSize(new java.awt.Dimension(400, 23));
        submitButton.setPreferredSize(new java.awt.Dimension(80, 23));
        submitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                submit(evt);
            }
        });
        consolePanel.add(submitButton);

        optionsPanel.add(consolePanel);

        mainPanel.add(optionsPanel, java.awt.BorderLayout.SOUTH);

        getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

        // Sizes the window from the preferred size set in the constructor and the children's
        // sizes.
        pack();
    }

    /**
     * selectedFiles is replaced rather than cleared. The model and the backing list are both
     * emptied, so they stay aligned.
     */
    private void removeAllFiles(ActionEvent evt) {
        fileList.removeAll();
        fileListModel.removeAllElements();
        selectedFiles = new LinkedList();
    }

    /**
     * Removes the item at getSelectedIndex, the lowest selected index, from both the model and
     * selectedFiles. With a multiple selection, only that one entry goes.
     */
    private void removeSelectedFile(ActionEvent evt) {
        if (fileList.isSelectionEmpty()) {
            JOptionPane.showMessageDialog(null, "Please select a sequence file .", "Warning", JOptionPane.WARNING_MESSAGE);
        } else {
            int selectedIndex = fileList.getSelectedIndex();
            fileListModel.removeElementAt(selectedIndex);
            selectedFiles.remove(selectedIndex);
        }
    }

    /**
     * Files are checked one by one against selectedFiles with File.equals, which compares paths. A
     * duplicate only triggers a warning and is skipped.
     */
    private void addFiles(ActionEvent evt) {
        JFileChooser fc = new JFileChooser();
        fc.setMultiSelectionEnabled(true);
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File[] chosenFiles = fc.getSelectedFiles();
            for (int i = 0; i < chosenFiles.length; i++) {
                File file = chosenFiles[i];
                if (selectedFiles.contains(file)) {
                    JOptionPane.showMessageDialog(null, file.getName() + " already exists.", "Warning", JOptionPane.WARNING_MESSAGE);
                } else {
                    selectedFiles.add(file);
                    fileListModel.addElement(file.getAbsolutePath());
                    // Each accepted file overwrites the export folder with its parent directory.
                    // After a multi-select, the field holds the parent of the last new file in the
                    // chooser's array.
                    exportFolderField.setText(file.getParent());
                }
            }
        }
    }

    /**
     * Only a directory can be chosen. Its path replaces whatever addFiles put in the export field.
     */
    private void chooseExportFolder(ActionEvent evt) {
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fc.setAcceptAllFileFilterUsed(false);
        fc.addChoosableFileFilter(new FolderFileFilter("", "Folder"));
        int returnVal = fc.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            exportFolderField.setText(fc.getSelectedFile().getPath());
        }
    }

    /**
     * Restores the same defaults initComponents sets and empties both lists and the export field.
     * predictionType is left as it was, because submit recomputes it before every run.
     */
    private void resetForm(ActionEvent evt) {
        dBoxCheckBox.setSelected(true);
        kenBoxCheckBox.setSelected(true);
        dThresholdComboBox.setSelectedIndex(0);
        kenThresholdComboBox.setSelectedIndex(2);
        fileList.removeAll();
        resultListModel.removeAllElements();
        fileListModel.removeAllElements();
        exportFolderField.setText("");
        selectedFiles = new LinkedList();
    }

    /**
     * Disabling the button first blocks a second submit while this one is checked or running. Each
     * early return re-enables it, and a started worker re-enables it when it ends.
     */
    private void submit(ActionEvent evt) {
        try {
            this.submitButton.setEnabled(false);
            if (selectedFiles.size() == 0) {
                submitButton.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please choose one or more sequence files. ", "Warning", JOptionPane.WARNING_MESSAGE);
            } else if (exportFolderField.getText().equals("")) {
                submitButton.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please choose a prediction export folder. ", "Warning", JOptionPane.WARNING_MESSAGE);
            } else {
                boolean KEN_Selected = this.kenBoxCheckBox.isSelected();
                boolean D_Selected = this.dBoxCheckBox.isSelected();
                if (KEN_Selected == false && D_Selected == false) {
                    submitButton.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select KEN-box or D-box first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
                } else {
                    // Once both-unchecked is rejected, exactly one of these three branches
                    // matches. For example, KEN checked and D unchecked gives KEN_box.
                    if (KEN_Selected && D_Selected) {
                        predictionType = PredictionType.Both;
                    } else if (KEN_Selected && D_Selected == false) {
                        predictionType = PredictionType.KEN_box;
                    } else if (KEN_Selected == false && D_Selected) {
                        predictionType = PredictionType.D_box;
                    }
                    String KENthreshold = "";
                    String Dthreshold = "";
                    // Copies the selected level name. If no item matched, the string stays "", and
                    // MotifPredictor turns that into a threshold of 0.
                    if (this.kenThresholdComboBox.getSelectedItem().equals("High")) {
                        KENthreshold = "High";
                    } else if (this.kenThresholdComboBox.getSelectedItem().equals("Medium")) {
                        KENthreshold = "Medium";
                    } else if (this.kenThresholdComboBox.getSelectedItem().equals("Low")) {
                        KENthreshold = "Low";
                    }
                    if (this.dThresholdComboBox.getSelectedItem().equals("High")) {
                        Dthreshold = "High";
                    } else if (this.dThresholdComboBox.getSelectedItem().equals("Medium")) {
                        Dthreshold = "Medium";
                    } else if (this.dThresholdComboBox.getSelectedItem().equals("Low")) {
                        Dthreshold = "Low";
                    }

                    // Both threshold names are passed even when only one motif is checked.
                    // MotifPredictor builds a score calculator only for the selected kinds.
                    new BatchWorker(KENthreshold, Dthreshold).start();
                }
            }
        } catch (HeadlessException ex) {
            submitButton.setEnabled(true);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds and shows the dialog on the event thread when the class is run on its own.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                BatchDialog dialog = new BatchDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // The owner frame is never shown, so closing the dialog ends the JVM.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    // Variables declaration
    private javax.swing.JButton addFileButton;
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton browseButton;
    private javax.swing.JButton clearButton;
    private javax.swing.JPanel consolePanel;
    private javax.swing.JCheckBox dBoxCheckBox;
    private javax.swing.JComboBox dThresholdComboBox;
    private javax.swing.JLabel exportLabel;
    /**
     * Holds the export folder path. submit checks it for emptiness, and BatchWorker reads it once
     * when the batch starts.
     */
    private javax.swing.JTextField exportFolderField;
    private javax.swing.JPanel exportPanel;
    private javax.swing.JPanel filePanel;
    private javax.swing.JList fileList;
    private javax.swing.JScrollPane fileScrollPane;
    private javax.swing.JCheckBox kenBoxCheckBox;
    private javax.swing.JComboBox kenThresholdComboBox;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JPanel optionsPanel;
    private javax.swing.JButton removeAllButton;
    private javax.swing.JButton removeButton;
    private javax.swing.JList resultList;
    private javax.swing.JPanel resultPanel;
    private javax.swing.JScrollPane resultScrollPane;
    /**
     * Works as the busy flag: it is disabled while a batch runs and re-enabled by the worker's end
     * paths.
     */
    private javax.swing.JButton submitButton;
    private javax.swing.JPanel thresholdPanel;
    // End of variables declaration
}
