/*
 * Shows a Material 3 date picker dialog while visible is true and reports the chosen date to the
 * caller in epoch milliseconds. The caller owns visibility: the buttons and outside dismissal only
 * call back, so onCancel must set visible to false for the dialog to close.
 */
package ru.cydenix.kladoiskatel.ui.dialog

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogDatePicker(
    datetime: Long,
    visible: Boolean,
    onCancel: () -> Unit,
    onSelected: (Long) -> Unit
) {
    if (visible) {
        // The state is created inside the visible branch, so it leaves composition when the dialog
        // hides, and each reopening starts again from the current datetime rather than from the
        // last pick.
        val datePickerState = rememberDatePickerState(datetime)
        DatePickerDialog(
            onDismissRequest = onCancel,
            confirmButton = {
                TextButton(
                    onClick = remember(onSelected, datePickerState, onCancel) {
                        {
                            // If no date is selected, onSelected receives 0. The date is delivered
                            // before onCancel closes the dialog.
                            onSelected(datePickerState.selectedDateMillis ?: 0)
                            onCancel()
                        }
                    }
                ) {
                    Text(text = "Ok")
                }
            },
            dismissButton = {
                TextButton(onClick = onCancel) {
                    Text(text = "Cancel".uppercase())
                }
            },
            content = {
                DatePicker(
                    state = datePickerState,
                    colors = DatePickerDefaults.colors(
                        weekdayContentColor = Color.Black,
                        dayContentColor = Color.Black
                    )
                )
            }
        )
    }
}
