/*
 * Holds a single protocol URL string with a getter, a setter and a toString that wraps the value
 * in quotes.
 */
package com.melreto.entity.pub;

/**
 * 协议相关数据
 */
public class ProtocolUrl {

    private String protocolUrl;


    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    @Override
    public String toString() {
        return "ProtocolUrl{" +
                "protocolUrl='" + protocolUrl + '\'' +
                '}';
    }
}
