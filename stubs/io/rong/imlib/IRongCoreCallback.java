// Stand-in for RongCloud IMLib's IRongCoreCallback: the result callback of the core client.
package io.rong.imlib;

public class IRongCoreCallback {
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }
}
