/*
 * Holds the request context and cause of one error; the factory e fills every field, and SlgLogger
 * reads the package-private fields directly.
 */
package com.h13.slg.core.log;

/**
 * 一条错误日志
 */
public class SlgLoggerEntity {
    String mod;
    String act;
    int aid;
    String msg;
    Throwable t;

    public static SlgLoggerEntity e(String mod, String act, int aid, String msg, Throwable t) {
        SlgLoggerEntity entity = new SlgLoggerEntity();
        entity.mod = mod;
        entity.act = act;
        entity.aid = aid;
        entity.msg = msg;
        entity.t = t;
        return entity;
    }
}
