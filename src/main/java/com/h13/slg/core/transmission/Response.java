/*
 * Builds the reply to one request and copies its mod and act. The success constructor delegates to
 * the code-only one with Code.SUCCESS and then attaches the data, so a failure reply always has
 * null data.
 */
package com.h13.slg.core.transmission;

import com.h13.slg.core.Code;

/**
 * 返回给前台的结果, 带上请求的 mod 和 act
 */
public class Response {
    private String mod;
    private String act;
    private int code;
    private ResponseData data;

    /**
     * 处理成功
     */
    public Response(Request req, ResponseData data) {
        this(req, Code.SUCCESS);
        this.data = data;
    }

    /**
     * 处理失败, 只有错误码
     */
    public Response(Request req, int code) {
        // req must not be null, since both fields are read from it.
        this.mod = req.getMod();
        this.act = req.getAct();
        this.code = code;
    }

    public String getMod() {
        return mod;
    }

    public String getAct() {
        return act;
    }

    public int getCode() {
        return code;
    }

    public ResponseData getData() {
        return data;
    }
}
