/*
 * Reads the OS name once at class load; Windows is matched by prefix, Linux exactly.
 */
package com.h13.slg.core.util;

public class Sys {
    public static final String OS = System.getProperty("os.name");

    public static boolean isWin() {
        return OS.startsWith("Windows");
    }

    public static boolean isLinux() {
        return "Linux".equals(OS);
    }
}
