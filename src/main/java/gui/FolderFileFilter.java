package gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that accepts folders, and files with the given extension if one is given.
 */
public class FolderFileFilter extends FileFilter {

	/** the accepted extension, without its dot; "" accepts folders only. */
	private String extension;

	/** the filter's name in the chooser. */
	private String description;

	/**
	 * @param extension
	 *            the accepted extension, without its dot; "" for folders only
	 * @param description
	 *            the filter's name in the chooser
	 */
	public FolderFileFilter(String extension, String description) {
		this.extension = extension;
		this.description = description;
	}

	public boolean accept(File f) {
		return f.isDirectory()
				|| (!extension.equals("") && f.getName().endsWith("." + extension));
	}

	public String getDescription() {
		return description;
	}
}
