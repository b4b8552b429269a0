// Stand-in for RongCloud IMLib's HardwareResource: kinds of device resource another module may hold.
package io.rong.imlib.model;

public class HardwareResource {
    public enum ResourceType {AUDIO, VIDEO}
}
