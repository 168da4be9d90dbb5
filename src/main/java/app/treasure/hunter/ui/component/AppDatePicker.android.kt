/*
 * Opens the platform date picker dialog when showCommand changes to a positive value, and passes
 * the chosen day to onDateSelected as local midnight in epoch milliseconds. The visible flag links
 * the two effects: the effect keyed on showCommand sets it, and the dialog's date-set or cancel
 * callbacks clear it.
 */
package app.treasure.hunter.ui.component

import android.app.DatePickerDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.treasure.hunter.utils.now
import java.util.Calendar

@Composable
fun AppDatePicker(
    showCommand: Long,
    selectedDate: Long?,
    onDateSelected: (Long?) -> Unit
) {
    var visible by remember { mutableStateOf(false) }

    LaunchedEffect(showCommand) {
        // Repeating the same value does not rerun this effect, so reopening needs a new positive
        // value; zero or below never opens the dialog.
        if (showCommand > 0) {
            visible = true
        }
    }

    if (visible) {
        val context = LocalContext.current
        // Runs each time visible becomes true, and starts the dialog on selectedDate or, if that
        // is null, the current time.
        LaunchedEffect(Unit) {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = selectedDate ?: now()
            }

            val dialog = DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    val result = Calendar.getInstance().apply {
                        set(year, month, dayOfMonth, 0, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    // Hours, minutes, seconds and milliseconds are zeroed, so picking 3 March
                    // yields 00:00:00.000 local time on that day.
                    onDateSelected(result.timeInMillis)
                    visible = false
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )
            dialog.setOnCancelListener {
                visible = false
            }
            dialog.show()
        }
    }
}
