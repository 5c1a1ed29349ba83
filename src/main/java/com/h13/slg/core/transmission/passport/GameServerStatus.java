package com.h13.slg.core.transmission.passport;

/**
 * 游戏服务器状态
 */
public class GameServerStatus {
    //准备开服
    public static final int PREPARED_FOR_OPEN = 0;
    //维护
    public static final int MAINTAIN = 2;
    //已开服
    public static final int OPENING = 1;
    //已关服
    public static final int CLOSED = -1;
}
