package com.h13.slg.core.data;

/**
 * 删除标记的常量
 */
public class DeleteConstants {
    /**不删除*/
    public static final int NORMAL = 0;
    /**已删除*/
    public static final int DELETED = 1;
}
