/*
 * Shows a popup, anchored to a view, where the user edits their own copies of one coin: a list of
 * entries with a price and a condition, plus a marker color and a note. One mutable copy of the
 * preview's items is shared by the adapter callbacks, the add button and the save button. Edits to
 * an entry replace it in the list with a modified copy. A single condition-picker overlay serves
 * every row, and its option listeners are rebound each time a row's condition is tapped. Saving
 * builds or copies the collection, turns blank prices into "0", passes the result to onSave and
 * then dismisses.
 */
package ru.cydenix.kladoiskatel.ui.popup

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.Condition
import ru.cydenix.kladoiskatel.data.models.UserCoin
import ru.cydenix.kladoiskatel.data.models.UserCoinCollection
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.databinding.PopupCoinCollectionBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.utils.appInflater
import ru.cydenix.kladoiskatel.utils.popup

object PopupCoinCollection {

    fun show(anchor: View, preview: CoinPreview, onSave: (collection: UserCoinCollection) -> Unit) {
        // All state below lives inside this lambda, so each call to show starts again from the
        // preview's items and the color "none".
        PopupCoinCollectionBinding.inflate(appInflater).popup(anchor) { ui, dismiss, resize ->

            val userCoins = preview.userCollection?.items?.let { it.toMutableList() } ?: mutableListOf()
            // The first, unnamed callback deletes a row. onChangePrice stores the typed text, with
            // null becoming an empty string, and does not notify the adapter, since the field
            // already shows that text.
            val adapter = UserCoinAdapter(
                userCoins,
                { adapter, position ->
                    userCoins.removeAt(position)
                    // A full refresh is needed because the rows after the removed one move up:
                    // with three entries, removing position 1 makes the old position 2 bind as 1.
                    adapter.notifyDataSetChanged()
                    // This repeats the initial empty check at the end of setup, so deleting the
                    // last entry brings back the message.
                    if (userCoins.isEmpty()) {
                        ui.tvMessage.visible()
                        ui.rvCollection.gone()
                    } else {
                        ui.tvMessage.gone()
                        ui.rvCollection.visible()
                    }
                },
                onChangePrice = { adapter, position, text ->
                    userCoins[position] = userCoins[position].copy(price = text.orEmpty())
                },
                onClickCondition = { adapter, position, textView ->
                    ui.lCondition.visible()
                    ui.vConditionCancel.visible()
                    ui.tvCondition.text = App.app.getString(Condition.byCode(userCoins[position].condition).codeRes)
                    ui.tvConditionXF.setOnClickListener {
                        // Each option hides the overlay and writes its code into the row whose
                        // position was captured when the picker opened. Reopening the picker
                        // replaces all five listeners, so only the most recently tapped row is
                        // changed. notifyItemChanged redraws just that row.
                        ui.lCondition.gone()
                        ui.vConditionCancel.gone()
                        userCoins[position] = userCoins[position].copy(condition = Condition.XF.code)
                        adapter.notifyItemChanged(position)
                    }
                    ui.tvConditionVF.setOnClickListener {
                        ui.lCondition.gone()
                        ui.vConditionCancel.gone()
                        userCoins[position] = userCoins[position].copy(condition = Condition.VF.code)
                        adapter.notifyItemChanged(position)
                    }
                    ui.tvConditionF.setOnClickListener {
                        ui.lCondition.gone()
                        ui.vConditionCancel.gone()
                        userCoins[position] = userCoins[position].copy(condition = Condition.F.code)
                        adapter.notifyItemChanged(position)
                    }
                    ui.tvConditionVG.setOnClickListener {
                        ui.lCondition.gone()
                        ui.vConditionCancel.gone()
                        userCoins[position] = userCoins[position].copy(condition = Condition.VG.code)
                        adapter.notifyItemChanged(position)
                    }
                    ui.tvConditionCOP.setOnClickListener {
                        ui.lCondition.gone()
                        ui.vConditionCancel.gone()
                        userCoins[position] = userCoins[position].copy(condition = Condition.COP.code)
                        adapter.notifyItemChanged(position)
                    }
                    val location = IntArray(2)
                    textView.getLocationInWindow(location)
                    ui.lCondition.translationX = location[0].toFloat()
                    ui.lCondition.translationY = location[1].toFloat()
                }
            )
            if (userCoins.isEmpty()) {
                ui.tvMessage.visible()
                ui.rvCollection.gone()
            } else {
                ui.tvMessage.gone()
                ui.rvCollection.visible()
            }
            ui.rvCollection.adapter = adapter
            ui.rvCollection.layoutManager = LinearLayoutManager(anchor.context)

            // Tapping the backdrop or the current-condition label closes the picker and leaves the
            // row unchanged.
            ui.vConditionCancel.setOnClickListener {
                ui.lCondition.gone()
                ui.vConditionCancel.gone()
            }
            ui.tvCondition.setOnClickListener {
                ui.lCondition.gone()
                ui.vConditionCancel.gone()
            }

            // This is read only when saving, so without an existing collection or a color tap the
            // saved color is "none".
            var color = "none"
            // Clears all four markers, then highlights one. Any value other than red, green or
            // yellow highlights the "none" marker, but color still keeps the raw string. For
            // example, a stored "blue" shows the none marker and is saved back as "blue".
            fun selectColor(selectedColor: String) {
                color = selectedColor

                ui.ivColorRed.setImageResource(R.drawable.transparent)
                ui.ivColorGreen.setImageResource(R.drawable.transparent)
                ui.ivColorYellow.setImageResource(R.drawable.transparent)
                ui.ivColorNone.setImageResource(R.drawable.transparent)
                when (selectedColor) {
                    "red" -> ui.ivColorRed.setImageResource(R.drawable.coin_color_selection)
                    "green" -> ui.ivColorGreen.setImageResource(R.drawable.coin_color_selection)
                    "yellow" -> ui.ivColorYellow.setImageResource(R.drawable.coin_color_selection)
                    else -> ui.ivColorNone.setImageResource(R.drawable.coin_color_selection)
                }
            }

            // Restores the color and note of an existing collection. Its items were already copied
            // into userCoins above.
            preview.userCollection?.let {
                selectColor(it.color)
                ui.etNote.setText(it.note)
            }

            ui.tvAdd.setOnClickListener {
                // The new entry gets the current time in milliseconds, the coin id, and the
                // signed-in user's id, or -1 when AuthProvider has no user. It also gets an empty
                // price and Condition.F's code.
                val userCoin = UserCoin(
                    System.currentTimeMillis(),
                    preview.id.toLong(),
                    AuthProvider.user?.id ?: -1,
                    0,
                    "",
                    Condition.F.code,
                    0
                )
                userCoins.add(userCoin)
                adapter.notifyDataSetChanged()
                ui.tvMessage.gone()
                ui.rvCollection.visible()
            }
            ui.ivColorRed.setOnClickListener {
                selectColor("red")
            }
            ui.ivColorGreen.setOnClickListener {
                selectColor("green")
            }
            ui.ivColorYellow.setOnClickListener {
                selectColor("yellow")
            }
            ui.ivColorNone.setOnClickListener {
                selectColor("none")
            }
            ui.tvBtnSave.setOnClickListener {
                // An existing collection keeps all its other fields and only takes the new color
                // and note. Otherwise a fresh one is built, with the current time passed in two
                // places.
                val userCollection = preview.userCollection?.copy(
                    color = color,
                    note = ui.etNote.text.toString()
                ) ?: UserCoinCollection(
                    System.currentTimeMillis(),
                    preview.id.toLong(),
                    AuthProvider.user?.id ?: -1,
                    0,
                    color,
                    ui.etNote.text.toString(),
                    System.currentTimeMillis()
                )
                // Blank prices are saved as "0", so entries priced "" and "150" are stored as "0"
                // and "150". Only elements are replaced, never added or removed, so the list size
                // stays the same during the loop.
                userCoins.forEachIndexed { index, userCoin ->
                    if (userCoin.price.isEmpty()) {
                        userCoins[index] = userCoin.copy(price = "0")
                    }
                }
                // The collection receives the working list itself, including the filled-in prices.
                userCollection.items = userCoins

                // onSave runs before the popup is dismissed.
                onSave(userCollection)
                dismiss()
            }
        }
    }

}
