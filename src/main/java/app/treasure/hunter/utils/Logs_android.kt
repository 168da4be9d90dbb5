/*
 * Writes debug-level messages to the Android log under the tag "develop".
 */
package app.treasure.hunter.utils

import android.util.Log

fun log(message: String) {
    Log.d("develop", message)
}
