package com.syvefen.util.log.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports exceptions that painters catch so that painting can go on.
 */
public class Logs {

    /**
     * Logs the exception under the name of the class that caught it, with the caller's level in
     * the message.
     */
    public static void log(String source, int level, Exception e) {
        Logger.getLogger(source).log(Level.SEVERE, "level " + level, e);
    }
}
