package gui.dog;

import java.util.LinkedList;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * 
 * The domain graph window, holding a canvas.
 * 
 */
public class DOGFrame extends JFrame {
	/** the canvas drawn on. */
	private CanvasPanel canvasPanel = new CanvasPanel();

	/**
	 * Constructor, an empty domain graph. Closing disposes only this window.
	 */
	public DOGFrame() {
		setTitle("Domain Graph");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().add(new JScrollPane(canvasPanel));
		setSize(800, 320);
	}

	/**
	 * Draw the components on the canvas.
	 * 
	 * @param components
	 *            list of DogComponent.
	 */
	public void showComponents(LinkedList components) {
		canvasPanel.addComponents(components);
	}
}
