/*
 * Connects the search field to the fragment. Each edit is trimmed, stored in an activity-scoped
 * ModelSearch and passed to fragment.onSearch. The microphone button starts speech recognition for
 * one result. The fragment must pass onActivityResult on to this class so the recognized text
 * reaches the field, where it runs through the same edit path. The cancel button clears the field
 * the same way.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.all

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ru.cydenix.kladoiskatel.R

class CtrlSearch(val fragment: FragmentAll, view: View) : TextWatcher {

    private val etSearch: EditText = view.findViewById(R.id.etSearch)
    private val ivBtnSearchMic: View = view.findViewById(R.id.ivBtnSearchMic)
    private val ivBtnSearchCancel: View = view.findViewById(R.id.ivBtnSearchCancel)

    /**
     * Scoped to the activity rather than the fragment, so the query outlives the fragment's view
     * and is restored when the view is rebuilt.
     */
    private var modelSearch: ModelSearch =
        ViewModelProvider(fragment.requireActivity()).get(ModelSearch::class.java)

    /**
     * Initialization
     */
    init {
        etSearch.addTextChangedListener(this)

        // Search and Done close the keyboard and consume the action; other actions return false so
        // the default handling runs.
        etSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                etSearch.clearFocus()
                hideKeyboard(fragment.requireActivity())

                return@setOnEditorActionListener true
            }
            false
        }

        // Restoring the saved text triggers afterTextChanged, which sets the cancel button and
        // pushes the query to the fragment, so the list is filtered as soon as the view exists.
        etSearch.setText(modelSearch.query)

        ivBtnSearchMic.setOnClickListener { speak() }
        ivBtnSearchCancel.setOnClickListener { etSearch.setText("") }
    }

    val query: String
        get() = modelSearch.query

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * The text is trimmed, so "  lake " is stored and searched as "lake"; the cancel button shows
     * only when the trimmed text is not empty.
     */
    override fun afterTextChanged(s: Editable?) {
        val q = s?.toString()?.trim() ?: ""
        ivBtnSearchCancel.visibility = if (q.isNotEmpty()) View.VISIBLE else View.GONE
        modelSearch.query = q
        fragment.onSearch(q)
    }

    /**
     * On activity result
     *
     * @param requestCode the Int
     * @param resultCode  the Int
     * @param data        the Intent
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The microphone is enabled again whatever the result, undoing the disable done in speak;
        // only the first recognized phrase is used, and the cursor is moved to its end.
        if (requestCode == REQUEST_SPEAK) {
            ivBtnSearchMic.isEnabled = true
            if (resultCode == AppCompatActivity.RESULT_OK) {
                val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null && !result.isEmpty()) {
                    etSearch.setText(result[0])
                    etSearch.setSelection(etSearch.text.length)
                }
            }
        }
    }

    /**
     * Speak
     */
    private fun speak() {
        try {
            // Disabled while the recognizer is open so a second tap cannot start it twice; if
            // launching throws, for example when no app handles the intent, it is re-enabled and
            // an error dialog is shown.
            ivBtnSearchMic.isEnabled = false
            fragment.startActivityForResult(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_PROMPT, fragment.getString(R.string.speak_message))
                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            }, REQUEST_SPEAK)
        } catch (e: Exception) {
            ivBtnSearchMic.isEnabled = true
            val dialog = AlertDialog.Builder(fragment.requireContext()).apply {
                setMessage(fragment.getString(R.string.speak_err_message))
                setPositiveButton(fragment.getString(R.string.speak_err_positive_button)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }
            dialog.create().show()
        }
    }

    /**
     * hide keyboard
     *
     */
    private fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    companion object {
        private const val REQUEST_SPEAK = 11111
    }
}
