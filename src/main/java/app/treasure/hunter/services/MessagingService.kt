/*
 * Receives push messages and keeps this device registered with the app's server, while incoming
 * messages are only logged. Each new token, and any outside call to register(), fetches the
 * messaging token and then the installation id. Only when both tasks succeed does the private
 * register send them, with the account bearer, from appScope.
 */
package app.treasure.hunter.services

import android.util.Log
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.utils.appScope
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("develop", "MessagingService: onMessageReceived: $remoteMessage")
        Log.d("develop", "MessagingService: onMessageReceived: ${remoteMessage.notification}")
        Log.d("develop", "MessagingService: onMessageReceived: ${remoteMessage.data}")
        val notification = remoteMessage.notification
        notification?.let {
            Log.d("develop", "MessagingService: onMessageReceived: title = ${it.title}")
            Log.d("develop", "MessagingService: onMessageReceived: Body = ${it.body}")
        }
    }

    /**
     * The passed token is not used; register() asks FirebaseMessaging for the current token again.
     */
    override fun onNewToken(token: String) {
        register()
    }

    companion object {
        fun register() {
            // The two lookups are chained so the id is requested only after a token arrives; a
            // failed task at either step ends the attempt with no retry.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { taskToken ->
                if (taskToken.isSuccessful) {
                    FirebaseInstallations.getInstance().id.addOnCompleteListener { taskId ->
                        if (taskId.isSuccessful) {
                            register(taskToken.result, taskId.result)
                        }
                    }
                }
            }
        }

        // Posts the registration payload to the app's server, with the account's bearer when
        // signed in; the answer is only logged.
        private fun register(token: String, diviceId: String) {
            val body = mapOf(
                "pushToken" to JsonPrimitive(token),
                "os" to JsonPrimitive("android"),
                "deviceId" to JsonPrimitive(diviceId),
                "active" to JsonPrimitive(true),
            )
            // The network call runs on appScope so the task listener returns at once; whatever it
            // returns is only logged.
            appScope.launch {
                val result = Api.messagingRegisterDevice(body, AppRepo.auth.bearer())
                Log.d("develop", "MessagingService: register: result = $result")
            }
        }
    }
}
