/*
 * Receives Firebase Cloud Messaging callbacks: incoming messages are only logged, and each new
 * token triggers registration with the app server. Registration first fetches the messaging token,
 * then the Firebase installation ID, and only when both succeed does it build a JSON body and post
 * it through Server. A failure in either Firebase task is dropped without logging. The post runs
 * on the IO scheduler, and its result is logged on the main thread.
 */
package ru.cydenix.kladoiskatel.services

import android.annotation.SuppressLint
import android.util.Log
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import ru.cydenix.kladoiskatel.data.source.server.Server

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("develop", "MessagingService: onMessageReceived: ${remoteMessage}")
        Log.d("develop", "MessagingService: onMessageReceived: ${remoteMessage.notification}")
        Log.d("develop", "MessagingService: onMessageReceived: ${remoteMessage.data}")

        remoteMessage.notification?.run {
            Log.d("develop", "MessagingService: onMessageReceived: title = $title")
            Log.d("develop", "MessagingService: onMessageReceived: Body = $body")
        }
    }

    override fun onNewToken(token: String) {
        // The passed token is ignored, because register fetches the current token itself.
        register()
    }

    companion object {

        @SuppressLint("CheckResult")
        fun register() {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { taskToken ->
                if (taskToken.isSuccessful) {
                    // Requesting the installation ID inside the token callback keeps both results
                    // in scope for the private overload.
                    FirebaseInstallations.getInstance().id.addOnCompleteListener { taskId ->
                        if (taskId.isSuccessful) {
                            register(taskToken.result, taskId.result)
                        }
                    }
                }
            }
        }

        @SuppressLint("CheckResult")
        private fun register(token: String, diviceId: String) {
            val json = JSONObject()
            json.put("pushToken", token)
            json.put("os", "android")
            json.put("deviceId", diviceId)
            json.put("active", true)

            // The subscription is not kept, so the request cannot be cancelled; the error callback
            // keeps a failed post from crashing the app. The server call is made after observeOn
            // moves to the IO scheduler.
            Observable.just(json)
                .map { RequestBody.create("application/json".toMediaTypeOrNull(), it.toString()) }
                .observeOn(Schedulers.io())
                .flatMap { Server.get().messagingRegisterDevice(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("develop", "Messaging: register: result = $it")
                }, {
                    Log.d("develop", "Messaging: register: error = ${it.message}")
                })
        }
    }
}
