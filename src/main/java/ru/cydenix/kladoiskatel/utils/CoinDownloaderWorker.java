/*
 * Downloads a coin catalogue file into the app's files directory and reports progress through
 * local broadcasts. doWork reads the file name and the expected size in megabytes from the input
 * data. initDownload fetches the file synchronously, and downloadFile streams it to disk,
 * broadcasting "message_progress" about every half second and "message_progress_completed" at the
 * end. On an exception, or when the work is stopped, stopDownload cancels the request, closes both
 * streams and deletes the partial file unless the result is already success.
 */
package ru.cydenix.kladoiskatel.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

import ru.cydenix.kladoiskatel.remote.ApiService;

public class CoinDownloaderWorker extends Worker {
    private static final String TAG = "CoinDownloaderWorker";
    public static Boolean isServiceShouldRunning = true;
    String dbName;
    boolean isDownloadCompleted;
    long dbSize;
    String action = "stop";
    private int totalFileSize;
    String mapSku;
    File outputFile;
    Call<ResponseBody> request;
    OutputStream output;
    InputStream bis;
    Result workResult;

    public CoinDownloaderWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    public void onStopped() {
        Log.d(TAG, "onStopped: starts");
        Log.d(TAG, "onStopped: stopping work id = " + getId());

        stopDownload();


        super.onStopped();
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "doWork: starts");

        // Вытаскиваем входные данные
        Data data = getInputData();
        // The same name serves as the file name on disk and as the "mapsku" extra in every
        // broadcast.
        dbName = data.getString("name");
        mapSku = data.getString("name");
        // Expected size in megabytes. It defaults to 0 when the key is absent; progress then stays 0.
        dbSize = data.getLong("size", 0);

        // Загрузка файла по имени
        initDownload(dbName);

        Log.d(TAG, "doWork: Return work result: " +workResult);

        return workResult;
    }

    private void initDownload(String url) {
        Log.d(TAG, "initDownload: starts");
        // Создаем экземпляр Retrofit и задаем базовый URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.SITE_URL + "/coin/")
                .build();

        // Создаем экземпляр, реализующий определенный нами интерфейс API
        ApiService retrofitInterface = retrofit.create(ApiService.class);
        // Начать загрузку
        final String outputFile = Constants.SITE_URL + "/coin/" + url;
        // The URL is the base URL plus the name, so name x gives SITE_URL + "/coin/x".
        request = retrofitInterface.downloadCoins(outputFile);

        try {
            // Blocks until the response arrives. A null body, as from a non-2xx response, makes
            // byteStream in downloadFile throw, and that lands in the catch below like any network
            // error.
            downloadFile(request.execute().body());
        } catch (Exception e) {
            // Here workResult is normally not yet success, so stopDownload deletes the partial
            // file and sets failure. The catch also broadcasts "message_error".
            isDownloadCompleted = false;
            stopDownload();
            e.printStackTrace();
            sendIntentError();
            Log.d(TAG, "initDownload: Stopping Downloading");
        }

    }

    private void downloadFile(ResponseBody responseBody) throws Exception {
        Log.d(TAG, "downloadFile: starts");
        int count;
        long total;
        Log.d(TAG, "downloadFile: starts");
        byte[] data = new byte[1024 * 4];

        // Converts megabytes to bytes: 273 gives 273 * 1048576 = 286261248. A size of zero keeps
        // progress at 0.
        long fileSize = dbSize * 1024 * 1024 ;
        Log.d(TAG, "downloadFile: fileSize: " + fileSize);
        bis = new BufferedInputStream(responseBody.byteStream(), 1024 * 8);
        outputFile = new File(getApplicationContext().getFilesDir(), dbName);
        Log.d(TAG, "downloadFile: File path: " + outputFile.getAbsolutePath());
        output = new FileOutputStream(outputFile);
        long startTime = System.currentTimeMillis();
        int timeCount = 1;

        total = 0;

        //Пишем файл
        while ((count = bis.read(data)) != -1) {

            total += count;
            totalFileSize = (int) (fileSize / Math.pow(1024, 2));
            double current = Math.round(total / (Math.pow(1024, 2)));

            // Percent of the expected size, computed in long arithmetic before the cast: 143130624
            // of 286261248 bytes gives 50. It exceeds 100 if the file is larger than dbSize
            // states.
            int progresss = fileSize > 0 ? (int) ((total * 100) / fileSize) : 0;

            long currentTime = System.currentTimeMillis() - startTime;


            // The k-th update fires on the first read after k * 500 ms. A read that spans several
            // intervals sends only one update, and the following reads each send until timeCount
            // catches up.
            if (currentTime > 500 * timeCount) {

                // Update progress
                sendIntent(progresss);
                timeCount++;
            }
            output.write(data, 0, count);
        }
        // If flush or close throws here, initDownload still deletes the file, because workResult
        // is not yet success.
        isDownloadCompleted = true;
        output.flush();
        output.close();
        bis.close();

        // Set before onDownloadComplete, so a later stopDownload keeps the finished file.
        workResult = Result.success();

        onDownloadComplete();
    }

    private void sendIntent(Integer integer) {
        Log.d(TAG, "sendIntent: progress: " + integer);
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", integer);
        intent.putExtra("mapsku", mapSku);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void sendIntentCompleted() {
        Log.d(TAG, "sendIntentCompleted: starts");
        Intent intent = new Intent("message_progress_completed");
        intent.putExtra("mapsku", mapSku);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void sendIntentError() {
        Log.d(TAG, "sendIntentError: starts");
        Intent intent = new Intent("message_error");
        intent.putExtra("mapsku", mapSku);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void onDownloadComplete() {
        Log.d(TAG, "onDownloadComplete: starts");

        sendIntentCompleted();

    }

    private void stopDownload() {
        Log.d(TAG, "stopDownload: starts");
        try {
            if (request != null)
                request.cancel();
            if (output != null)
                output.flush();
            if (output != null)
                output.close();
            if (bis != null)
                bis.close();
            // A null workResult fails this comparison, so the file is deleted unless the download
            // completed.
            if (!Result.success().equals(workResult)) {
                Context context = getApplicationContext();
                File dbFile = new File(context.getFilesDir(), dbName);
                dbFile.delete();
                workResult = Result.failure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
