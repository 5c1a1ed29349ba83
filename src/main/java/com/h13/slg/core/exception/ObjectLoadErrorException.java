/*
 * Checked exception carrying only a message, with no cause attached.
 */
package com.h13.slg.core.exception;

/**
 * 比如配置表, 一旦加载时发生错误, 导致配置的相关逻辑无法被使用的时候就应该抛出这个异常
 */
public class ObjectLoadErrorException extends Exception {
    public ObjectLoadErrorException(String msg) {
        super(msg);
    }
}
