package gui.dog;

/**
 * 
 * Kinds of component drawn on the domain graph.
 * 
 */
public enum ComponentType {
	Protein, Note, Site
}
