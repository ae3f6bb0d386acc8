package com.obretia.nice.core.theme;

import java.io.Serializable;

/**
 * This is really just a POJO type to pass around key and value pairs.
 */
public final class KeyValuePair implements Serializable {

    private String key = "";
    private String value = "";

    /**
     * Either argument may be null, which replaces the "" default.
     */
    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
