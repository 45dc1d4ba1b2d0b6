/*
 * Builds the main window that takes protein sequences in FASTA text, predicts KEN-box and D-box
 * sites in them, and lists the hits in a table. Submit reads the two check boxes into boxSelection
 * and the two combo boxes into threshold strings. It then disables the run controls and starts a
 * PredictionTask thread. That task parses the text pane, runs a MotifPredictor per sequence
 * against the two matrices loaded at construction, and refills predictionResults and
 * exportRecords. It then puts a new table in place of resultTable and re-enables the controls.
 * Export writes predictionResults to a file, and Visualize hands exportRecords to FastaVisualizer.
 */
package gui.arm;

import com.install4j.api.launcher.ApplicationLauncher;

import gui.AboutDialog;
import gui.AcknowledgementDialog;
import gui.CitationDialog;
import gui.ContactDialog;
import gui.DogFrameHelper;
import gui.FastaVisualizer;
import gui.PeptideCellRenderer;
import gui.ProgressDialog;
import gui.ScoreCellRenderer;
import gui.SortableTableModel;
import gui.WideCellTable;
import gui.dog.DOGFrame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import prediction.FastaEntry;
import prediction.FastaReader;
import prediction.FastaSequence;
import prediction.MatrixReader;
import prediction.PredictionResult;
import prediction.ScoringMatrix;

public class Frame extends javax.swing.JFrame {

	/**
	 * These header strings are also looked up by name through getColumn when renderers are set
	 * after a run, so renaming one here means renaming it there too.
	 */
	private String[] columnNames = { "Position", "Peptide", "Score", "Cutoff",
			"Type" };
	/**
	 * Must equal the length of columnNames: every table data array in this class is sized with it.
	 */
	private final int columnCount = 5;
	/**
	 * Used to size the blank table (viewport height divided by 16) and to decide whether result
	 * rows are stretched to fill the viewport.
	 */
	private final int defaultRowHeight = 16;
	/**
	 * Lower bound for stretched rows: a computed height is applied only when strictly greater than
	 * this, so rows never shrink below 16.
	 */
	private final int minRowHeight = 16;
	/**
	 * Sixteen empty rows for the table shown before any prediction.
	 */
	private String[][] tableData = new String[16][columnCount];
	/**
	 * Raw list of PredictionResult from the last run, including the marker rows with position -1
	 * that head each sequence in multi-sequence input. Filled by PredictionTask and read by the
	 * table builder and both export actions.
	 */
	private LinkedList predictionResults = new LinkedList();
	/**
	 * One FastaEntry per sequence that had at least one hit; Visualize reads it.
	 */
	private LinkedList exportRecords = new LinkedList();
	/**
	 * At most three decimals with trailing zeros dropped, e.g. 0.5 shows as "0.5" and 1.23456 as
	 * "1.235".
	 */
	private DecimalFormat scoreFormat = new DecimalFormat("#.###");
	private final String peptideResourcePath = "/gui/arm/GPS.peptide";
	/**
	 * Both matrices are read once, when the frame is built, and every PredictionTask shares them.
	 */
	private ScoringMatrix clusterAMatrix = new MatrixReader()
			.readMatrix("/gui/arm/ClusterA.matrix");
	private ScoringMatrix clusterBMatrix = new MatrixReader()
			.readMatrix("/gui/arm/ClusterB.matrix");
	/**
	 * Rewritten by submitSequence before each task is created, so each task captures the selection
	 * current at its Submit.
	 */
	private PredictionType boxSelection = PredictionType.Both;

	public Frame() {
		setPreferredSize(new Dimension(800, 600));
		initComponents();
	}

	/**
	 * Joins the hit positions with commas and drops the leading comma, e.g. positions 12 and 40
	 * give ",12,40" then "12,40". Both callers pass only a non-empty list; on an empty one
	 * substring(1) of an empty buffer would throw.
	 */
	private FastaEntry buildRecord(FastaSequence fasta, LinkedList resultList) {
		StringBuffer sb = new StringBuffer();
		Iterator it = resultList.iterator();
		while (it.hasNext()) {
			PredictionResult result = (PredictionResult) it.next();
			sb.append("," + result.getPosition());
		}
		return new FastaEntry(fasta.getName(), sb.substring(1),
				fasta.getSequence());
	}

	/**
	 * Runs one prediction off the event thread and then replaces the result table. Submit, Clear,
	 * Export and Visualize stay disabled until the finally block runs.
	 */
	class PredictionTask extends Thread {
		/**
		 * Built once per task with the thresholds and box selection captured at Submit, so later
		 * changes to the controls do not affect a running task.
		 */
		private MotifPredictor predictor;
		/**
		 * A new dialog for each task; it is shown only for multi-sequence input but disposed in
		 * every case.
		 */
		private ProgressDialog progressDialog = new ProgressDialog();

		public PredictionTask(String KENthreshold, String Dthreshold) {
			predictor = new MotifPredictor(clusterAMatrix, clusterBMatrix,
					KENthreshold, Dthreshold, peptideResourcePath, boxSelection);
		}

		private LinkedList predictSequence(String seq) {
			return predictor.predict(seq);
		}

		/**
		 * Both lists are shared with the event thread, which is why submitSequence turns off the
		 * controls that read them before this starts.
		 */
		public void run() {
			try {
				// Clearing first keeps hits and records of the previous run out of this one.
				predictionResults.clear();
				exportRecords.clear();
				LinkedList fastaList = new FastaReader(sequenceTextPane)
						.readFastaList();
				// Only a single-sequence table gets a row sorter. In a multi-sequence table,
				// sorting would move the marker rows away from the hits listed under them.
				boolean isSingleSequence = false;
				if (fastaList.size() > 1) {
					isSingleSequence = false;
					DogFrameHelper.show(progressDialog);
					double progressPercent = 0;
					// Each sequence advances the bar by an equal share. With 4 sequences the step
					// is 25, the bar reads 0, 25, 50 and 75 before each one, and it is set to 100
					// after the loop.
					double progressStep = 100.0 / fastaList.size();
					for (Iterator it = fastaList.iterator(); it.hasNext();) {
						FastaSequence fasta = (FastaSequence) it.next();
						String seq = fasta.getSequence();
						progressDialog.setProgress(progressPercent);
						// A marker row with position -1 is added for every sequence, even one with
						// no hits. The table code below recognises it by that position and shows
						// only its type text in the first column.
						predictionResults.add(new PredictionResult(-1, "",
								fasta.getName(), "", 0, 0, 0));
						// A sequence with no residues is skipped, but its marker row stays, so it
						// still appears by name in the table.
						if (seq != null) {
							LinkedList gpsList = predictSequence(seq);
							if (gpsList.size() > 0) {
								predictionResults.addAll(gpsList);
								// Records are kept only for sequences with hits, so Visualize
								// never receives an empty position list.
								exportRecords.add(buildRecord(fasta, gpsList));
							}
						}
						progressPercent = progressPercent + progressStep;
					}
				} else if (fastaList.size() == 1) {
					isSingleSequence = true;
					FastaSequence fasta = (FastaSequence) fastaList.getFirst();
					LinkedList gpsList = predictSequence(fasta.getSequence());
					if (gpsList.size() > 0) {
						predictionResults.addAll(gpsList);
						exportRecords.add(buildRecord(fasta, gpsList));
					}
				}
				// Runs whether or not the dialog was shown.
				progressDialog.setProgress(100);
				progressDialog.dispose();

				if (predictionResults.size() != 0) {
					// One table row per entry, marker rows included.
					Object[][] cell = new Object[predictionResults.size()][columnCount];
					int k = 0;
					Iterator it = predictionResults.iterator();
					while (it.hasNext()) {
						PredictionResult result = (PredictionResult) it.next();
						// Marker rows leave columns 1 to 4 blank.
						if (result.getPosition() == -1) {
							cell[k][1] = "";
							cell[k][2] = "";
							cell[k][3] = "";
							cell[k][4] = "";
							if (result.getType().equals("")) {
								cell[k][0] = "";
							} else {
								cell[k][0] = result.getType();
							}

						} else {
							// A KEN-box spans three residues and any other type four, e.g. a
							// KEN-box at 15 shows "15 - 17" and a D-box at 15 shows "15 - 18".
							cell[k][0] = result.getPosition()
									+ " - "
									+ (result.getPosition() + ((result.getType()
											.equals("KEN-box")) ? 2 : 3));
							cell[k][1] = result.getPeptide();
							cell[k][2] = scoreFormat.format(result.getScore());
							cell[k][3] = scoreFormat.format(result.getCutoff());
							cell[k][4] = result.getType();
						}
						k++;
					}
					SortableTableModel sorter = new SortableTableModel(
							columnNames, cell);
					// A new table object replaces the field on every run. onDividerMoved, Select
					// All and Copy Selected read the field, so they always act on the newest
					// table.
					resultTable = new WideCellTable(sorter);
					if (isSingleSequence)
						resultTable.setAutoCreateRowSorter(true);

					// Stretches rows when they would not fill the viewport. With a viewport 300
					// high and 5 rows, 80 < 300, so each row becomes 60. With 18 rows, 288 < 300
					// but 300 / 18 = 16 is not above the minimum, so the default is kept.
					if (predictionResults.size() * defaultRowHeight < resultScrollPane
							.getViewport().getHeight()) {
						int height = resultScrollPane.getViewport().getHeight()
								/ predictionResults.size();
						if (height > minRowHeight)
							resultTable.setRowHeight(height);

					}
					resultTable.getColumn("Position").setCellRenderer(
							new ScoreCellRenderer());
					resultTable.getColumn("Cutoff").setCellRenderer(
							new ScoreCellRenderer());
					resultTable.getColumn("Score").setCellRenderer(
							new ScoreCellRenderer());
					// Columns whose class has no specific renderer also use ScoreCellRenderer.
					resultTable.setDefaultRenderer(Object.class,
							new ScoreCellRenderer());
					resultTable.getColumn("Peptide").setCellRenderer(
							new PeptideCellRenderer(7));
					resultTable.setBorder(BorderFactory
							.createLineBorder(Color.black));
					// The popup listener has to be attached to each new table, since the old table
					// and its listener are discarded.
					resultTable.addMouseListener(new MouseAdapter() {
						public void mousePressed(MouseEvent evt) {
							if (SwingUtilities.isRightMouseButton(evt)) {
								popupMenu.show(evt.getComponent(), evt.getX(),
										evt.getY());
							}
						}
					});
					// A viewport holds one view, so adding the new table puts it in place of the
					// previous one.
					resultScrollPane.getViewport().add(resultTable);

				} else {
					// Reached when no sequence produced a hit, including input with no FASTA
					// entries.
					showEmptyResultTable();
					JOptionPane.showMessageDialog(null,
							"no site was predicted. ");
				}
			} catch (java.awt.HeadlessException e) {
				// Do nothing
			} finally {
				// Also covers runtime exceptions thrown above: without this the buttons would stay
				// disabled after a failed run.
				progressDialog.dispose();
				setRunControlsEnabled(true);
			}
		}
	}

	/**
	 * Turns off, or back on, the controls that reach the result lists and table while a
	 * PredictionTask fills them. Submit comes last, so it is on only once the others are.
	 */
	private void setRunControlsEnabled(boolean enabled) {
		clearButton.setEnabled(enabled);
		exportResultMenuItem.setEnabled(enabled);
		exportResultPopupItem.setEnabled(enabled);
		visualizePopupItem.setEnabled(enabled);
		submitButton.setEnabled(enabled);
	}

	/**
	 * Fills the visible area with empty rows, e.g. a viewport 300 high gives 300 / 16 = 18 rows; a
	 * viewport not yet laid out gives 0 rows. The plain table gets no renderers and no right-click
	 * popup.
	 */
	private void showEmptyResultTable() {
		int row = resultScrollPane.getViewport().getHeight() / defaultRowHeight;
		resultTable = new JTable(new String[row][columnCount], columnNames);
		resultTable.setBorder(BorderFactory.createLineBorder(Color.black));
		resultScrollPane.getViewport().add(resultTable);

	}

	/**
	 * Creates every component, wires each menu item and button to its handler, and packs the
	 * frame. The constructor calls it once, and every field below is null until it runs.
	 */
	private void initComponents() {
		popupMenu = new javax.swing.JPopupMenu();
		selectAllPopupItem = new javax.swing.JMenuItem();
		copySelectedMenuItem = new javax.swing.JMenuItem();
		exportResultPopupItem = new javax.swing.JMenuItem();
		visualizePopupItem = new javax.swing.JMenuItem();
		buttonGroup = new javax.swing.ButtonGroup();
		textPopupMenu = new javax.swing.JPopupMenu();
		pastePopupItem = new javax.swing.JMenuItem();
		copyTextPopupItem = new javax.swing.JMenuItem();
		selectAllTextPopupItem = new javax.swing.JMenuItem();
		mainPanel = new javax.swing.JPanel();
		southPanel = new javax.swing.JPanel();
		thresholdPanel = new javax.swing.JPanel();
		dBoxCheckBox = new javax.swing.JCheckBox();
		dThresholdCombo = new javax.swing.JComboBox<String>();
		kenBoxCheckBox = new javax.swing.JCheckBox();
		kenThresholdCombo = new javax.swing.JComboBox<String>();
		consolePanel = new javax.swing.JPanel();
		exampleButton = new javax.swing.JButton();
		clearButton = new javax.swing.JButton();
		submitButton = new javax.swing.JButton();
		splitPane = new javax.swing.JSplitPane();
		resultScrollPane = new javax.swing.JScrollPane();
		resultTable = new javax.swing.JTable();
		rightPanel = new javax.swing.JPanel();
		sequenceScrollPane = new javax.swing.JScrollPane();
		sequenceTextPane = new javax.swing.JTextPane();
		menuBar = new javax.swing.JMenuBar();
		fileMenu = new javax.swing.JMenu();
		exportResultMenuItem = new javax.swing.JMenuItem();
		exitMenuItem = new javax.swing.JMenuItem();
		toolsMenu = new javax.swing.JMenu();
		batchPredictorMenuItem = new javax.swing.JMenuItem();
		domainGraphMenuItem = new javax.swing.JMenuItem();
		helpMenu = new javax.swing.JMenu();
		acknowledgementMenuItem = new javax.swing.JMenuItem();
		citationMenuItem = new javax.swing.JMenuItem();
		contactUsMenuItem = new javax.swing.JMenuItem();
		checkUpdateMenuItem = new javax.swing.JMenuItem();
		aboutMenuItem = new javax.swing.JMenuItem();

		selectAllPopupItem.setText("Select All");
		selectAllPopupItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						selectAllRows(evt);
					}
				});
		popupMenu.add(selectAllPopupItem);

		copySelectedMenuItem.setText("Copy Selected");
		copySelectedMenuItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						copySelectedRows(evt);
					}
				});
		popupMenu.add(copySelectedMenuItem);

		exportResultPopupItem.setText("Export Result");
		exportResultPopupItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						exportResultsFromPopup(evt);
					}
				});
		popupMenu.add(exportResultPopupItem);

		visualizePopupItem.setText("Visualize");
		visualizePopupItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						visualizeResults(evt);
					}
				});
		popupMenu.add(visualizePopupItem);

		pastePopupItem.setText("Paste");
		pastePopupItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				pasteSequence(evt);
			}
		});
		textPopupMenu.add(pastePopupItem);

		copyTextPopupItem.setText("Copy");
		copyTextPopupItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						copySequence(evt);
					}
				});
		textPopupMenu.add(copyTextPopupItem);

		selectAllTextPopupItem.setText("Select All");
		selectAllTextPopupItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						selectAllSequence(evt);
					}
				});
		textPopupMenu.add(selectAllTextPopupItem);

		// Closing the main window ends the whole JVM, including any running prediction thread.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle(" GPS-ARM 1.0");
		setIconImage(DogFrameHelper.iconImage);

		mainPanel.setPreferredSize(new java.awt.Dimension(800, 600));
		mainPanel.setLayout(new java.awt.BorderLayout());

		southPanel.setLayout(new javax.swing.BoxLayout(southPanel,
				javax.swing.BoxLayout.LINE_AXIS));

		thresholdPanel
				.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
						"Threshold", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
						javax.swing.border.TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Arial", 1, 14)));
		thresholdPanel.setMaximumSize(new java.awt.Dimension(1000, 60));
		thresholdPanel.setMinimumSize(new java.awt.Dimension(300, 60));
		thresholdPanel.setPreferredSize(new java.awt.Dimension(300, 60));
		thresholdPanel.setLayout(new javax.swing.BoxLayout(thresholdPanel, javax.swing.BoxLayout.LINE_AXIS));

		// Starting state: both boxes on, the D-box threshold at its first entry "High", and the
		// KEN-box threshold at index 2, "Low". clearAll restores exactly these values.
		dBoxCheckBox.setSelected(true);
		dBoxCheckBox.setText("D-box");
		thresholdPanel.add(dBoxCheckBox);

		dThresholdCombo
				.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] {
						"High", "Medium", "Low", "All" }));
		dThresholdCombo.setMaximumSize(new java.awt.Dimension(400, 23));
		dThresholdCombo.setMinimumSize(new java.awt.Dimension(80, 23));
		dThresholdCombo.setPreferredSize(new java.awt.Dimension(100, 23));
		thresholdPanel.add(dThresholdCombo);

		kenBoxCheckBox.setSelected(true);
		kenBoxCheckBox.setText("KEN-box");
		thresholdPanel.add(kenBoxCheckBox);

		kenThresholdCombo
				.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] {
						"High", "Medium", "Low", "All" }));
		kenThresholdCombo.setSelectedIndex(2);
		kenThresholdCombo.setMaximumSize(new java.awt.Dimension(400, 23));
		kenThresholdCombo.setMinimumSize(new java.awt.Dimension(80, 23));
		kenThresholdCombo.setPreferredSize(new java.awt.Dimension(100, 23));
		thresholdPanel.add(kenThresholdCombo);

		southPanel.add(thresholdPanel);

		consolePanel
				.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
						"Console", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
						javax.swing.border.TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Arial", 1, 14)));
		consolePanel.setMaximumSize(new java.awt.Dimension(2000, 60));
		consolePanel.setMinimumSize(new java.awt.Dimension(300, 60));
		consolePanel.setPreferredSize(new java.awt.Dimension(360, 60));
		consolePanel.setLayout(new javax.swing.BoxLayout(consolePanel, javax.swing.BoxLayout.LINE_AXIS));

		exampleButton.setFont(new java.awt.Font("Arial", 1, 12));
		exampleButton.setText("Example");
		exampleButton.setMaximumSize(new java.awt.Dimension(400, 23));
		exampleButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				loadExampleSequence(evt);
			}
		});
		consolePanel.add(exampleButton);

		clearButton.setFont(new java.awt.Font("Arial", 1, 12));
		clearButton.setText("Clear");
		clearButton.setMaximumSize(new java.awt.Dimension(400, 23));
		clearButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				clearAll(evt);
			}
		});
		consolePanel.add(clearButton);

		submitButton.setFont(new java.awt.Font("Arial", 1, 12));
		submitButton.setText("Submit");
		submitButton.setMaximumSize(new java.awt.Dimension(400, 23));
		submitButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				submitSequence(evt);
			}
		});
		consolePanel.add(submitButton);

		southPanel.add(consolePanel);

		mainPanel.add(southPanel, java.awt.BorderLayout.SOUTH);

		// The listener receives every property change of the split pane, and onDividerMoved
		// filters for the divider location.
		splitPane.setDividerLocation(302);
		splitPane.setDividerSize(4);
		splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
		splitPane.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				onDividerMoved(evt);
			}
		});

		resultScrollPane
				.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
						"Predicted Sites", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
						javax.swing.border.TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Arial", 1, 14)));
		resultScrollPane.setPreferredSize(new java.awt.Dimension(800, 300));

		resultTable
				.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
		// Initial model with the sixteen empty rows of tableData.
		resultTable.setModel(new DefaultTableModel(tableData, columnNames));
		resultScrollPane.setViewportView(resultTable);

		splitPane.setLeftComponent(resultScrollPane);

		rightPanel.setLayout(new javax.swing.BoxLayout(rightPanel, BoxLayout.LINE_AXIS));

		sequenceScrollPane
				.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
						"Enter sequence(s) in FASTA format",
						javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
						javax.swing.border.TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Arial", 1, 14)));
		sequenceScrollPane.setPreferredSize(new java.awt.Dimension(300, 200));

		sequenceTextPane
				.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
		sequenceTextPane.setPreferredSize(new java.awt.Dimension(300, 200));
		// Right-clicking the sequence pane opens the Paste, Copy and Select All popup.
		sequenceTextPane.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				showTextPopupOnRightClick(evt);
			}
		});
		sequenceScrollPane.setViewportView(sequenceTextPane);

		rightPanel.add(sequenceScrollPane);

		splitPane.setRightComponent(rightPanel);

		mainPanel.add(splitPane, java.awt.BorderLayout.CENTER);

		getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

		fileMenu.setText("File");

		exportResultMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
		exportResultMenuItem.setText("Export Result");
		exportResultMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				exportResultsToFile(evt);
			}
		});
		fileMenu.add(exportResultMenuItem);

		exitMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.ALT_MASK));
		exitMenuItem.setText("Exit");
		exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				exitApplication(evt);
			}
		});
		fileMenu.add(exitMenuItem);

		menuBar.add(fileMenu);

		toolsMenu.setText("Tools");

		batchPredictorMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_B, java.awt.event.InputEvent.CTRL_MASK));
		batchPredictorMenuItem.setText("Batch Predictor");
		batchPredictorMenuItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						showBatchPredictor(evt);
					}
				});
		toolsMenu.add(batchPredictorMenuItem);

		domainGraphMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_D, java.awt.event.InputEvent.CTRL_MASK));
		domainGraphMenuItem.setText("Domain Graph");
		domainGraphMenuItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						showDomainGraph(evt);
					}
				});
		toolsMenu.add(domainGraphMenuItem);

		menuBar.add(toolsMenu);

		helpMenu.setText("Help");

		acknowledgementMenuItem.setText("Acknowledgement");
		acknowledgementMenuItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						showAcknowledgement(evt);
					}
				});
		helpMenu.add(acknowledgementMenuItem);

		citationMenuItem.setText("Citation");
		citationMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				showCitation(evt);
			}
		});
		helpMenu.add(citationMenuItem);

		contactUsMenuItem.setText("Contact Us");
		contactUsMenuItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						showContactUs(evt);
					}
				});
		helpMenu.add(contactUsMenuItem);

		checkUpdateMenuItem.setText("Check for update");
		checkUpdateMenuItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						checkForUpdate(evt);
					}
				});
		helpMenu.add(checkUpdateMenuItem);

		aboutMenuItem.setText("About");
		aboutMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				showAbout(evt);
			}
		});
		helpMenu.add(aboutMenuItem);

		menuBar.add(helpMenu);

		setJMenuBar(menuBar);
		pack();
	}

	/**
	 * Warns only when there are no results and the text pane is blank. With text entered but no
	 * run, it goes on and writes whatever predictionResults holds.
	 */
	private void exportResultsToFile(java.awt.event.ActionEvent evt) {
		try {
			if (predictionResults.size() == 0
					&& sequenceTextPane.getText().trim().equals("")) {
				javax.swing.JOptionPane.showMessageDialog(null,
						"Please predict first ! ", "Warning",
						javax.swing.JOptionPane.WARNING_MESSAGE);
			} else {

				javax.swing.JFileChooser fc = new javax.swing.JFileChooser();
				int returnVal = fc.showSaveDialog(this);
				if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION) {
					String filePath = fc.getSelectedFile().getPath();
					File exportfile = new File(filePath);
					// Starts at 0, which equals YES_OPTION, so a newly created file is written
					// without asking. For an existing file, OK returns OK_OPTION, which is also 0,
					// and lets the file be overwritten. Cancel or closing the dialog skips it.
					int confirm = 0;
					// createNewFile runs before the canWrite check, so a new file is left behind
					// even if writing later fails.
					if (!exportfile.exists()) {
						exportfile.createNewFile();
					} else {
						confirm = JOptionPane
								.showConfirmDialog(
										null,
										"Export file already exists.Would you like to overwrite it?",
										"Warning", JOptionPane.OK_CANCEL_OPTION,
										JOptionPane.WARNING_MESSAGE, null);
					}
					if (confirm == JOptionPane.YES_OPTION) {
						// An existing file that is not writable is reported as in use, and nothing
						// is written.
						if (exportfile.canWrite()) {
							// ResultWriter appends, so the file is emptied first.
							new java.io.FileWriter(exportfile).close();
							new ResultWriter(exportfile)
									.writeResults(predictionResults);
							JOptionPane.showMessageDialog(null,
									"Result export to  " + filePath
											+ "  successfully !");
						} else {
							javax.swing.JOptionPane
									.showMessageDialog(
											null,
											filePath
													+ " is currently being used by other software,please close it and try again.",
											"Warning",
											JOptionPane.WARNING_MESSAGE);
						}
					}
				}
			}
		} catch (java.io.IOException e) {
			JOptionPane.showMessageDialog(null, "Could not write the result: "
					+ e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void exitApplication(ActionEvent evt) {
		System.exit(0);
	}

	/**
	 * The second argument makes the dialog modal, so the main window waits until it closes.
	 */
	private void showBatchPredictor(ActionEvent evt) {
		DogFrameHelper.show(new BatchDialog(this, true));
	}

	private void showDomainGraph(ActionEvent evt) {
		DogFrameHelper.show(new DOGFrame());
	}

	private void showAcknowledgement(ActionEvent evt) {
		DogFrameHelper.show(new AcknowledgementDialog(this, true));
	}

	private void showCitation(ActionEvent evt) {
		DogFrameHelper.show(new CitationDialog(this, true,
				"/gui/arm/citation.html"));
	}

	private void showContactUs(ActionEvent evt) {
		DogFrameHelper.show(new ContactDialog(this, true));
	}

	/**
	 * On failure the stack trace is printed and a yes/no dialog is shown, whose answer is ignored.
	 */
	private void checkForUpdate(ActionEvent evt) {
		try {
			ApplicationLauncher.launchApplication("32", null, false, null);
		} catch (IOException e) {
			e.printStackTrace();

			JOptionPane.showConfirmDialog(this,
					"Could not launch installer application.", "Error",
					JOptionPane.YES_NO_OPTION);
		}
	}

	private void showAbout(ActionEvent evt) {
		DogFrameHelper.show(new AboutDialog(this, true, 14));
	}

	/**
	 * Replaces any text in the pane with one FASTA record, so a later Submit runs the
	 * single-sequence path.
	 */
	private void loadExampleSequence(java.awt.event.ActionEvent evt) {
		sequenceTextPane
				.setText(">Example (Human Centromere protein F, P49454)\nMSWALEEWKEGLPTRALQKIQELEGQLDKLKKEKQQRQFQLDSLEAALQKQKQKVENEKTEGTNLKRENQRLMEICESLEKTKQKISHELQVKESQVNFQEGQLNSGKKQIEKLEQELKRCKSELERSQQAAQSADVSLNPCNTPQKIFTTPLTPSQYYSGSKYEDLKEKYNKEVEERKRLEAEVKALQAKKASQTLPQATMNHRDIARHQASSSVFSWQQEKTPSHLSSNSQRTPIRRDFSASYFSGEQEVTPSRSTLQIGKRDANSSFFDNSSSPHLLDQLKAQNQELRNKINELELRLQGHEKEMKGQVNKFQELQLQLEKAKVELIEKEKVLNKCRDELVRTTAQYDQASTKYTALEQKLKKLTEDLSCQRQNAESARCSLEQKIKEKEKEFQEELSRQQRSFQTLDQECIQMKARLTQELQQAKNMHNVLQAELDKLTSVKQQLENNLEEFKQKLCRAEQAFQASQIKENELRRSMEEMKKENNLLKSHSEQKAREVCHLEAELKNIKQCLNQSQNFAEEMKAKNTSQETMLRDLQEKINQQENSLTLEKLKLAVADLEKQRDCSQDLLKKREHHIEQLNDKLSKTEKESKALLSALELKKKEYEELKEEKTLFSCWKSENEKLLTQMESEKENLQSKINHLETCLKTQQIKSHEYNERVRTLEMDRENLSVEIRNLHNVLDSKSVEVETQKLAYMELQQKAEFSDQKHQKEIENMCLKTSQLTGQVEDLEHKLQLLSNEIMDKDRCYQDLHAEYESLRDLLKSKDASLVTNEDHQRSLLAFDQQPAMHHSFANIIGEQGSMPSERSECRLEADQSPKNSAILQNRVDSLEFSLESQKQMNSDLQKQCEELVQIKGEIEENLMKAEQMHQSFVAETSQRISKLQEDTSAHQNVVAETLSALENKEKELQLLNDKVETEQAEIQELKKSNHLLEDSLKELQLLSETLSLEKKEMSSIISLNKREIEELTQENGTLKEINASLNQEKMNLIQKSESFANYIDEREKSISELSDQYKQEKLILLQRCEETGNAYEDLSQKYKAAQEKNSKLECLLNECTSLCENRKNELEQLKEAFAKEHQEFLTKLAFAEERNQNLMLELETVQQALRSEMTDNQNNSKSEAGGLKQEIMTLKEEQNKMQKEVNDLLQENEQLMKVMKTKHECQNLESEPIRNSVKERESERNQCNFKPQMDLEVKEISLDSYNAQLVQLEAMLRNKELKLQESEKEKECLQHELQTIRGDLETSNLQDMQSQEISGLKDCEIDAEEKYISGPHELSTSQNDNAHLQCSLQTTMNKLNELEKICEILQAEKYELVTELNDSRSECITATRKMAEEVGKLLNEVKILNDDSGLLHGELVEDIPGGEFGEQPNEQHPVSLAPLDESNSYEHLTLSDKEVQMHFAELQEKFLSLQSEHKILHDQHCQMSSKMSELQTYVDSLKAENLVLSTNLRNFQGDLVKEMQLGLEEGLVPSLSSSCVPDSSSLSSLGDSSFYRALLEQTGDMSLLSNLEGAVSANQCSVDEVFCSSLQTYVDSLKAENLVLSTNLRNFQGDLVKEMQLGLEEGLVPSLSSSCVPDSSSLSSLGDSSFYRALLEQTGDMSLLSNLEGVVSANQCSVDEVFCSSLQEENLTRKETPSAPAKGVEELESLCEVYRQSLEKLEEKMESQGIMKNKEIQELEQLLSSERQELDCLRKQYLSENEQWQQKLTSVTLEMESKLAAEKKQTEQLSLELEVARLQLQGLDLSSRSLLGIDTEDAIQGRNESCDISKEHTSETTERTPKHDVHQICDKDAQQDLNLDIEKITETGAVKPTGECSGEQSPDTNYEPPGEDKTQGSSECISELSFSGPNALVPMDFLGNQEDIHNLQLRVKETSNENLRLLHVIEDRDRKVESLLNEMKELDSKLHLQEVQLMTKIEACIELEKIVGELKKENSDLSEKLEYFSCDHQELLQRVETSEGLNSDLEMHADKSSREDIGDNVAKVNDSWKERFLDVENELSRIRSEKASIEHEALYLEADLEVVQTEKLCLEKDNENKQKVIVCLEEELSVVTSERNQLRGELDTMSKKTTALDQLSEKMKEKTQELESHQSECLHCIQVAEAEVKEKTELLQTLSSDVSELLKDKTHLQEKLQSLEKDSQALSLTKCELENQIAQLNKEKELLVKESESLQARLSESDYEKLNVSKALEAALVEKGEFALRLSSTQEEVHQLRRGIEKLRVRIEADEKKQLHIAEKLKERERENDSLKDKVENLERELQMSEENQELVILDAENSKAEVETLKTQIEEMARSLKVFELDLVTLRSEKENLTKQIQEKQGQLSELDKLLSSFKSLLEEKEQAEIQIKEESKTAVEMLQNQLKELNEAVAALCGDQEIMKATEQSLDPPIEEEHQLRNSIEKLRARLEADEKKQLCVLQQLKESEHHADLLKGRVENLERELEIARTNQEHAALEAENSKGEVETLKAKIEGMTQSLRGLELDVVTIRSEKENLTNELQKEQERISELEIINSSFENILQEKEQEKVQMKEKSSTAMEMLQTQLKELNERVAALHNDQEACKAKEQNLSSQVECLELEKAQLLQGLDEAKNNYIVLQSSVNGLIQEVEDGKQKLEKKDEEISRLKNQIQDQEQLVSKLSQVEGEHQLWKEQNLELRNLTVELEQKIQVLQSKNASLQDTLEVLQSSYKNLENELELTKMDKMSFVEKVNKMTAKETELQREMHEMAQKTAELQEELSGEKNRLAGELQLLLEEIKSSKDQLKELTLENSELKKSLDCMHKDQVEKEGKVREEIAEYQLRLHEAEKKHQALLLDTNKQYEVEIQTYREKLTSKEECLSSQKLEIDLLKSSKEELNNSLKATTQILEELKKTKMDNLKYVNQLKKENERAQGKMKLLIKSCKQLEEEKEILQKELSQLQAAQEKQKTGTVMDTKVDELTTEIKELKETLEEKTKEADEYLDKYCSLLISHEKLEKAKEMLETQVAHLCSQQSKQDSRGSPLLGPVVPGPSPIPSVTEKRLSSGQNKASGKRQRSSGIWENGRGPTPATPESFSKKSKKAVMSGIHPAEDTEGTEFEPEGLPEVVKKGFADIPTGKTSPYILRRTTMATRTSPRLAAQKLALSPLSLGKENLAESSKPTAGGSRSQKVKVAQRSPVDSGTILREPTTKSVPVNNLPERSPTDSPREGLRVKRGRLVPSPKAGLESNGSENCKVQ");

	}

	/**
	 * Resets the text, the results list, the check boxes and the thresholds to their starting
	 * values and shows a blank table. After this both export actions warn, because the list is
	 * empty and the text is blank.
	 */
	private void clearAll(java.awt.event.ActionEvent evt) {
		sequenceTextPane.setText("");
		predictionResults = new LinkedList();
		dBoxCheckBox.setSelected(true);
		kenBoxCheckBox.setSelected(true);
		dThresholdCombo.setSelectedIndex(0);
		kenThresholdCombo.setSelectedIndex(2);
		showEmptyResultTable();
	}

	private void submitSequence(java.awt.event.ActionEvent evt) {
		try {
			// Whitespace-only input counts as empty.
			if (sequenceTextPane.getText().trim().equals("")) {

				javax.swing.JOptionPane.showMessageDialog(null,
						"Please enter the sequence first ! ", "Warning",
						javax.swing.JOptionPane.WARNING_MESSAGE);
			} else {
				boolean KEN_Selected = kenBoxCheckBox.isSelected();
				boolean D_Selected = dBoxCheckBox.isSelected();
				// At least one box type must be chosen. Otherwise no task is started and the
				// controls stay enabled.
				if (KEN_Selected == false && D_Selected == false) {
					javax.swing.JOptionPane.showMessageDialog(null,
							"Please select KEN-box or D-box first ! ",
							"Warning", javax.swing.JOptionPane.WARNING_MESSAGE);
				} else {
					// The three remaining combinations of the two check boxes map to Both, KEN_box
					// or D_box.
					if (KEN_Selected == true && D_Selected == true) {
						boxSelection = PredictionType.Both;
					} else if (KEN_Selected == true && D_Selected == false) {
						boxSelection = PredictionType.KEN_box;
					} else if (KEN_Selected == false && D_Selected == true) {
						boxSelection = PredictionType.D_box;
					}
					String KENthreshold = "";
					String Dthreshold = "";
					// Any entry other than High, Medium or Low becomes "All", which is also the
					// fourth combo entry.
					if (kenThresholdCombo.getSelectedItem().equals("High")) {
						KENthreshold = "High";
					} else if (kenThresholdCombo.getSelectedItem().equals(
							"Medium")) {
						KENthreshold = "Medium";
					} else if (kenThresholdCombo.getSelectedItem().equals("Low")) {
						KENthreshold = "Low";
					} else {
						KENthreshold = "All";
					}
					if (dThresholdCombo.getSelectedItem().equals("High")) {
						Dthreshold = "High";
					} else if (dThresholdCombo.getSelectedItem().equals("Medium")) {
						Dthreshold = "Medium";
					} else if (dThresholdCombo.getSelectedItem().equals("Low")) {
						Dthreshold = "Low";
					} else {
						Dthreshold = "All";
					}
					// Disabled here, on the event thread, so that no second click, Clear, Export or
					// Visualize reaches the result lists and table while the task fills them.
					setRunControlsEnabled(false);
					new PredictionTask(KENthreshold, Dthreshold).start();
				}
			}
		} catch (java.awt.HeadlessException e) {
			// Do nothing
		}
	}

	private void showTextPopupOnRightClick(java.awt.event.MouseEvent evt) {
		if (SwingUtilities.isRightMouseButton(evt)) {
			textPopupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	/**
	 * Rescales rows to the space above the divider: height = (divider location - 45) / row count.
	 * With the divider at 302 and 16 rows, 257 / 16 = 16, which is not above the minimum, so
	 * nothing changes. At 400, 355 / 16 = 22 and rows become 22 high.
	 */
	private void onDividerMoved(java.beans.PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("dividerLocation")) {
			int height = (splitPane.getDividerLocation() - 45)
					/ resultTable.getRowCount();
			if (height > minRowHeight)
				resultTable.setRowHeight(height);
		}
	}

	private void selectAllRows(java.awt.event.ActionEvent evt) {
		resultTable.selectAll();
	}

	/**
	 * Copies the selected rows in table order as tab-separated columns with one line per row, e.g.
	 * two selected rows of five columns give two lines with four tabs each.
	 */
	private void copySelectedRows(ActionEvent evt) {
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

		StringBuffer sb = new StringBuffer();
		int numrows = resultTable.getSelectedRowCount();
		int numcols = resultTable.getColumnCount();
		if (resultTable.getSelectedRows().length > 0) {
			int[] rowsselected = resultTable.getSelectedRows();
			for (int i = 0; i < numrows; i++) {
				for (int j = 0; j < numcols; j++) {
					sb.append(resultTable.getValueAt(
							rowsselected[i], j));
					if (j < numcols - 1)
						sb.append("\t");
				}
				sb.append("\n");
			}
			StringSelection stringSelection = new StringSelection(
					sb.toString());
			// The selection itself is passed as clipboard owner.
			clipboard.setContents(stringSelection, stringSelection);
		}
	}

	/**
	 * Repeats exportResultsToFile step by step, including the start value 0 of confirm, so a
	 * change to one should be made to the other.
	 */
	private void exportResultsFromPopup(java.awt.event.ActionEvent evt) {
		try {
			if (predictionResults.size() == 0
					&& sequenceTextPane.getText().trim().equals("")) {
				javax.swing.JOptionPane.showMessageDialog(null,
						"Please predict first ! ", "Warning",
						javax.swing.JOptionPane.WARNING_MESSAGE);
			} else {

				javax.swing.JFileChooser fc = new javax.swing.JFileChooser();
				int returnVal = fc.showSaveDialog(this);
				if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION) {
					String filePath = fc.getSelectedFile().getPath();
					File exportfile = new File(filePath);
					int confirm = 0;
					if (!exportfile.exists()) {
						exportfile.createNewFile();
					} else {
						confirm = JOptionPane
								.showConfirmDialog(
										null,
										"Export file already exists.Would you like to overwrite it?",
										"Warning", JOptionPane.OK_CANCEL_OPTION,
										JOptionPane.WARNING_MESSAGE, null);
					}
					if (confirm == JOptionPane.YES_OPTION) {
						if (exportfile.canWrite()) {
							// ResultWriter appends, so the file is emptied first.
							new java.io.FileWriter(exportfile).close();
							new ResultWriter(exportfile)
									.writeResults(predictionResults);
							JOptionPane.showMessageDialog(null,
									"Result export to  " + filePath
											+ "  successfully !");
						} else {
							javax.swing.JOptionPane
									.showMessageDialog(
											null,
											filePath
													+ " is currently being used by other software,please close it and try again.",
											"Warning",
											JOptionPane.WARNING_MESSAGE);
						}
					}
				}
			}
		} catch (java.io.IOException e) {
			JOptionPane.showMessageDialog(null, "Could not write the result: "
					+ e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Only sequences with at least one hit in the last run are passed on.
	 */
	private void visualizeResults(java.awt.event.ActionEvent evt) {
		new FastaVisualizer(exportRecords).visualize();
	}

	/**
	 * Pasted text is appended at the end of the pane, not at the caret. Clipboard contents that
	 * are not text are ignored.
	 */
	private void pasteSequence(java.awt.event.ActionEvent evt) {
		try {
			Clipboard clipboard = Toolkit.getDefaultToolkit()
					.getSystemClipboard();
			Transferable contents = clipboard.getContents(null);
			String result = (String) contents
					.getTransferData(DataFlavor.stringFlavor);
			if (result != null) {
				sequenceTextPane.setText(sequenceTextPane.getText() + result);
			}
		} catch (UnsupportedFlavorException ufe) {
			// Do nothing
		} catch (java.io.IOException ioe) {
			// Do nothing
		}
	}

	private void copySequence(java.awt.event.ActionEvent evt) {

		Clipboard clipboard = Toolkit.getDefaultToolkit()
				.getSystemClipboard();
		// Takes only the selected part of the sequence pane.
		StringSelection stringSelection = new StringSelection(sequenceTextPane.getSelectedText());
		clipboard.setContents(stringSelection, null);

	}

	private void selectAllSequence(java.awt.event.ActionEvent evt) {
		sequenceTextPane.selectAll();
	}
	

	/**
	 * The frame is built and shown on the event dispatch thread.
	 */
	public static void main(String args[]) {

		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				DogFrameHelper.show(new Frame());
			}
		});
	}

	/**
	 * Component fields, all assigned in initComponents. resultTable is replaced again by
	 * PredictionTask and showEmptyResultTable.
	 */
	private javax.swing.JMenuItem aboutMenuItem;
	private javax.swing.JMenuItem acknowledgementMenuItem;
	private javax.swing.JMenuItem batchPredictorMenuItem;
	private javax.swing.ButtonGroup buttonGroup;
	private javax.swing.JMenuItem citationMenuItem;
	private javax.swing.JButton clearButton;
	private javax.swing.JPanel consolePanel;
	private javax.swing.JMenuItem contactUsMenuItem;
	private javax.swing.JPanel southPanel;
	private javax.swing.JMenuItem copySelectedMenuItem;
	private javax.swing.JMenuItem domainGraphMenuItem;
	private javax.swing.JButton exampleButton;
	private javax.swing.JMenuItem exitMenuItem;
	private javax.swing.JMenuItem exportResultMenuItem;
	private javax.swing.JMenuItem exportResultPopupItem;
	private javax.swing.JMenu fileMenu;
	private javax.swing.JMenu helpMenu;
	private javax.swing.JMenuItem copyTextPopupItem;
	private javax.swing.JPanel rightPanel;
	private javax.swing.JMenuItem pastePopupItem;
	private javax.swing.JPopupMenu textPopupMenu;
	private javax.swing.JScrollPane sequenceScrollPane;
	private javax.swing.JMenuItem selectAllTextPopupItem;
	private javax.swing.JTextPane sequenceTextPane;
	private javax.swing.JPanel mainPanel;
	private javax.swing.JMenuBar menuBar;
	private javax.swing.JPopupMenu popupMenu;
	private javax.swing.JScrollPane resultScrollPane;
	private javax.swing.JTable resultTable;
	private javax.swing.JMenuItem selectAllPopupItem;
	private javax.swing.JSplitPane splitPane;
	private javax.swing.JButton submitButton;
	private javax.swing.JPanel thresholdPanel;
	private javax.swing.JMenu toolsMenu;
	private javax.swing.JCheckBox dBoxCheckBox;
	/**
	 * Declared without a type argument, so getSelectedItem returns Object and submitSequence
	 * compares it with equals.
	 */
	private javax.swing.JComboBox dThresholdCombo;
	private JCheckBox kenBoxCheckBox;
	private javax.swing.JComboBox kenThresholdCombo;
	private javax.swing.JMenuItem visualizePopupItem;
	private javax.swing.JMenuItem checkUpdateMenuItem;
}
