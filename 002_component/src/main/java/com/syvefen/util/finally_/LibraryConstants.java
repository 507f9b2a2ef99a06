package com.syvefen.util.finally_;

import java.util.HashMap;

/**
 * Constants of the component library, looked up by key.
 */
public class LibraryConstants {

    private static final HashMap VALUES = new HashMap();

    static {
        // The version written into saved calendar skin files.
        VALUES.put("version", "1.0");
    }

    /**
     * @return the value for the key, or null for an unknown key
     */
    public static String get(String key) {
        return (String) VALUES.get(key);
    }
}
