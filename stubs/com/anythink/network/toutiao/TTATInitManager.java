// Stand-in for the TopOn SDK's adapter setup of one ad network; it keeps the download setting.
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static TTATInitManager instance = new TTATInitManager();
    private boolean openDirectDownload = true;

    public static TTATInitManager getInstance() {
        return instance;
    }

    public void setIsOpenDirectDownload(boolean openDirectDownload) {
        this.openDirectDownload = openDirectDownload;
    }
}
