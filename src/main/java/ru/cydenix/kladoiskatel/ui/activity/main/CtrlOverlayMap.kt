package ru.cydenix.kladoiskatel.ui.activity.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.grandcentrix.tray.AppPreferences
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.data.provider.FilesProvider
import ru.cydenix.kladoiskatel.databinding.ActivityMainBinding
import ru.cydenix.kladoiskatel.databinding.MessageMapBlockedBinding
import ru.cydenix.kladoiskatel.ui.activity.maps.ActivityMaps
import ru.cydenix.kladoiskatel.ui.activity.maps.MapCode

/**
 * One of the two downloaded maps laid over the main map: LEFT is slot 1, RIGHT is slot 2, as
 * FragmentLocal writes them ("map1*"/"map2*", "isLeftMapActive"/"isRightMapActive"). Its menu item
 * picks the map, its switch shows or hides it, its seekbar sets the transparency, and its position
 * button hands it the joystick, which shifts the tiles. A map shows only while billing allows it.
 */
class CtrlOverlayMap(
    val activity: ActivityMain,
    val ui: ActivityMainBinding,
    val code: MapCode
) {

    companion object {
        /** Set when a map is chosen: a blocked map then tells so once. */
        var availableMessage = true

        /** The overlay the joystick moves. */
        private var joystickOwner: CtrlOverlayMap? = null
    }

    private val preferences = AppPreferences(activity)
    private val isRight = code == MapCode.RIGHT
    private val slot = if (isRight) "map2" else "map1"
    private val activeKey = if (isRight) "isRightMapActive" else "isLeftMapActive"
    private val menuItem = if (isRight) ui.lMenu.miMap2 else ui.lMenu.miMap1
    private val seekBar = if (isRight) ui.sbRight else ui.sbLeft
    private val seekBarContainer = if (isRight) ui.sbContainerRight else ui.sbContainerLeft
    private val btnPosition = if (isRight) ui.ivBtnPositionRight else ui.ivBtnPositionLeft

    private var map: GoogleMap? = null
    private var reader: DbReader? = null
    private var provider: MapTileProvider? = null
    private var overlay: TileOverlay? = null
    private var job: Job? = null

    init {
        menuItem.setOnClickListener { ActivityMaps.startForResult(activity, code) }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                overlay?.transparency = transparency()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        btnPosition.setOnClickListener { toggleJoystick() }
        ui.lJoystick.visibility = View.GONE
        refreshViews()
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                job?.cancel()
                reader?.close()
                reader = null
                provider = null
                overlay = null
                if (joystickOwner == this@CtrlOverlayMap) joystickOwner = null
            }
        })
    }

    fun onMapReady(map: GoogleMap, fragment: SupportMapFragment) {
        this.map = map
        refresh()
    }

    fun onZoomChanged(zoom: Int) {
        provider?.onZoomChanged(zoom)
    }

    /**
     * True for the maps list's answer for this slot; a chosen map is loaded at once.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != ActivityMaps.MAP_REQUEST || ActivityMaps.getMapCode(data) != code) return false
        if (resultCode == Activity.RESULT_OK) refresh(moveCamera = true)
        return true
    }

    private fun filename() = preferences.getString("${slot}filename", "") ?: ""

    private fun sku() = preferences.getString("${slot}sku", "") ?: ""

    // Progress 0 is an opaque map, the seekbar's maximum an invisible one.
    private fun transparency() = seekBar.progress.toFloat() / seekBar.max

    private fun refreshViews() {
        val filename = filename()
        if (filename.isNotEmpty()) {
            menuItem.set(image = preferences.getString("${slot}image", "") ?: "", title = preferences.getString("${slot}name", filename))
        }
        // Set before the listener, so the stored state does not call it back.
        menuItem.onSwitchListener = {}
        menuItem.setOn(preferences.getBoolean(activeKey, false))
        menuItem.onSwitchListener = { isOn ->
            preferences.put(activeKey, isOn)
            refresh()
        }
        val shown = overlay != null
        seekBarContainer.visibility = if (shown) View.VISIBLE else View.GONE
        btnPosition.visibility = if (shown) View.VISIBLE else View.GONE
        if (!shown && joystickOwner == this) toggleJoystick()
    }

    /**
     * Removes the overlay, then lays the slot's map again when it is on, its file is there and
     * billing allows it.
     */
    private fun refresh(moveCamera: Boolean = false) {
        job?.cancel()
        overlay?.remove()
        overlay = null
        provider = null
        reader?.close()
        reader = null
        refreshViews()

        val googleMap = map ?: return
        val filename = filename()
        if (!preferences.getBoolean(activeKey, false) || filename.isEmpty() || !FilesProvider.checkFile(filename)) return

        job = activity.lifecycleScope.launch {
            // Billing reads its Room tables, which may not run on the main thread.
            if (!withContext(Dispatchers.IO) { Billing.get().checkMapAvailabilityForUse(sku(), filename) }) {
                if (availableMessage) {
                    availableMessage = false
                    showBlocked()
                }
                return@launch
            }
            val dbReader = DbReader(activity, FilesProvider.getPath(filename))
            val tileProvider = try {
                MapTileProvider(dbReader)
            } catch (e: Exception) {
                // A file without zoom levels or tiles is not shown.
                dbReader.close()
                return@launch
            }
            reader = dbReader
            provider = tileProvider
            tileProvider.onZoomChanged(googleMap.cameraPosition.zoom.toInt())
            tileProvider.onMoveAvailabilityListener = { btnPosition.visibility = if (it) View.VISIBLE else View.GONE }
            overlay = googleMap.addTileOverlay(
                TileOverlayOptions().tileProvider(tileProvider).transparency(transparency())
            )
            refreshViews()
            if (moveCamera) tileProvider.center?.let {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, tileProvider.minZoomLevel.toFloat()))
            }
        }
    }

    private fun showBlocked() {
        val message = MessageMapBlockedBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(message.root).create()
        message.tvTitle.text = preferences.getString("${slot}name", "")
        message.tvMessage.setText(R.string.msg_map_blocked_message)
        message.tvBtnBuyMap.setText(R.string.msg_map_blocked_buy_map)
        message.tvBtnToSubs.setText(R.string.act_map_action_subscribe)
        message.ivClose.setOnClickListener { dialog.dismiss() }
        message.tvBtnBuyMap.setOnClickListener {
            dialog.dismiss()
            Billing.get().startShoppingMap(activity, null, sku())
        }
        message.tvBtnToSubs.setOnClickListener {
            dialog.dismiss()
            Billing.get().startShopping(activity)
        }
        dialog.show()
    }

    /**
     * Gives the joystick to this overlay, or hides it when this overlay has it already.
     */
    private fun toggleJoystick() {
        if (joystickOwner == this) {
            joystickOwner = null
            ui.lJoystick.visibility = View.GONE
            return
        }
        joystickOwner = this
        ui.lJoystick.visibility = View.VISIBLE
        ui.ivBtnLeft.setOnClickListener { move { decrementOffsetX() } }
        ui.ivBtnRight.setOnClickListener { move { incrementOffsetX() } }
        ui.ivBtnUp.setOnClickListener { move { incrementOffsetY() } }
        ui.ivBtnDown.setOnClickListener { move { decrementOffsetY() } }
    }

    private fun move(shift: MapTileProvider.() -> Unit) {
        provider?.shift()
        // Tiles already drawn are asked for again with the new offset.
        overlay?.clearTileCache()
    }
}
