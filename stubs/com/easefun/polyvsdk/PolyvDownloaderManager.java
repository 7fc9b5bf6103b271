// Stand-in for the Polyv SDK (PolyvDownloaderManager): the video download queue settings.
package com.easefun.polyvsdk;

public class PolyvDownloaderManager {

    private static int sDownloadQueueCount = 1;

    public static void setDownloadQueueCount(int count) {
        sDownloadQueueCount = count;
    }
}
