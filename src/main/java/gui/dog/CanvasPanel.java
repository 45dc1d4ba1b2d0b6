package gui.dog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.LinkedList;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.plugins.tiff.BaselineTIFFTagSet;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.plugins.tiff.TIFFField;
import javax.imageio.plugins.tiff.TIFFTag;
import javax.imageio.stream.ImageOutputStream;
import javax.swing.JPanel;

/**
 * 
 * Panel drawing the domain graph: the protein as a 600 pixel bar, the note above it and the sites
 * on it.
 * 
 */
public class CanvasPanel extends JPanel {
	/** length of the protein bar in pixels. */
	private static final int BAR = 600;

	/** left edge of the bar. */
	private static final int LEFT = 60;

	/** top edge of the bar. */
	private static final int TOP = 140;

	/** the components drawn. */
	private LinkedList componentList = new LinkedList();

	/**
	 * Constructor, an empty white canvas.
	 */
	public CanvasPanel() {
		setBackground(Color.WHITE);
	}

	/**
	 * Add components and draw them.
	 * 
	 * @param components
	 *            list of DogComponent.
	 */
	public void addComponents(LinkedList components) {
		componentList.addAll(components);
		revalidate();
		repaint();
	}

	/**
	 * @return the list of DogComponent drawn.
	 */
	public LinkedList getComponentList() {
		return componentList;
	}

	/**
	 * Wide enough for the bar and for the longest note.
	 * 
	 * @return the size of the drawing.
	 */
	public Dimension getPreferredSize() {
		int width = LEFT + BAR + 80;
		for (Iterator it = componentList.iterator(); it.hasNext();) {
			DogComponent c = (DogComponent) it.next();
			if (c.type == ComponentType.Note) {
				String[] f = c.fields();
				width = Math.max(width, LEFT + 20
						+ getFontMetrics(noteFont(f)).stringWidth(f[0]));
			}
		}
		return new Dimension(width, 260);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		draw((Graphics2D) g);
	}

	/**
	 * Write the drawing to an image file.
	 * 
	 * @param path
	 *            the image file.
	 * @param format
	 *            the image format; "TIFF300dpi", the one written, is a TIFF at 300 dpi of the same
	 *            printed size as the drawing's 72 units an inch.
	 */
	public void saveImage(String path, String format) {
		double scale = 300 / 72.0;
		Dimension size = getPreferredSize();
		BufferedImage image = new BufferedImage((int) (size.width * scale),
				(int) (size.height * scale), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.scale(scale, scale);
		draw(g);
		g.dispose();
		ImageWriter writer = ImageIO.getImageWritersByFormatName("TIFF").next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		param.setCompressionType("LZW");
		try (ImageOutputStream out = ImageIO
				.createImageOutputStream(new File(path))) {
			TIFFDirectory dir = TIFFDirectory.createFromMetadata(writer
					.getDefaultImageMetadata(ImageTypeSpecifier
							.createFromRenderedImage(image), param));
			BaselineTIFFTagSet tags = BaselineTIFFTagSet.getInstance();
			long[][] dpi = { { 300, 1 } };
			dir.addTIFFField(new TIFFField(tags
					.getTag(BaselineTIFFTagSet.TAG_X_RESOLUTION),
					TIFFTag.TIFF_RATIONAL, 1, dpi));
			dir.addTIFFField(new TIFFField(tags
					.getTag(BaselineTIFFTagSet.TAG_Y_RESOLUTION),
					TIFFTag.TIFF_RATIONAL, 1, dpi));
			dir.addTIFFField(new TIFFField(tags
					.getTag(BaselineTIFFTagSet.TAG_RESOLUTION_UNIT),
					BaselineTIFFTagSet.RESOLUTION_UNIT_INCH));
			writer.setOutput(out);
			writer.write(null, new IIOImage(image, null, dir.getAsMetadata()),
					param);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			writer.dispose();
		}
	}

	/**
	 * Draw the components. The protein comes before the note and the sites, which are placed on
	 * its bar.
	 * 
	 * @param g
	 *            the graphics drawn on.
	 */
	private void draw(Graphics2D g) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		int length = 1, height = 0;
		// right ends of the last labels above and below the bar, in two rows
		int[][] labelEnds = new int[2][2];
		for (Iterator it = componentList.iterator(); it.hasNext();) {
			DogComponent c = (DogComponent) it.next();
			String[] f = c.fields();
			g.setColor(c.colour);
			if (c.type == ComponentType.Protein) {
				length = Integer.parseInt(f[0]);
				height = Integer.parseInt(f[1]);
				g.fillRect(LEFT, TOP, BAR, height);
				g.setFont(font(f[2], false));
				g.drawString(f[0], LEFT + BAR + 6, TOP + height / 2
						+ g.getFontMetrics().getAscent() / 2);
			} else if (c.type == ComponentType.Note) {
				int distance = Integer.parseInt(f[1]);
				g.setFont(noteFont(f));
				g.drawString(f[0], LEFT, f[3].equals("Up") ? TOP - distance
						: TOP + height + distance);
			} else {
				// The mark across the bar, then the line up or down, leaning left or right by as
				// much as it rises, and the label at its end. A label that would overlap the last
				// one on its side goes one row further out, if that row is freer.
				int x = LEFT + (int) Math.round((Integer.parseInt(f[0]) - 0.5)
						* BAR / length);
				int distance = Integer.parseInt(f[2]);
				boolean top = f[3].startsWith("Top");
				int lean = f[3].endsWith("Left") ? -distance : f[3]
						.endsWith("Right") ? distance : 0;
				g.setFont(font(f[4], false));
				FontMetrics fm = g.getFontMetrics();
				int left = x + lean - fm.stringWidth(f[1]) / 2;
				int[] ends = labelEnds[top ? 0 : 1];
				int row = left > ends[0] || ends[0] <= ends[1] ? 0 : 1;
				ends[row] = left + fm.stringWidth(f[1]) + 4;
				int y0 = top ? TOP : TOP + height;
				int rise = distance + row * fm.getHeight();
				int y1 = top ? y0 - rise : y0 + rise;
				g.fillRect(x - 1, TOP, 2, height);
				g.setColor(DogStyle.defaultColor);
				g.drawLine(x, y0, x + lean, y1);
				if (f[5].equals("Show")) {
					g.setColor(c.colour);
					g.drawString(f[1], left, top ? y1 - fm.getDescent() : y1
							+ fm.getAscent());
				}
			}
		}
	}

	/**
	 * @param f
	 *            the note's parameter fields.
	 * @return the note's font.
	 */
	private Font noteFont(String[] f) {
		return font(f[2], f[4].equals("Bold"));
	}

	/**
	 * @param size
	 *            the font size.
	 * @param bold
	 *            whether bold.
	 * @return the font.
	 */
	private Font font(String size, boolean bold) {
		return new Font(Font.SANS_SERIF, bold ? Font.BOLD : Font.PLAIN,
				Integer.parseInt(size));
	}
}
