/*
 * Test helpers that run Swing work on the event dispatch thread and poll for windows to appear.
 * Test threads call onEdt to read or change components: invokeAndWait runs the callable on the
 * dispatch thread, then hands back its result or rethrows its failure as an AssertionError.
 * Windows are found by scanning Window.getWindows, and components by a depth-first search on type
 * and text. waitUntil polls a condition on the dispatch thread every 50 ms for up to ten seconds.
 * A click that opens a modal dialog must go through clickLater, because a blocking click would not
 * return until that dialog closed.
 */
package gui;

import static org.junit.Assert.fail;

import gui.arm.Frame;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * Drives the program's windows in tests: starts them, finds their parts, clicks and waits.
 */
public final class SwingTestSupport {

	private SwingTestSupport() {
	}

	/**
	 * Wraps the Runnable as a Callable so it goes through the same path that rethrows failures.
	 */
	public static void onEdt(final Runnable r) {
		onEdt(new Callable<Object>() {
			public Object call() {
				r.run();
				return null;
			}
		});
	}

	public static <T> T onEdt(Callable<T> c) {
		// Slot 0 carries the callable's result and slot 1 anything it threw. Both are written on
		// the dispatch thread and read here only after invokeAndWait returns.
		final Object[] result = new Object[2];
		try {
			EventQueue.invokeAndWait(() -> {
				try {
					result[0] = c.call();
				} catch (Throwable t) {
					// Catching the failure here keeps it off the dispatch thread's handler, so it
					// can be rethrown on the test thread below.
					result[1] = t;
				}
			});
		} catch (Exception e) {
			// An interrupt, or a failure of invokeAndWait itself, becomes a test failure.
			throw new AssertionError(e);
		}
		if (result[1] != null) {
			throw new AssertionError((Throwable) result[1]);
		}
		// The cast is unchecked, so a wrong T only shows up where the caller uses the value.
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	/** Starts the main window as the program does and waits until it shows. */
	public static Frame startFrame() {
		// The program's entry point may show the frame later, so the window is polled for rather
		// than taken at once.
		Frame.main(null);
		return waitForWindow(Frame.class);
	}

	/** The last showing window of the given type, or null. */
	public static <T extends Window> T showing(Class<T> type) {
		// Later matches replace earlier ones. With several showing windows of the type, the one
		// last in Window.getWindows wins.
		T shown = null;
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isShowing()) {
				shown = type.cast(w);
			}
		}
		return shown;
	}

	/** Waits for a showing window of the given type. */
	public static <T extends Window> T waitForWindow(Class<T> type) {
		final Window[] shown = new Window[1];
		// The assignment inside the condition keeps the found window for the return below.
		waitUntil(() -> (shown[0] = showing(type)) != null, type.getSimpleName() + " shown");
		return type.cast(shown[0]);
	}

	public static JMenuItem menuItem(JFrame f, String menu, String item) {
		// find throws if the menu is absent; a missing item within the menu throws below.
		JMenu m = find(f.getJMenuBar(), JMenu.class, menu);
		for (Component c : m.getMenuComponents()) {
			if (c instanceof JMenuItem && item.equals(((JMenuItem) c).getText())) {
				return (JMenuItem) c;
			}
		}
		throw new AssertionError("no menu item " + item);
	}

	public static <T extends Component> T find(Container root, Class<T> type, String text) {
		T found = search(root, type, text);
		if (found == null) {
			throw new AssertionError("no " + type.getSimpleName() + " " + text);
		}
		return found;
	}

	private static <T extends Component> T search(Component c, Class<T> type, String text) {
		// A null text matches any component of the type. Otherwise the text must equal the
		// component's button, label or text-field text exactly.
		if (type.isInstance(c) && (text == null || text.equals(textOf(c)))) {
			return type.cast(c);
		}
		// A JMenu's items are reached through getMenuComponents rather than getComponents, so the
		// search can walk into menus.
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
				: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component child : children) {
			T found = search(child, type, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Components other than buttons, labels and text components give null, so they match only a
	 * null text.
	 */
	private static String textOf(Component c) {
		if (c instanceof AbstractButton) {
			return ((AbstractButton) c).getText();
		} else if (c instanceof JLabel) {
			return ((JLabel) c).getText();
		} else if (c instanceof JTextComponent) {
			return ((JTextComponent) c).getText();
		}
		return null;
	}

	/**
	 * Posts the click and returns at once, so a click that opens a modal dialog does not block the
	 * test thread.
	 */
	public static void clickLater(AbstractButton b) {
		EventQueue.invokeLater(b::doClick);
	}

	/**
	 * Waits until the click and its listeners have run. Use it only where no modal dialog opens.
	 */
	public static void click(AbstractButton b) {
		onEdt((Runnable) b::doClick);
	}

	/** Waits for a showing dialog whose title or text holds the given part. */
	public static JDialog waitForDialog(String textPart) {
		final JDialog[] shown = new JDialog[1];
		// Once a matching dialog is found, it stays in the slot across polls. If several dialogs
		// match in one pass, the one last in Window.getWindows is returned.
		waitUntil(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && (((JDialog) w).getTitle() + "\n"
						+ allText((JDialog) w)).contains(textPart)) {
					shown[0] = (JDialog) w;
				}
			}
			return shown[0] != null;
		}, "dialog with " + textPart);
		return shown[0];
	}

	public static String allText(Container c) {
		StringBuilder sb = new StringBuilder();
		if (c instanceof JOptionPane) {
			// The option pane's message is added as a string, so a part of it can be matched
			// directly.
			sb.append(((JOptionPane) c).getMessage()).append('\n');
		}
		String text = textOf(c);
		if (text != null) {
			sb.append(text).append('\n');
		}
		// Recurses through every nested container, but unlike search it does not follow JMenu
		// items.
		for (Component child : c.getComponents()) {
			if (child instanceof Container) {
				sb.append(allText((Container) child));
			}
		}
		return sb.toString();
	}

	public static void pressButton(Container c, String text) {
		// The button is found on the dispatch thread but clicked later, since pressing it may open
		// or close a modal dialog.
		clickLater(onEdt(() -> find(c, AbstractButton.class, text)));
	}

	/** Waits for a file chooser, selects the files or folder and approves. */
	public static void chooseFiles(File... files) {
		JFileChooser fc = waitForChooser();
		onEdt(() -> {
			// A multi-selection chooser gets the whole array. Every chooser also gets files[0] as
			// its selected file, so at least one file must be passed.
			if (fc.isMultiSelectionEnabled()) {
				fc.setSelectedFiles(files);
			}
			fc.setSelectedFile(files[0]);
			fc.approveSelection();
		});
	}

	public static void cancelChooser() {
		JFileChooser fc = waitForChooser();
		onEdt(fc::cancelSelection);
	}

	private static JFileChooser waitForChooser() {
		final JFileChooser[] shown = new JFileChooser[1];
		waitUntil(() -> {
			for (Window w : Window.getWindows()) {
				// Only the first dialog holding a chooser is kept; a null text makes search take
				// the first JFileChooser inside it.
				if (w instanceof JDialog && w.isShowing() && shown[0] == null) {
					shown[0] = search(w, JFileChooser.class, null);
				}
			}
			return shown[0] != null;
		}, "file chooser");
		return shown[0];
	}

	public static Object field(Object o, String name) {
		try {
			// getDeclaredField sees only fields declared on the object's own class, not inherited
			// ones.
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static void waitUntil(BooleanSupplier cond, String what) {
		// Ten-second limit. An interrupt ends the wait early and fails the same way a timeout
		// does.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			// The condition runs on the dispatch thread, so it reads component state between UI
			// events.
			if (onEdt(cond::getAsBoolean)) {
				return;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				break;
			}
		}
		fail("timed out waiting for " + what);
	}

	public static void closeAll() {
		onEdt(() -> {
			// Disposes every window the toolkit still knows, hidden ones included, so the next
			// test starts with no leftover windows.
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}
}
