package gui.dog;

import java.awt.Color;

/**
 * 
 * Drawing style shared by the domain graph.
 * 
 */
public class DogStyle {
	/** colour of what has no colour of its own (the lines from sites to labels). */
	public static Color defaultColor = Color.GRAY;
}
