/*
 * Tests the Help menu's Check for update item in two states. With the system property unset, a
 * dialog says the installer cannot be launched. With the property set to a shell command, that
 * command is run.
 */
package gui.arm;

import static gui.SwingTestSupport.*;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

public class CheckForUpdateTest {

    @After
    public void tearDown() {
        // Cleared so the command set below does not reach later tests.
        System.clearProperty("install4j.app.32");
        closeAll();
    }

    @Test
    public void checkForUpdateRunsTheSetCommandOrSaysItCannot() throws Exception {
        Frame frame = startFrame();
        JMenuItem item = menuItem(frame, "Help", "Check for update");
        clickLater(item);
        pressButton(waitForDialog("Could not launch installer application."), "Yes");

        File marker = new File(Files.createTempDirectory("update").toFile(), "ran");
        // The command creates the marker file, so the file's appearance shows the command ran.
        System.setProperty("install4j.app.32", "touch " + marker.getPath());
        clickLater(item);
        waitUntil(marker::exists, "the update command to run");
    }
}
