package com.h13.slg.core.transmission.passport;

/**
 * 通行证的服务返回码
 */
public class PassportResponseCode {
    /**
     * 成功
     */
    public static final int SUCCESS = 0;
    /**
     * 失败, 程序错误如 sql 语法错误等
     */
    public static final int PROGRAM_ERROR = -1;
    /**
     * 未登录状态下执行, 需要登录状态下才能执行的命令
     */
    public static final int NOT_LOGIN = 1001;

    /**
     * 登录失败
     */
    public static final int LOGIN_FAIL = 1002;

    /**
     * 注册失败
     */
    public static final int REGISTER_FAIL = 1003;
    /**
     * 注册相同账户名
     */
    public static final int REGISTER_HAVE_THIS_NAME = 1004;

}
