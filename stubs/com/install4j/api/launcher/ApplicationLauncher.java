package com.install4j.api.launcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for install4j's launcher API, which Maven Central does not serve. No install4j
 * installation holds the update application here, so the command that the system property
 * install4j.app.&lt;id&gt; names is started in its place.
 */
public class ApplicationLauncher {

    /**
     * Receives notice of a launched application. Nothing here calls it.
     */
    public interface Callback {
    }

    /**
     * Starts the application with the given id.
     *
     * @param id the application's id
     * @param args arguments added after the command, or null
     * @param wait whether to wait until the application ends
     * @param callback unused
     * @throws IOException when no command is set for the id, or it cannot be started
     */
    public static void launchApplication(String id, String[] args, boolean wait, Callback callback) throws IOException {
        String command = System.getProperty("install4j.app." + id);
        if (command == null) {
            throw new IOException("no application with id " + id);
        }
        List<String> commandLine = new ArrayList<String>(Arrays.asList(command.trim().split("\\s+")));
        if (args != null) {
            commandLine.addAll(Arrays.asList(args));
        }
        Process process = new ProcessBuilder(commandLine).inheritIO().start();
        if (wait) {
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
