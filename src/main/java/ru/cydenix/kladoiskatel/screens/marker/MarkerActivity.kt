/*
 * Runs the screen for creating, editing or deleting one map marker, opened for a result with the
 * marker's coordinates and, when editing, its id. onCreate reads the extras, shows the formatted
 * coordinates and wires the buttons, then openDb loads the stored marker whose id matches
 * currentMarkerId and fills the form when editing. Leaving by back or home writes the form out,
 * through saveMarker for an existing marker or addMarker for a new one, and returns RESULT_OK.
 * pinIndex is shared by the arrow buttons, loading and saving, which map 0..3 to the color strings
 * red, yellow, green and blue.
 */
package ru.cydenix.kladoiskatel.screens.marker

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import net.grandcentrix.tray.AppPreferences

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.ActivityMarkerBinding
import ru.cydenix.kladoiskatel.local.DbManager
import ru.cydenix.kladoiskatel.models.MarkerModel
import ru.cydenix.kladoiskatel.screens.base.BaseActivity
import ru.cydenix.kladoiskatel.screens.base.BasePresenter

class MarkerActivity : BaseActivity(), MarkerView {

    companion object {

        /**
         * No id extra is put here, so onCreate reads id 0 and treats the screen as adding a new
         * marker.
         */
        fun startForAddMarker(activity: Activity, lat: Double, lon: Double, requestCode: Int) {
            val intent = Intent(activity, MarkerActivity::class.java).apply {
                putExtra("lat", lat)
                putExtra("lng", lon)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Only an id above zero switches onCreate into edit mode.
         */
        fun startForEditMarker(activity: Activity, id: Long, lat: Double, lon: Double, requestCode: Int) {
            val intent = Intent(activity, MarkerActivity::class.java).apply {
                putExtra("id", id)
                putExtra("lat", lat)
                putExtra("lng", lon)
            }
            activity.startActivityForResult(intent, requestCode)
        }

    }

    private lateinit var binding: ActivityMarkerBinding

    lateinit var presenter: MarkerPresenter

    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Stays 0 in add mode; openDb compares stored marker ids against it.
     */
    var currentMarkerId = 0L
    var isMarkerAlreadyExist = false
    /**
     * Index into pins, kept within 0..3; starts at 0, so new markers default to red.
     */
    private var pinIndex = 0

    /**
     * Set only by openDb when a stored marker's id matches; saveMarker and the edit branch of
     * deleteMarkerFromDb read it, and Kotlin throws if it was never assigned.
     */
    private lateinit var currentMarkerModel: MarkerModel

    // Order matches the pin colors: red, yellow, green, blue
    private val pins = arrayOf(
        R.drawable.pinred,
        R.drawable.pinyellow,
        R.drawable.pingreen,
        R.drawable.pinblue)

    private lateinit var dbManager: DbManager

    override fun getBasePresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onResume() {
        super.onResume()
        // The preference is read on every resume, so a change made on another screen applies on
        // return; a missing value counts as true.
        val appPreferences = AppPreferences(this)
        val isAlwaysOn = appPreferences.getBoolean("isalwayson", true)
        if (isAlwaysOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

        binding = ActivityMarkerBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        presenter = MarkerPresenter()
        presenter.setView(this)

        setTitle("Маркер")

        val intent = intent

        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("lng", 0.0);
        val id = intent.getLongExtra("id", 0)
        // The default of 0 for a missing extra means add mode, as do negative ids.
        if (id > 0) {
            isMarkerAlreadyExist = true
            currentMarkerId = id
        }

        // The pattern has no grouping, so only the '.' decimal separator shows; "#.00000" gives
        // 55.7558 as "55.75580" and 0.5 as ".50000", with no leading zero. routeListener and
        // copyCoordinates reuse this text.
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = '.'
            groupingSeparator = '.'
        }
        val leadingZeroCommaOne = DecimalFormat("#.00000", symbols)
        binding.markerCoordinates.text = "${leadingZeroCommaOne.format(latitude)}, ${leadingZeroCommaOne.format(longitude)}"

        binding.copyCoords.setOnClickListener {
            copyCoordinates()
        }

        binding.makePath2.setOnClickListener {
            routeListener()
        }

        // Wraps around: from red (0) the next press shows blue (3).
        binding.previous.setOnClickListener {
            pinIndex--
            if (pinIndex < 0) pinIndex = pins.lastIndex
            binding.pin.setImageResource(pins[pinIndex])
        }

        // Wraps around: from blue (3) the next press shows red (0).
        binding.next.setOnClickListener {
            pinIndex++
            if (pinIndex > pins.lastIndex) pinIndex = 0
            binding.pin.setImageResource(pins[pinIndex])
        }

        binding.delete.setOnClickListener {
            deleteMarkerFromDb()
        }

        openDb()
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives OK.
        setResult(RESULT_OK)
        super.onBackPressed()
        // The kind of write depends only on whether onCreate received a positive id.
        if (isMarkerAlreadyExist) {
            saveMarker()
        } else {
            addMarker()
        }
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (isMarkerAlreadyExist) {
                    saveMarker()
                } else {
                    addMarker()
                }
                // Here the marker is written before the result is set and the activity finishes.
                setResult(RESULT_OK)
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun openDb() {
        dbManager = DbManager()
        dbManager.openDb(this, "markers", false)
        // Scans every saved marker. If the list is null, currentMarkerModel stays unassigned. If
        // ids repeat, the last match wins.
        val markers = dbManager.getAllSavedMarkers()
        if (markers != null) {
            for (marker in markers) {
                if (marker.id == currentMarkerId) {
                    currentMarkerModel = marker
                    // In add mode a marker stored with id 0 still becomes currentMarkerModel, but
                    // the form stays blank.
                    if (isMarkerAlreadyExist) {
                        loadCurrentMarkerData(marker)
                    }
                }
            }
        }
    }

    private fun loadCurrentMarkerData(marker: MarkerModel) {
        // The placeholder name is not put into the field; saving with the field still empty writes
        // the placeholder again.
        if (marker.name != "Без названия") {
            binding.markerName.setText(marker.name)
        }
        binding.markerComment.setText(marker.comment)
        // An unrecognized color leaves pinIndex at its current value, 0 unless changed.
        when (marker.pincolor) {
            "red" -> pinIndex = 0
            "yellow" -> pinIndex = 1
            "green" -> pinIndex = 2
            "blue" -> pinIndex = 3
        }
        binding.pin.setImageResource(pins[pinIndex])
    }

    private fun addMarker() {
        val marker = MarkerModel()
        // An empty name field stores the placeholder name instead of an empty string.
        if (binding.markerName.text.toString().isEmpty()) {
            marker.name = "Без названия"
        } else {
            marker.name = binding.markerName.text.toString()
        }
        marker.comment = binding.markerComment.text.toString()
        marker.latitude = latitude
        marker.longitude = longitude
        when (pinIndex) {
            0 -> marker.pincolor = "red"
            1 -> marker.pincolor = "yellow"
            2 -> marker.pincolor = "green"
            3 -> marker.pincolor = "blue"
        }
        dbManager.saveMarker(marker)
    }

    private fun saveMarker() {
        // If the stored name is null or empty, the placeholder is written whatever the field
        // holds; the field is used only when a stored name exists.
        if (currentMarkerModel.name.isNullOrEmpty()) {
            currentMarkerModel.name = "Без названия"
        } else {
            if (binding.markerName.text.toString().isEmpty()) {
                currentMarkerModel.name = "Без названия"
            } else {
                currentMarkerModel.name = binding.markerName.text.toString()
            }
        }
        currentMarkerModel.comment = binding.markerComment.text.toString()
        // The coordinates come from the launching intent and cannot be changed on this screen.
        currentMarkerModel.latitude = latitude
        currentMarkerModel.longitude = longitude
        when (pinIndex) {
            0 -> currentMarkerModel.pincolor = "red"
            1 -> currentMarkerModel.pincolor = "yellow"
            2 -> currentMarkerModel.pincolor = "green"
            3 -> currentMarkerModel.pincolor = "blue"
        }
        dbManager.saveMarker(currentMarkerModel)
    }

    private fun deleteMarkerFromDb() {
        // RESULT_FIRST_USER tells the caller the marker was removed. In add mode nothing is
        // written, and no result is set here.
        if (isMarkerAlreadyExist) {
            dbManager.deleteMarker(currentMarkerModel)
            setResult(RESULT_FIRST_USER)
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    fun routeListener() {
        val packageManager = packageManager
        // The Google URI uses the displayed text, for example "55.75580, 37.61730". The Yandex URI
        // below uses the raw Double values instead.
        val gmmIntentUri = Uri.parse("google.navigation:q=${binding.markerCoordinates.text}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // A non-empty list means at least one installed app accepts that URI.
        val activities = packageManager.queryIntentActivities(mapIntent, 0)
        val isIntentSafe = activities.size > 0

        val yandexGmmIntentUri = Uri.parse("yandexmaps://maps.yandex.ru/?rtext=~$latitude,$longitude")
        val yandexMapIntent = Intent(Intent.ACTION_VIEW, yandexGmmIntentUri)
        val yandexActivities = packageManager.queryIntentActivities(yandexMapIntent, 0)
        val isYandexIntentSafe = yandexActivities.size > 0

        // The four cases pick the dialog: both apps available, neither available, or only one,
        // which is passed with its own label.
        if (isIntentSafe && isYandexIntentSafe) {
            val yndxUri = "yandexmaps://maps.yandex.ru/?rtext=~$latitude,$longitude"

            val gglPackage = "com.google.android.apps.maps"
            val gglUri = "google.navigation:q=${binding.markerCoordinates.text}"

            MapDialogBoth("", yndxUri, gglPackage, gglUri).show(supportFragmentManager, "")
        } else if (!isIntentSafe && !isYandexIntentSafe) {
            MapDialogNone().show(supportFragmentManager, "")
        } else if (isIntentSafe) {
            val gglPackage = "com.google.android.apps.maps"
            val gglUri = "google.navigation:q=${binding.markerCoordinates.text}"
            MapDialogOne(gglPackage, gglUri, "Google Maps").show(supportFragmentManager, "")
        } else if (isYandexIntentSafe) {
            val yndxUri = "yandexmaps://maps.yandex.ru/?rtext=~$latitude,$longitude"
            MapDialogOne("", yndxUri, "Яндекс.карты").show(supportFragmentManager, "")
        }
    }

    fun copyCoordinates() {
        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val label = "Координаты маркера"
        // Copies the displayed five-decimal text, not the raw Double values.
        val clip = ClipData.newPlainText(label, binding.markerCoordinates.text)
        clipboard.setPrimaryClip(clip)
        val toast = Toast.makeText(this, "Координаты скопированы в буфер обмена", Toast.LENGTH_SHORT)
        toast.show()
    }

}
