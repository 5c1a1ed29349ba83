/*
 * String-keyed map of action results, created only through getData; add returns this so calls
 * chain.
 */
package com.h13.slg.core.transmission;

import java.util.HashMap;

/**
 * 返回数据
 */
public class ResponseData extends HashMap<String, Object> {
    private ResponseData() {
    }

    public static ResponseData getData() {
        return new ResponseData();
    }

    public ResponseData add(String key, Object value) {
        put(key, value);
        return this;
    }
}
