// Stand-in for the TopOn ad SDK's status of an ad object.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;

    public ATAdStatusInfo(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
