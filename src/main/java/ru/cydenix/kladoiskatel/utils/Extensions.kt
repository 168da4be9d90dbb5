/*
 * Collects small Kotlin helpers for inflation, dp conversion, view visibility, string resources,
 * lenient JSON parsing, exception-swallowing wrappers, debug logging, timestamp signals and
 * anchored popups. Most helpers read resources through App.app, so the application instance must
 * exist before they run. The popup helper calls onBind before it creates the window.
 */
package ru.cydenix.kladoiskatel.utils

import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R

val appInflater
    get() =
        LayoutInflater.from(App.app)

fun String?.notEmptyOr(default: String) = if (this.isNullOrEmpty()) default else this
fun String?.notEmptyOr(default: () -> String) = if (this.isNullOrEmpty()) default() else this

/**
 * toInt() truncates toward zero, so 1.5F dp at density 1.5 gives 2.25 and returns 2.
 */
fun Float.dpToPx(): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        App.app.resources.displayMetrics
    ).toInt()

fun Int.dpToPx(): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        App.app.resources.displayMetrics
    ).toInt()

/**
 * The cast throws if the view has no parent or its parent is not a View.
 */
fun View.parentView() = parent as View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = View.GONE
}

fun str(strRes: Int): String = App.app.getString(strRes)
fun strErr(): String = App.app.getString(R.string.error)

/**
 * Any exception while parsing, such as malformed JSON, yields null instead of propagating.
 */
fun <T> Gson.fromJsonOrNull(json: String, clazz: Class<T>): T? = try {
    fromJson(json, clazz)
} catch (err: Exception) {
    null
}

// Runs onCall and reports failures through the callbacks; onExit is called once in every case.
suspend fun safeCall(
    onCall: suspend () -> Unit,
    onHttpError: (code: Int, message: String) -> Unit = { _, _ -> },
    onError: (message: String) -> Unit = {},
    onExit: () -> Unit = {}
) {
    try {
        onCall()
        onExit()
    } catch (err: HttpException) {
        // The text from Utils.getErrorMessage is used unless it is null or empty, in which case
        // the generic error string replaces it.
        val m = Utils.getErrorMessage(err).notEmptyOr(App.app.getString(R.string.error))
        onHttpError(err.code(), m)
        onExit()
        // The stack trace is printed only after the callbacks have run.
        err.printStackTrace()
    } catch (err: Exception) {
        onError(err.message.notEmptyOr(App.app.getString(R.string.error)))
        onExit()
        err.printStackTrace()
    }
}

/**
 * The result is Unit whether call finishes or throws an Exception; Throwables that are not
 * Exceptions still propagate.
 */
suspend fun trys(call: suspend () -> Unit) = try {
    call()
} catch (err: Exception) {
}

inline fun tryy(call: () -> Unit) = try {
    call()
} catch (err: Exception) {
}

inline fun Any.log(label: String? = null) {
    // Label "id" with value 5 logs "id: 5"; a null or empty label logs just "5".
    Log.d("develop", "${label?:""}${if (label.isNullOrEmpty()) "" else ": "}$this")
}

fun MutableLiveData<Long>.postNew() {
    // The current time always differs from the previous post, so observers get a new value;
    // postValue works from any thread.
    postValue(System.currentTimeMillis())
}

fun MutableStateFlow<Long>.postNew() {
    // StateFlow skips equal values, so two calls in the same millisecond emit only once.
    update { System.currentTimeMillis() }
}

fun <VB : ViewBinding> VB.popup(
    anchor: View,
    width: Float = 0.75F,
    shiftX: Int = (-32).dpToPx(),
    shiftY: Int = (-4).dpToPx(),
    gravity: Int = Gravity.END,
    onBind: (VB, onDismiss: () -> Unit, onChange: () -> Unit) -> Unit
) {
    var popupWindow: PopupWindow? = null
    // Both callbacks read popupWindow when invoked, so calling them during onBind does nothing,
    // because the window is still null until it is created below.
    onBind(
        this,
        { popupWindow?.dismiss() },
        {
            // A positive width is a fraction of the screen width, otherwise the content decides
            val appWidth = App.app.resources.displayMetrics.widthPixels
            val w = if (width > 0) {
                (appWidth * width).toInt().also {
                    root.measure(
                        View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.UNSPECIFIED
                    )
                }
            } else {
                root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                root.measuredWidth
            }
            // Re-anchors the open window with the new width and measured height.
            popupWindow?.update(anchor, w, root.measuredHeight)
        }
    )
    val appWidth = App.app.resources.displayMetrics.widthPixels
    // With width 0.75 on a 1080px screen the window is exactly 810px wide, and its height comes
    // from measuring the content at that width.
    val w = if (width > 0) {
        (appWidth * width).toInt().also {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )
        }
    } else {
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        root.measuredWidth
    }
    // The last argument makes the window focusable, so it takes input focus.
    popupWindow = PopupWindow(root, w, root.measuredHeight, true)
        .apply {
            elevation = 40F
            // With the defaults, the window is shifted 32dp left and 4dp up from the anchor's end
            // edge.
            showAsDropDown(anchor, shiftX, shiftY, gravity)
        }
}
