/*
 * Holds one call's module, action, account id, argument map and token, set once by the constructor
 * and exposed only through getters.
 */
package com.h13.slg.core.transmission;

import java.util.Map;

/**
 * 请求
 */
public class Request {
    private String mod;
    private String act;
    private int aid;
    private Map<String, Object> args;
    private String token;

    public Request(String mod, String act, int aid, Map<String, Object> args, String token) {
        this.mod = mod;
        this.act = act;
        this.aid = aid;
        // The map is stored as given, not copied, so later changes the caller makes to it show
        // through getArgs.
        this.args = args;
        this.token = token;
    }

    public String getMod() {
        return mod;
    }

    public String getAct() {
        return act;
    }

    public int getAid() {
        return aid;
    }

    public Map<String, Object> getArgs() {
        return args;
    }

    public String getToken() {
        return token;
    }
}
