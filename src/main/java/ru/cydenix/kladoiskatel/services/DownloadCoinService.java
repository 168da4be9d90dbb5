/*
 * Downloads one coin database file, named by the incoming intent, into the app's files directory
 * and reports progress through local broadcasts. onHandleIntent stores the name and size and calls
 * initDownload, which runs the request and passes the body to downloadFile for a chunked copy. The
 * copy continues while the shared static flag stays true. A finished copy sets isDownloadCompleted
 * so that onDestroy broadcasts completion. A failure or a cleared flag goes through stopDownload
 * instead.
 */
package ru.cydenix.kladoiskatel.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

import ru.cydenix.kladoiskatel.remote.ApiService;

public class DownloadCoinService extends IntentService {
    private static final String TAG = "DownloadCoinService";
    /**
     * Static, so every instance and outside code share it. Clearing it ends the copy loop. Each
     * "start" intent sets it back to true.
     */
    public static Boolean isServiceShouldRunning = true;
    long dbSize;
    String dbName;
    boolean isDownloadCompleted;
    String action = "stop";

    OutputStream output;
    File outputFile;
    Call<ResponseBody> request;

    InputStream bis;
    private int totalFileSize;



    public DownloadCoinService() {
        super("Download Service");

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent: starts");
        action = intent.getExtras().getString("action");
        Log.d(TAG, "onHandleIntent: action: " + action);
        // Only the "start" action does any work; any other action does nothing for this intent.
        if (action.equals("start")){
            isServiceShouldRunning = true;
            dbName = intent.getExtras().getString("name");
            dbSize = intent.getExtras().getLong("size");
            initDownload(intent.getExtras().getString("name"));
        }
    }

    @Override
    public void onDestroy() {
        if (isDownloadCompleted){
            onDownloadComplete();
        }
        super.onDestroy();
    }

    /**
     * Cleanup shared by the error and cancelled paths: it cancels the call, closes both streams,
     * deletes the partial file and stops the service. Any exception here is only printed.
     */
    private void stopDownload() {
        Log.d(TAG, "stopDownload: starts");
        try {
            if (request != null) {
                request.cancel();
            }
            if (output != null) {
                output.flush();
            }
            if (output != null) {
                output.close();
            }
            if (bis != null) {
                bis.close();
            }

            // Resolved by name, so the partial file is still found if downloadFile failed before
            // assigning outputFile.
            File file = resolveInFilesDir(dbName);
            file.delete();

            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Canonicalizes both paths and rejects names that resolve outside the files directory. For
     * example, "../x" resolves to the directory's parent, fails the prefix check and throws
     * IOException, which callers treat as a download error.
     */
    private File resolveInFilesDir(String name) throws IOException {
        File base = getFilesDir().getCanonicalFile();
        File file = new File(base, name).getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    private void initDownload(String filename) {
        Log.d(TAG, "initDownload: filename: " + filename);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://files.example/coin/")
                .build();

        ApiService retrofitInterface = retrofit.create(ApiService.class);

        request = retrofitInterface.downloadCoins("https://files.example/coin/" + filename);

        try {

            // Runs synchronously on the worker thread, so any exception from the call or from
            // downloadFile lands in the catch below.
            downloadFile(request.execute().body());

        } catch (Exception e) {
            // Kept false so onDestroy sends no completion broadcast; receivers get only
            // "message_error".
            isDownloadCompleted = false;
            stopDownload();
            e.printStackTrace();

            sendIntentError();
            Log.d(TAG, "initDownload: Stopping Downloading");

        }
    }

    private void downloadFile(ResponseBody body) throws Exception {
        Log.d(TAG, "downloadFile: starts");
        int count;
        byte data[] = new byte[1024 * 4];
        // dbSize is given in megabytes
        long fileSize = dbSize * 1024 * 1024;
        Log.d(TAG, "downloadFile: fileSize: " + fileSize);
        bis = new BufferedInputStream(body.byteStream(), 1024 * 8);
        outputFile = resolveInFilesDir(dbName);
        Log.d(TAG, "downloadFile: File path: " + outputFile.getAbsolutePath());
        output = new FileOutputStream(outputFile);

        long total = 0;
        long startTime = System.currentTimeMillis();
        int timeCount = 1;
        while ((count = bis.read(data)) != -1 && isServiceShouldRunning) {

            total += count;

            totalFileSize = (int) (fileSize / (Math.pow(1024, 2)));

            int current = (int) (total / (Math.pow(1024, 2)));

            int progress;
            // Percent of the declared size. With dbSize 10, fileSize is 10485760, and after
            // 5242880 bytes the result is 50. A zero size always gives 0.
            progress = fileSize > 0 ? (int)((total * 100) / fileSize) : 0;

            long currentTime = System.currentTimeMillis() - startTime;

            // report progress roughly every 500 ms
            if (currentTime > 500 * timeCount) {
                sendIntent(progress);
                // Time is checked only once per chunk, so after a long stall the next chunks each
                // report until the threshold catches up.
                timeCount++;
            }

            output.write(data, 0, count);
        }
        Log.d(TAG, "downloadFile: outputFile: "+outputFile.length());
        // A cleared flag means the loop stopped early, so the partial file is deleted rather than
        // kept.
        if (isServiceShouldRunning){
            isDownloadCompleted = true;
            output.flush();
            output.close();
            bis.close();
        } else {
            isDownloadCompleted = false;
            stopDownload();
        }

    }

    private void sendIntent(Integer progress) {
        Log.d(TAG, "sendIntent: progress: " + progress);
        Intent intent = new Intent("message_progress");

        intent.putExtra("download", progress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendIntentCompleted() {
        Log.d(TAG, "sendIntentCompleted: starts");
        Intent intent = new Intent("message_progress_completed");

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }
    private void sendIntentError() {
        Log.d(TAG, "sendIntentError: starts");
        Intent intent = new Intent("message_error");

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    private void onDownloadComplete() {
        Log.d(TAG, "onDownloadComplete: starts");
        sendIntentCompleted();

    }

}
