package com.melreto.entity.enums;

/**
 * Agreements the app shows; type is the protocolType the server takes.
 */
public enum ProtocolType {
    //用户协议
    USER("0"),
    //隐私政策
    SECRET("1"),
    //注销协议
    LOGOUT("2");

    private final String type;

    ProtocolType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Null for an unknown or null type.
     */
    public static ProtocolType get(String type) {
        for (ProtocolType value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
