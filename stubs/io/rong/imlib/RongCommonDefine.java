// Stand-in for RongCloud IMLib's RongCommonDefine: which way a history query reads from its base message.
package io.rong.imlib;

public class RongCommonDefine {
    public enum GetMessageDirection {FRONT, BEHIND}
}
