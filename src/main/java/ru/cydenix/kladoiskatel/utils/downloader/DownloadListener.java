/*
 * Callbacks for a download's progress in percent and bytes, its finished file, or a failure
 * message.
 */
package ru.cydenix.kladoiskatel.utils.downloader;

import java.io.File;

public interface DownloadListener {
    void onProgress(int currentProgress, long downloadedByte, long totalByte);
    void onFinish(File file);
    void onFailed(String errorMessage);
}
