package gui.dog;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 
 * Writes domain graph components to an XML file.
 * 
 */
public class XmlWriter {
	/** the XML file. */
	private String path;

	/**
	 * Constructor.
	 * 
	 * @param path
	 *            the XML file.
	 */
	public XmlWriter(String path) {
		this.path = path;
	}

	/**
	 * Write one component element a component, with its type, parameter and colour (#RRGGBB).
	 * 
	 * @param components
	 *            list of DogComponent.
	 */
	public void write(LinkedList components) {
		try {
			Document doc = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().newDocument();
			Element root = doc.createElement("components");
			doc.appendChild(root);
			for (Iterator it = components.iterator(); it.hasNext();) {
				DogComponent c = (DogComponent) it.next();
				Element e = doc.createElement("component");
				e.setAttribute("type", c.type.name());
				e.setAttribute("parameter", c.parameter);
				e.setAttribute("colour", String.format("#%06X", c.colour
						.getRGB() & 0xFFFFFF));
				root.appendChild(e);
			}
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(doc), new StreamResult(new File(path)));
		} catch (ParserConfigurationException | TransformerException e) {
			throw new IllegalStateException(e);
		}
	}
}
