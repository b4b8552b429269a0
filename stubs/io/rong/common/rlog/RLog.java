// Stand-in for RongCloud's io.rong.common.rlog.RLog: the SDK's log, written to the Android log.
package io.rong.common.rlog;

public class RLog extends io.rong.common.RLog {
}
