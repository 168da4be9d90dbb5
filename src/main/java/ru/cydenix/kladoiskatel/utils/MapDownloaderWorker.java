/*
 * Downloads one map file in a WorkManager job, writes it to the app's files directory, records it
 * in the local map database and reports progress, completion or error through local broadcasts
 * tagged with the map SKU. doWork reads the job input, then initDownload runs the request
 * synchronously and hands the body to downloadFile. workResult is set to success only at the end
 * of downloadFile, or to failure by stopDownload. stopDownload serves both the error path and
 * onStopped, and it deletes the file whenever the result is not yet success.
 */
package ru.cydenix.kladoiskatel.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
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

import ru.cydenix.kladoiskatel.local.DbManager;
import ru.cydenix.kladoiskatel.models.LocalMapModel;
import ru.cydenix.kladoiskatel.remote.ApiService;

public class MapDownloaderWorker extends Worker {
    private static final String TAG = "MapDownloaderWorker";

    String action = "stop";


    String url;
    /**
     * The streams are kept in fields so that stopDownload can close them in the middle of a
     * transfer.
     */
    OutputStream output;
    InputStream bis;

    String mapName;
    String mapImage;
    String mapTitle;
    String mapSku;
    long mapSize;


    File outputFile;

    /**
     * Null until downloadFile finishes or stopDownload marks failure; doWork returns whatever it
     * holds.
     */
    ListenableWorker.Result workResult;
    public static Boolean isServiceShouldRunning = true;
    boolean isDownloadCompleted;
    Call<ResponseBody> request;


    public MapDownloaderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * WorkManager calls this when the job is cancelled or its constraints stop holding;
     * stopDownload cancels the call and closes the streams, and it deletes an unfinished file.
     */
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

        Data myData = getInputData();

        mapName = myData.getString("name");
        mapImage = myData.getString("imageUrl");
        mapTitle = myData.getString("mapTitle");
        mapSku = myData.getString("mapSku");
        url = myData.getString("url");
        // mapSize is in megabytes and defaults to 0 when the key is absent; progress then stays 0.
        mapSize = myData.getLong("mapSize", 0);



        //получаем заготовку запроса для скачивания файла карты с сервера
        initDownload(url);


        Log.d(TAG, "doWork: Return work result: " + workResult);
        return workResult;
    }

    private void initDownload(String url) {
        Log.d(TAG, "initDownload: starts");
        ApiService apiService = new Retrofit.Builder()
                .baseUrl("https://app.example/")
                .build()
                .create(ApiService.class);
        Call<ResponseBody> request = apiService.downloadMap(url);
        // The call is stored in a field so that stopDownload can cancel it.
        this.request = request;
        try {
            // execute blocks on the worker thread; a null body, as for a non-success HTTP
            // response, makes downloadFile throw and lands in the catch below.
            ResponseBody result = request.execute().body();
            downloadFile(result);
        }catch (Exception e) {
            // Because workResult is not success yet, stopDownload deletes the partial file and
            // sets failure, and the error broadcast tells listeners for this SKU.
            isDownloadCompleted = false;
            stopDownload();
            e.printStackTrace();
            sendIntentError();
            Log.d(TAG, "initDownload: Stopping Downloading");
        }
    }

    private void downloadFile(ResponseBody body) throws Exception {
        Log.d(TAG, "downloadFile: starts");
        Log.d(TAG, "downloadFile: starts");
        int count;
        byte[] data = new byte[1024 * 4];
        // mapSize is in megabytes, so for example 50 gives 52,428,800 bytes as the denominator for
        // progress.
        long fileSize = mapSize * 1024 * 1024;
        Log.d(TAG, "downloadFile: fileSize: " + fileSize);
        long total = 0;
        bis = new BufferedInputStream(body.byteStream(), 1024 * 8);


        outputFile = new File(getApplicationContext().getFilesDir(), mapName);
        String filePath = outputFile.getAbsolutePath();
        Log.d(TAG, "downloadFile: File path: " + filePath);

        output = new FileOutputStream(outputFile);
        long startTime = System.currentTimeMillis();
        int timeCount = 1;
        while ((count = bis.read(data)) != -1) {

            total += count;
            double doubleCurrentFileSize = (fileSize / Math.pow(1024, 2));
            totalFileSize = (int) doubleCurrentFileSize;
            double current = Math.round(total / (Math.pow(1024, 2)));
            // Example: with fileSize 52,428,800 and 26,214,400 bytes read, (total * 100) /
            // fileSize is 50; a server file larger than mapSize can push this past 100.
            int progress = fileSize > 0 ? (int) (((total * 100) / fileSize)) : 0;

            long currentTime = System.currentTimeMillis() - startTime;

            // progress is broadcast at most once per 500 ms
            if (currentTime > 500 * timeCount) {
                sendIntent(progress);
                timeCount++;
            }
            output.write(data, 0, count);
        }
        // The streams are closed before the database save, so the file is complete on disk when
        // the map row appears.
        isDownloadCompleted = true;
        output.flush();
        output.close();
        bis.close();
        Log.d(TAG, "Closing strams");

        //Save map to DB
        DbManager db = new DbManager();
        db.openDb(getApplicationContext(), "localMap", false);
        LocalMapModel map = new LocalMapModel();
        map.setName(mapTitle);
        map.setSku(mapSku);
        map.setSize((int) mapSize);
        map.setImageUrl(mapImage);
        map.setFileName(mapName);
        db.saveMap(map);


        // Success is set only after the database save, so a failed save still goes through the
        // catch in initDownload and the downloaded file is deleted.
        workResult = Result.success();
        onDownloadComplete();
    }

    private int totalFileSize;

    /**
     * Receivers listen for the "message_progress" action and tell maps apart by the "mapsku"
     * extra; "download" holds the percentage.
     */
    private void sendIntent(Integer progress) {
        Log.d(TAG, "sendIntent: progress: " + progress);
        Intent intent = new Intent("message_progress"); //put your all data using put extra
        intent.putExtra("download", progress);
        intent.putExtra("mapsku", mapSku);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void sendIntentCompleted() {
        Log.d(TAG, "sendIntentCompleted: starts");
        Intent intent = new Intent("message_progress_completed"); //put your all data using put extra
        intent.putExtra("mapsku", mapSku);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void sendIntentError() {
        Log.d(TAG, "sendIntentError: starts");
        Intent intent = new Intent("message_error"); //put your all data using put extra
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
            // After a completed download workResult equals success, so a stop that arrives later
            // keeps the file.
            if (!Result.success().equals(workResult)){
                Context context = getApplicationContext();
                File inputFile = context.getFilesDir();
                // The path is rebuilt from mapName instead of outputFile, which is still null if
                // the failure came before the file was created.
                File fileToDelete = new File(inputFile, mapName);
                Log.d(TAG, "deleting file");
                fileToDelete.delete();
                workResult = Result.failure();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
