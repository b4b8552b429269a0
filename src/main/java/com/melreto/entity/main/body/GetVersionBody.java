/*
 * Holds one port string, stored and returned unchanged and null until set.
 */
package com.melreto.entity.main.body;

public class GetVersionBody {
    private String port;

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
