/*
 * Logs debug key/value pairs to Firebase Realtime Database under debug/userId/sessionId, grouped
 * into numbered action nodes. nextAction moves to the next action node. log writes into the
 * current action node and actionLog into a named node. Each value is paired with a "key:time"
 * timestamp and posted to the main thread.
 */
package ru.cydenix.kladoiskatel.utils.debug

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugSession {

    private val userId = DebugSessionSettings().userId
    /**
     * Each DebugSession that is built uses up a new persisted session number.
     */
    private val sessionId = DebugSessionSettings().nextSessionId()
    private var actionId = 0
    /**
     * The timestamp holds the day of the month and the time, with no month or year.
     */
    private var timeFormatter = SimpleDateFormat("dd HH:mm:ss.SSS", Locale.ENGLISH)
    private val db = FirebaseDatabase.getInstance().getReference("debug")
                    .child(userId).child(sessionId)
    private var actionRef = db.child("action-00000")

    fun nextAction(name: String? = null) {
        actionId++
        actionRef = db.child("action-${"%05d".format(actionId)}")
        if (!name.isNullOrEmpty()) {
            actionRef.child("0:name").setValue(name)
        }
    }

    fun log(key: String, value: String) {
        // actionRef is read when log is called, not when the posted block runs.
        val ref = actionRef
        Debug.uiThread.post {
            ref.child("$key:time").setValue(timeFormatter.format(Date(System.currentTimeMillis())))
            ref.child(key).setValue(value)
        }
    }

    fun actionLog(action: String, key: String, value: String) {
        Debug.uiThread.post {
            val ref = db.child(action)
            ref.child("$key:time").setValue(timeFormatter.format(Date(System.currentTimeMillis())))
            ref.child(key).setValue(value)
        }
    }
}
