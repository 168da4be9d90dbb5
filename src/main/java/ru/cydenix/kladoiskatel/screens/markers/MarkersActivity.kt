/*
 * Shows the saved markers in a one-page pager and lets the user either pick one marker to return
 * to the caller or export all saved markers as a KML file. Picking a marker stores a visibility
 * flag and its coordinates in AppPreferences and then finishes with RESULT_OK, so the caller reads
 * preferences rather than the result Intent. Export runs in a fixed order. A confirmation dialog
 * leads to reading every marker from DbManager and building the KML text. A coroutine then
 * requests storage permission, writes markers.kml and sends it with ACTION_SEND. Coroutines run
 * under a Job that is created in onCreate and cancelled in onDestroy.
 */
package ru.cydenix.kladoiskatel.screens.markers

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.markodevcic.peko.Peko
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.grandcentrix.tray.AppPreferences
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.ActivityMarkersBinding
import ru.cydenix.kladoiskatel.local.DbManager
import ru.cydenix.kladoiskatel.models.MarkerModel
import ru.cydenix.kladoiskatel.screens.base.BaseActivity
import ru.cydenix.kladoiskatel.screens.base.BaseFragmentAdapter
import ru.cydenix.kladoiskatel.screens.base.BasePresenter
import kotlin.coroutines.CoroutineContext

class MarkersActivity : BaseActivity(), MarkersView, CoroutineScope {

    private lateinit var binding: ActivityMarkersBinding

    companion object {
        /**
         * The result carries no data. The chosen coordinates reach the caller only through the
         * preferences that openMarker writes.
         */
        fun startForChoose(activity: Activity, requestCode: Int) {
            Log.d("develop", "MarkersActivity: startForChoose: ")
            activity.startActivityForResult(Intent(activity, MarkersActivity::class.java), requestCode)
        }
    }

    /**
     * Assigned in onCreate. Reading it earlier, for example through getBasePresenter, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MarkersPresenter


    override fun getBasePresenter(): BasePresenter<*> = presenter

    /**
     * Built on first access in onCreate and holds a single MarkersFragment, so position 0 is the
     * only page the pager has.
     */
    private val pagerAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager).apply {
            fragments.add(MarkersFragment())
        }
    }

    /**
     * Latitude and longitude are force-unwrapped, so a marker with a null coordinate throws
     * NullPointerException before any preference or result is written.
     */
    fun openMarker(marker: MarkerModel) {
        val preferences = AppPreferences(this)
        preferences.put("ismarkersvisible", true)
        preferences.put("currentMarkerLat", marker.latitude!!.toFloat())
        preferences.put("currentMarkerLon", marker.longitude!!.toFloat())
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Reapplied on every resume, so a change to the "isalwayson" setting made on another screen
     * takes effect when the user returns. The setting counts as true when it was never stored.
     */
    override fun onResume() {
        super.onResume()
        val preferences = AppPreferences(this)
        val keepScreenOn = preferences.getBoolean("isalwayson", true)
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("develop", "MarkersActivity: onCreate: ")
        binding = ActivityMarkersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = MarkersPresenter().apply { setView(this@MarkersActivity) }

        // Must be assigned before any launch, because coroutineContext reads it. The only launch
        // is in saveFile, which is reached from the share button wired below.
        job = Job()
        binding.back.setOnClickListener {
            finish()
        }

        with(binding.viewPager) {
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }
        showFragment(0)

        binding.shareMarkers.setOnClickListener {
            showAlert()
        }

    }

    /**
     * Only the positive button starts the export. That callback runs on the main thread, so the
     * database read and KML building happen there before saveFile switches to a coroutine.
     */
    private fun showAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Экспортировать маркеры?")
        builder.setPositiveButton("да"){ dialogInterface: DialogInterface, which: Int ->
            createExpotFile()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Encodes XML-special characters, for example turning < into &lt;, so names and comments keep
     * the KML well-formed. A null value stays null, and the string template then writes the text
     * "null".
     */
    private fun escapeXml(value: String?): String? = value?.let { TextUtils.htmlEncode(it) }

    /**
     * Shows a toast and stops when no markers are saved. Otherwise it concatenates a header with
     * four icon styles, one Placemark per marker and the closing tags, and passes the whole text
     * to saveFile.
     */
    private fun createExpotFile() {
        val dbManager = DbManager()
        dbManager.openDb(this, "markers", false)
        val list = dbManager.getAllSavedMarkers() as ArrayList<MarkerModel>
        if (list.isEmpty()){
            Toast.makeText(this, "Нет маркеров для экспорта", Toast.LENGTH_SHORT).show()
            return
        }

        var file : String ="""<?xml version="1.0" encoding="utf-8" standalone="no"?>
<kml xmlns="http://www.opengis.net/kml/2.2" xmlns:atom="http://www.w3.org/2005/Atom" xmlns:gx="http://www.google.com/kml/ext/2.2" xmlns:kml="http://www.opengis.net/kml/2.2">
    <Document>
        <Style id="redPlacemark">
            <IconStyle>
                <Icon>
                    <href>http://maps.google.com/mapfiles/kml/paddle/red-blank.png</href>
                </Icon>
            </IconStyle>
        </Style>
        <Style id="bluPlacemark">
            <IconStyle>
                <Icon>
                    <href>http://maps.google.com/mapfiles/kml/paddle/blu-blank.png</href>
                </Icon>
            </IconStyle>
        </Style>
        <Style id="grnPlacemark">
            <IconStyle>
                <Icon>
                    <href>http://maps.google.com/mapfiles/kml/paddle/grn-blank.png</href>
                </Icon>
            </IconStyle>
        </Style>
        <Style id="ylwPlacemark">
            <IconStyle>
                <Icon>
                    <href>http://maps.google.com/mapfiles/kml/paddle/ylw-blank.png</href>
                </Icon>
            </IconStyle>
        </Style>"""
        // Any pincolor outside the four known values, including null, keeps the red style. For
        // example, "blue" becomes styleUrl "#bluPlacemark".
        list.forEach {
            var color = "redPlacemark"

            when(it.pincolor){
                "yellow" -> color = "ylwPlacemark"
                "red" -> color = "redPlacemark"
                "blue" -> color = "bluPlacemark"
                "green" -> color = "grnPlacemark"
            }


            // KML puts longitude first, so latitude 55.75 and longitude 37.61 are written as
            // "37.61,55.75,0". A fresh random UUID per placemark means two exports of the same
            // markers never match byte for byte.
            file+=""" <Placemark>
            <name>${escapeXml(it.name)}</name>
            <description>${escapeXml(it.comment)}</description>
            <uuid>${UUID.randomUUID()}</uuid>
            <styleUrl>#$color</styleUrl>
            <Point>
            <gx:drawOrder>1</gx:drawOrder>
            <coordinates>${it.longitude},${it.latitude},0</coordinates>
            </Point>
            </Placemark>"""
        }
        file+= """ </Document>
</kml>"""

        saveFile(file)
    }

    /**
     * Runs on Dispatchers.Default and suspends until the user answers the permission prompt.
     * Toasts go through runOnUiThread because this code is off the main thread. FileOutputStream
     * truncates, so each export replaces the previous markers.kml.
     */
    private fun saveFile(string: String) {
        launch {
            val result = Peko.requestPermissionsAsync(this@MarkersActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (result.grantedPermissions.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                var markersDir = Environment.getExternalStorageDirectory().toString() + File.separator + "markers"

                val file = File(markersDir)
                // The result of mkdirs is ignored. If the directory is missing, the
                // FileOutputStream constructor throws an IOException, which the catch below
                // handles.
                file.mkdirs()

                val fileName = "markers.kml"
                val tiedFile = File(file, fileName)
                try {
                    tiedFile.createNewFile()
                    val fileOutPutStream = FileOutputStream(tiedFile)
                    val outputStreamWriter = OutputStreamWriter(fileOutPutStream)
                    outputStreamWriter.append(string)
                    outputStreamWriter.close()
                    fileOutPutStream.flush()
                    fileOutPutStream.close()
                    runOnUiThread{
                        Toast.makeText(this@MarkersActivity, "Файл маркеров сохранен в папку markers", Toast.LENGTH_SHORT).show()
                    }
                    // Sharing is reached only after the write succeeds, so the sent file is always
                    // the one just written.
                    shareMarkers()
                } catch (e: IOException) {
                    // A write failure is logged and reported to the user; nothing is shared.
                    Log.e("Exception", "File write failed: $e")
                    runOnUiThread{
                        Toast.makeText(this@MarkersActivity, "Не удалось сохранить файл маркеров", Toast.LENGTH_SHORT).show()
                    }
                }

            }else{
                runOnUiThread{
                    Toast.makeText(this@MarkersActivity, "Разрешите приложению запись файлов в настройках", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Rebuilds the same directory and file name as saveFile instead of receiving them, so the two
     * paths must be changed together.
     */
    private fun shareMarkers(){
        // an empty VM policy allows handing a file:// uri to other apps
        val builder = StrictMode.VmPolicy.Builder()
        // setVmPolicy replaces the whole process-wide policy, and the replacement stays in effect
        // after this activity closes.
        StrictMode.setVmPolicy(builder.build())

        val markersDir = Environment.getExternalStorageDirectory().toString() + File.separator + "markers"
        val file = File(markersDir)
        file.mkdirs()

        val shareintent: Intent = Intent()
        val fileName = "markers.kml"
        val tiedFile = File(file, fileName)
        shareintent.action = Intent.ACTION_SEND
        shareintent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tiedFile))
        shareintent.type = "text/plain"
        startActivity(shareintent)

    }

    /**
     * Combining the dispatcher with the activity's job lets onDestroy cancel a pending permission
     * wait or file write.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    /**
     * Skips the call when the page is already showing. Passing false switches off the scroll
     * animation.
     */
    private fun showFragment(position : Int) {
        if (binding.viewPager.currentItem != position)
            binding.viewPager.setCurrentItem(position, false)
    }

    lateinit var job: Job

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Runs after finish, so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

}
