package ru.cydenix.kladoiskatel.screens.base

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ru.cydenix.kladoiskatel.R

/** The MVP screens' activity: its presenter, and the toast the presenter shows through it. */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    abstract fun getBasePresenter(): BasePresenter<*>

    override fun showToast(message: String?) {
        Toast.makeText(this, message ?: getString(R.string.error), Toast.LENGTH_SHORT).show()
    }
}
