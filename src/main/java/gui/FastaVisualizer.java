package gui;

import gui.dog.CanvasPanel;
import gui.dog.DOGFrame;
import gui.dog.DogComponent;
import gui.dog.ComponentType;
import gui.dog.DogStyle;
import gui.dog.XmlWriter;
import prediction.FastaEntry;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class FastaVisualizer {

	/** parameter separator. */
	private final String separator = "#&%";

	/** fasta information list. */
	private LinkedList fastaList;

	/**
	 * Constructor.
	 * 
	 * @param fastaList
	 *            list of FastaEntry information.
	 */
	public FastaVisualizer(LinkedList fastaList) {
		this.fastaList = fastaList;
	}

	/**
	 * Visualize the sites of the fasta entries.
	 */
	public void visualize() {
		// An empty list does nothing. Several entries are written to files, while exactly one is
		// shown on screen.
		if (fastaList.size() > 1) { // many fasta file mode
			String outputFolder = "";
			// choose output folder and store
			JFileChooser fc = new JFileChooser();
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fc.setAcceptAllFileFilterUsed(false);
			fc.addChoosableFileFilter(new FolderFileFilter("", "Folder"));
			int returnVal = fc.showSaveDialog(null);
			// Cancelling the chooser writes nothing and shows no message.
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				outputFolder = fc.getSelectedFile().getPath();
				Iterator it = fastaList.iterator();
				while (it.hasNext()) {
					FastaEntry fastaEntry = (FastaEntry) it.next();
					exportImage(fastaEntry, outputFolder);
				}
				JOptionPane.showMessageDialog(null,
						"Visualize results complete.", "Information",
						JOptionPane.INFORMATION_MESSAGE);
			}
		} else if (fastaList.size() == 1) { // one fasta file mode
			FastaEntry fastaEntry = (FastaEntry) fastaList.getFirst();
			// Show the result on screen
			showFrame(fastaEntry);
		}
	}

	/**
	 * Export the image and xml files of the entry to the output folder.
	 * 
	 * @param fastaEntry
	 *            the fasta entry information.
	 * @param outputFolder
	 *            the output folder.
	 */
	private void exportImage(FastaEntry fastaEntry, String outputFolder) {
		// built components.
		LinkedList componentList = buildComponents(fastaEntry);
		CanvasPanel canvasPanel = new CanvasPanel();
		canvasPanel.addComponents(componentList);
		canvasPanel.saveImage(outputFolder + "/"
				+ sanitizedName(fastaEntry) + ".tiff", "TIFF300dpi");
		XmlWriter xmlWriter = new XmlWriter(outputFolder + "/"
				+ sanitizedName(fastaEntry) + ".xml");
		xmlWriter.write(canvasPanel.getComponentList());
	}

	/**
	 * Keeps only the listed characters, so "ab/c:d" becomes "abcd". If nothing is left the result
	 * is "Unnamed". Entries that reduce to the same name write to the same files.
	 */
	private String sanitizedName(FastaEntry fastaEntry) {
		// Drops the first character, so the name must be non-empty.
		String name = fastaEntry.getName().substring(1);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
					|| (c >= '0' && c <= '9') || c == ' ' || c == '-'
					|| c == '.' || c == '_' || c == ';' || c == ',' || c == '['
					|| c == ']') {
				sb.append(c);
			}
		}
		if (sb.length() == 0) {
			return "Unnamed";
		}
		return sb.toString();
	}

	/**
	 * Visualize the image at screen directly.
	 * 
	 * @param fastaEntry
	 *            the FastaEntry data
	 */
	private void showFrame(FastaEntry fastaEntry) {
		// built components
		LinkedList componentList = buildComponents(fastaEntry);
		DOGFrame frame = new DOGFrame();
		DogFrameHelper.initFrame(frame);
		frame.showComponents(componentList);
	}

	/**
	 * Build all components for PDA, will use in show screen image or export to picture mode.
	 * 
	 * @param fastaEntry
	 *            the fasta entry information.
	 * @return return the component list.
	 */
	private LinkedList buildComponents(FastaEntry fastaEntry) {
		String sequence = fastaEntry.getSequence();
		LinkedList componentList = new LinkedList();

		int height = 30;
		int fontsize = 12;
		int noteFontsize = 22;
		int distance = 30;
		int noteDistance = 100;
		int siteFontSize = 14;
		// Scales the sequence to 600 units. For 300 residues, rate is 2.0, so sites fewer than 30
		// residues apart count as closer than 60.
		double rate = 600.0 / sequence.length();
		// Assigns a static field, affecting every later reader of DogStyle.defaultColor.
		DogStyle.defaultColor = Color.GRAY;

		// Build protein component and add to the PDA
		String proteinParameter = sequence.length() + this.separator + height
				+ this.separator + fontsize;
		componentList.add(new DogComponent(ComponentType.Protein,
				proteinParameter, Color.GRAY));

		// Build note component and add to the PDA
		int count = 1;
		int topSite = 0, bottomSite = 0, preTopSite = 0, preBottomSite = 0;
		String sequenceName = fastaEntry.getName().substring(1);
		String parameter = sequenceName + this.separator + noteDistance
				+ this.separator + noteFontsize + this.separator + "Up"
				+ this.separator + "Bold";
		componentList.add(new DogComponent(ComponentType.Note, parameter,
				Color.BLACK));

		// Build site component and add to the PDA
		LinkedList positionList = fastaEntry.getPositions();
		Iterator it = positionList.iterator();
		while (it.hasNext()) {
			String position = (String) it.next();
			// Positions are 1-based numeric strings. A non-numeric value makes parseInt throw, and
			// a site outside 1..length makes charAt throw.
			int site = Integer.parseInt(position);
			// Residue at the site
			char code = sequence.charAt(site - 1);
			String direction = "";
			// Sites alternate sides, with odd counts on top and even counts on the bottom.
			if (count % 2 == 0) {
				// Zero means no site two back exists yet. A site within 60 units of that one leans
				// right, one within 60 of the last same-side site stays straight, and any other
				// leans left.
				if (preBottomSite != 0
						&& ((site - preBottomSite) * rate) < 60) {
					direction = "BottomRight";
				} else if (((site - bottomSite) * rate) < 60) {
					direction = "Bottom";
				} else {
					direction = "BottomLeft";
				}
				// History shifts before the current site is stored, keeping the last two sites per
				// side.
				preBottomSite = bottomSite;
				bottomSite = site;
			} else {
				if (preTopSite != 0 && ((site - preTopSite) * rate) < 60) {
					direction = "TopRight";
				} else if (((site - topSite) * rate) < 60) {
					direction = "Top";
				} else {
					direction = "TopLeft";
				}
				preTopSite = topSite;
				topSite = site;
			}
			// Build site component
			String siteParameter = site + this.separator + code + site
					+ this.separator + distance + this.separator + direction
					+ this.separator + siteFontSize + this.separator + "Show";
			componentList.add(new DogComponent(ComponentType.Site,
					siteParameter, Color.BLUE));
			count++;
		}
		return componentList;
	}
}
