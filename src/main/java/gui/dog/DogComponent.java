package gui.dog;

import java.awt.Color;

/**
 * 
 * One component of the domain graph: its type, its parameter fields joined by "#&%", and its
 * colour.
 * 
 */
public class DogComponent {
	/** parameter separator. */
	static final String SEPARATOR = "#&%";

	/** the component type. */
	final ComponentType type;

	/** the parameter fields joined by the separator. */
	final String parameter;

	/** the component colour. */
	final Color colour;

	/**
	 * Constructor.
	 * 
	 * @param type
	 *            the component type.
	 * @param parameter
	 *            Protein: length, height, font size. Note: text, distance, font size, "Up",
	 *            "Bold". Site: position, label, distance, direction, font size, "Show".
	 * @param colour
	 *            the component colour.
	 */
	public DogComponent(ComponentType type, String parameter, Color colour) {
		this.type = type;
		this.parameter = parameter;
		this.colour = colour;
	}

	/**
	 * @return the parameter fields.
	 */
	String[] fields() {
		return parameter.split(SEPARATOR);
	}
}
