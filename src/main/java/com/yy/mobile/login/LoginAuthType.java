/*
 * Lists login authentication types, each carrying a fixed string code, with NONE mapped to "0".
 */
package com.yy.mobile.login;

import java.io.Serializable;

public enum LoginAuthType implements Serializable{

    CMCC("1"),
    CUCC("2"),
    CTCC("3"),
    NONE("0");

    LoginAuthType(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return value;
    }
}
