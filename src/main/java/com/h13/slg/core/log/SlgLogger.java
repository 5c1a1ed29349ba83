/*
 * Writes one error entry as a single SEVERE record on a java.util.logging logger named after this
 * class, with the entry's throwable attached.
 */
package com.h13.slg.core.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 游戏日志, 写到 java.util.logging
 */
public class SlgLogger {
    private static final Logger LOGGER = Logger.getLogger(SlgLogger.class.getName());

    public static void error(SlgLoggerEntity entity) {
        LOGGER.log(Level.SEVERE, "mod=" + entity.mod + " act=" + entity.act + " aid=" + entity.aid
                + " msg=" + entity.msg, entity.t);
    }
}
