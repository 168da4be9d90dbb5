/*
 * Background job that checks purchases on the server. doWork reads a JSON string from the input
 * key "data", and initDownload posts it to the purchase verification endpoint in a blocking call.
 * The returned list of product identifiers is stored under "validatedProducts" in AppPreferences.
 * A null or empty response clears any earlier value, while an IOException leaves it unchanged.
 */
package ru.cydenix.kladoiskatel.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.cydenix.kladoiskatel.remote.ApiService;

public class CheckLicenseWorker extends Worker {
    private static final String TAG = "CheckLicenseWorker";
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
    Context context;

    public CheckLicenseWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        // Kept so initDownload can open AppPreferences.
        this.context = context;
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
        // Passed on unchanged as the JSON body of the verification request.
        dbName = data.getString("data");

        // Проверка покупок на сервере
        initDownload(dbName);
        return workResult;
    }



    private void initDownload(String jsonbody) {
        Log.d(TAG, "initDownload: starts");

        // POST запрос - создается экземпляр Retrofit
        Retrofit retrofit2 = new Retrofit.Builder()
                .baseUrl("https://app.treasure-site.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // который создает экземпляр, реализующий определенный нами интерфейс API
        ApiService api = retrofit2.create(ApiService.class);
        // пост запрос
        Call<ArrayList<String>> call = api.verifyAndroidPurchaseListJava(RequestBody.create(MediaType.get("application/json"), jsonbody));


        try {
            AppPreferences appPreferences = new AppPreferences(context);
            // execute runs synchronously on the worker thread. body is null for a non-2xx
            // response, and the null check below treats that like an empty list.
            ArrayList<String> responseList = call.execute().body();
            Log.d(TAG, "responseList: " +responseList);
            if (responseList != null && responseList.size() > 0) {
                // Stored in ArrayList.toString form, so items a and b become the string "[a, b]".
                appPreferences.put("validatedProducts", responseList.toString());
            }
            else {
                appPreferences.put("validatedProducts", "");
            }

        }
        catch (IOException e) {
            // A network failure is only logged, and the preference keeps its previous value.
            e.printStackTrace();
        }
    }


    private void stopDownload() {
    }
}
