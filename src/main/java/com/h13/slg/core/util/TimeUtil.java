/*
 * Current time as milliseconds since the Unix epoch.
 */
package com.h13.slg.core.util;

public class TimeUtil {

    public static long currentTimeStamp() {
        return System.currentTimeMillis();
    }

}
