/*
 * Keeps a random debug user id and a rising session counter in the DEBUG_SESSION_SETTINGS
 * preferences.
 */
package ru.cydenix.kladoiskatel.utils.debug

import java.util.Random
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.utils.Preferences

class DebugSessionSettings: Preferences(App.app, "DEBUG_SESSION_SETTINGS") {

    val userId: String get() {
        var res = getString("USER_ID_1", "")
        // The id is created on the first read and stored, so later reads return the same value.
        if (res.isEmpty()) {
            res = "user-${randomStr()}"
            set("USER_ID_1", res)
        }
        return res
    }

    fun nextSessionId(): String {
        // A stored value of 4 gives "session-00005".
        val id = getInt("LAST_SESSION_ID_1", 0) + 1
        set("LAST_SESSION_ID_1", id)
        return "session-${"%05d".format(id)}"

    }

    private fun randomStr(): String {
        // nextInt(1000) returns 0 to 999, and padding it gives four characters, so 42 becomes
        // "0042".
        return "%04d".format(Random().nextInt(1000))
    }
}
