// Stand-in for RongCloud IMLib's IRongCoreEnum: error codes of the core client.
package io.rong.imlib;

public class IRongCoreEnum {
    public enum CoreErrorCode {UNKNOWN, RC_NET_UNAVAILABLE}
}
