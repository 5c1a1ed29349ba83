/*
 * Integer result codes for responses: zero means success, negatives are general failures, and
 * Account codes sit in the 1000s.
 */
package com.h13.slg.core;

public class Code {
    /** 处理成功 */
    public static final int SUCCESS = 0;
    /** 服务器异常, 处理失败 */
    public static final int SYSTEM_ERROR = -1;
    /** token 未通过验证 */
    public static final int TOKEN_INVALID = -2;

    public static class Account {
        public static final int ACCOUNT_IS_LOCKED = 1001;
        public static final int ACCOUNT_IS_NORMAL = 1002;
    }
}
