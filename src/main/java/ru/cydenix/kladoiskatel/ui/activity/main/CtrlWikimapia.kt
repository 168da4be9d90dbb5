/*
 * Shows places from the Wikimapia API as yellow markers and polygons on a GoogleMap, driven by a
 * menu switch, the tab at position 1 and camera moves. The switch flag, the API key and the last
 * request time are kept in AppPreferences. onMapReady must run before camera moves can start
 * requests or objects can be drawn. A camera move that passes the checks calls WikiPresenter; its
 * response either handles an error code or goes to setWikiMapiaObjectsList, which merges places by
 * id, sorts them, caps them at 100 and draws the new ones, each tagged with its place id.
 */
package ru.cydenix.kladoiskatel.ui.activity.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.tabs.TabLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections

import net.grandcentrix.tray.AppPreferences

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.source.server.Server
import ru.cydenix.kladoiskatel.databinding.ActivityMainBinding
import ru.cydenix.kladoiskatel.models.wikimapia.Place
import ru.cydenix.kladoiskatel.utils.PlacesComparator

/**
 * Becomes the map's camera-move listener in onMapReady; the place, marker and polygon lists are
 * linked only through the place id stored in each map object's tag.
 */
class CtrlWikimapia(
	val activity: ActivityMain,
	val ui: ActivityMainBinding) : GoogleMap.OnCameraMoveListener
{
	// True while the tab at position 1 is selected; requests are made and objects are shown only
	// then.
	private var isWikiMapiaTabSelected = false
	private var map: GoogleMap? = null
	private val polygonListWikiMapia = mutableListOf<Polygon>()
	private val markersListWikiMapia = mutableListOf<Marker>()
	// A var because both trimming methods replace it with a shortened copy instead of removing
	// items in place.
	private var placesListWikiMapia = mutableListOf<Place>()
	var presenter = WikiPresenter()
	private val preferences = AppPreferences(activity)

	init
	{
		// The switch can only stay on with a non-empty stored key; without one it is forced back
		// off and the tab keeps the hybrid label. Turning it off with a key also removes all drawn
		// objects.
		ui.lMenu.miWikimapia.onSwitchListener = { isOn ->
			val key = preferences.getString("wikimapiakey", "")!!
			val tabAt = ui.lMenu.tlMapType.getTabAt(1) as TabLayout.Tab
			if (key.isNotEmpty())
			{
				if (isOn)
				{
					tabAt.text = "Викимапия"
					preferences.put("iswikimapiaOn", true)
				}
				else
				{
					tabAt.text = "Гибрид"
					preferences.put("iswikimapiaOn", false)
					turnOffWikiMapiaSwitch()
				}
			}
			else
			{
				tabAt.text = "Гибрид"
				preferences.put("iswikimapiaOn", false)
				ui.lMenu.miWikimapia.setOn(false)
			}
		}

		ui.lMenu.tlMapType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
		{
			override fun onTabSelected(tab: TabLayout.Tab?)
			{
				// Any tab other than position 1, or a null tab, hides the objects but keeps them
				// in the lists.
				isWikiMapiaTabSelected = tab?.position == 1
				refreshMarkersForTabs()
			}

			override fun onTabUnselected(tab: TabLayout.Tab?)
			{}

			override fun onTabReselected(tab: TabLayout.Tab?)
			{}
		})
	}

	fun onActivityResume()
	{
		// Restores the switch from the stored flag, which defaults to off.
		ui.lMenu.miWikimapia.setOn(preferences.getBoolean("iswikimapiaOn", false))
	}

	fun onMapReady(googleMap: GoogleMap)
	{
		map = googleMap
		map?.setOnCameraMoveListener {}
		map?.setOnCameraMoveListener(this)
		map?.setInfoWindowAdapter(CustomInfoWindowAdapter(activity))
	}

	fun showAlertDialog(title: String, message: String)
	{
		val builder = AlertDialog.Builder(activity)
		builder.setMessage(message)
		builder.setTitle(title)
		builder.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
		builder.create().show()
	}

	// реализация OnCameraMoveListener
	override fun onCameraMove()
	{
		if (map != null)
		{
			// Both the stored switch flag and the tab must be on, and zoom must be strictly above
			// 10.
			val isWikiSelected = preferences.getBoolean("iswikimapiaOn", false)
			if (isWikiSelected && isWikiMapiaTabSelected)
			{
				val cameraPosition: CameraPosition? = map?.cameraPosition
				val zoomLevel: Float = cameraPosition?.zoom ?: 0f
				val latitude = cameraPosition?.target?.latitude ?: 0.0
				val longitude = cameraPosition?.target?.longitude ?: 0.0
				if (zoomLevel > 10 && isLastCameraMoveTimeisBigger5Sec())
				{
					// Stored in preferences, so the throttle outlives this object; with no stored
					// value the default 0 lets the first move through.
					preferences.put("lastmove", System.currentTimeMillis())
					presenter.getWikimapiaObjects(latitude, longitude)
				}
			}
		}
	}

	// Returns true when more than 6000 ms have passed since the stored time, e.g. stored 10000 and
	// now 16500 gives 6500, so true; now 14000 gives 4000, so false.
	private fun isLastCameraMoveTimeisBigger5Sec(): Boolean {
		val lastCameraMoveTime = preferences.getLong("lastmove", 0L)
		val delta = System.currentTimeMillis() - lastCameraMoveTime
		return (delta > 6000)
	}

	fun deleteWikiMapiaKey()
	{
		// With an empty key the switch listener refuses to turn on until a new key is stored.
		preferences.put("wikimapiakey", "")
		turnOffWikiMapiaSwitch()
	}

	fun deleteWikiMapiaObjects()
	{
		// Each object is removed from the map before its list is cleared, so nothing stays drawn
		// without a reference.
		markersListWikiMapia.forEach {
			it.remove()
		}
		markersListWikiMapia.clear()
		polygonListWikiMapia.forEach {
			it.remove()
		}
		polygonListWikiMapia.clear()
		placesListWikiMapia.clear()
	}

	/**
	 * удалить маркеры и метки, выключить свитчер
	 */
	fun turnOffWikiMapiaSwitch()
	{
		ui.lMenu.miWikimapia.setOn(false)
		deleteWikiMapiaObjects()
	}

	// показать или скрыть объекты Викимапии в зависимости от выбранной вкладки
	fun refreshMarkersForTabs()
	{
		if (isWikiMapiaTabSelected) {
			makeWikiMapiaObjectsVisible()
		} else {
			makeWikiMapiaObjectsHidden()
		}
	}

	private fun makeWikiMapiaObjectsHidden()
	{
		markersListWikiMapia.forEach { it.isVisible = false }
		polygonListWikiMapia.forEach { it.isVisible = false }
	}

	private fun makeWikiMapiaObjectsVisible()
	{
		markersListWikiMapia.forEach { it.isVisible = true }
		polygonListWikiMapia.forEach { it.isVisible = true }
	}

	/**
	 * Добавить новые полигоны и маркеры для тех, которые не повторяются
	 */
	fun setWikiMapiaObjectsList(list: List<Place>)
	{
		for (element in list)
		{
			// A place whose id is already held is skipped, so the first copy received is kept.
			if (placesListWikiMapia.any { it.id == element.id }) { continue }
			placesListWikiMapia.add(element)
		}
		// The camera centre, or 0,0 before the map is ready, is the reference point given to
		// PlacesComparator.
		val cameraPosition: CameraPosition? = map?.cameraPosition
		val latitude = cameraPosition?.target?.latitude ?: 0.0
		val longitude = cameraPosition?.target?.longitude ?: 0.0
		val location = LatLng(latitude, longitude).toLocation()
		val comparator = PlacesComparator(location)
		Collections.sort(placesListWikiMapia, comparator)
		// Markers go first because that step trims the place list; polygons are then added only
		// for the places that remain.
		refreshWikiMarkers()
		refreshWikiPolygons()
	}

	/**
	 * Определить, есть ли уже в списке маркеров маркер с таким id,
	 * и если нет, добавить новый; метки сверх 100 удаляются
	 */
	private fun refreshWikiMarkers()
	{
		// перерисовать все метки по новой
		if (markersListWikiMapia.isEmpty())
		{
			// With no markers yet, places past 100 are dropped without touching map objects, then
			// each remaining place gets a marker.
			resizePlasesList()
			for (place in placesListWikiMapia)
			{
				addWikiMarker(place)
			}
		}
		// добавить для тех меток, которых нет
		else
		{
			resizeListAndRemoveMarkers()
			for (place in placesListWikiMapia)
			{
				// Markers are matched to places through the tag set in addWikiMarker.
				val marker = markersListWikiMapia.find { place.id == it.tag }
				// добавить объект, которых нет
				if (marker == null)
				{
					addWikiMarker(place)
				}
//				ничего не делать для тех меток, которые уже есть
			}
		}
	}

	private fun addWikiMarker(place: Place)
	{
		// Requires non-null lat and lon on the place and a ready map, since all three are
		// dereferenced with !!.
		val marker = map?.addMarker(
			MarkerOptions().position(LatLng(place.locationWikiMapia.lat!!, place.locationWikiMapia.lon!!))
				.title(place.title).snippet(place.title)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_action_yellow_dot))
		)
		marker?.tag = place.id
		markersListWikiMapia.add(marker!!)
	}

	/**
	 * Определить, есть ли уже в списке полигонов полигон с таким id,
	 * в зависимости от этого добавить новый
	 */
	private fun refreshWikiPolygons()
	{
		if (polygonListWikiMapia.isEmpty())
		{
			for (place in placesListWikiMapia)
			{
				addWikiPolygon(place)
			}
		}
		else
		{
			for (place in placesListWikiMapia)
			{
				val polygon = polygonListWikiMapia.find { place.id == it.tag }
				// добавить объект, которых нет
				if (polygon == null)
				{
					addWikiPolygon(place)
				}
//				ничего не делать для тех полигонов, которые уже есть
			}
		}
	}

	private fun addWikiPolygon(place: Place)
	{
		val options = PolygonOptions()
		place.polygonWikiMapia.forEach {
			// Each point is added as latitude y and longitude x; the style calls repeat per point
			// with the same values, so the result matches styling once.
			options.add(LatLng(it.y, it.x))
				.strokeColor(Color.YELLOW)
				.fillColor(ContextCompat.getColor(activity, R.color.yellowalpha))
				.visible(true)
				.strokeWidth(2F)
				.zIndex(100F)
		}
		// Requires onMapReady to have run, since map is dereferenced with !!.
		val polygon = map!!.addPolygon(options)
		polygon.tag = place.id
		polygonListWikiMapia.add(polygon)
	}

	private fun resizePlasesList()
	{
		// Drops the last place one at a time, e.g. 103 places take three passes.
		while (placesListWikiMapia.size > 100)
		{
			placesListWikiMapia = placesListWikiMapia.dropLast(1).toMutableList()
		}
	}

	private fun resizeListAndRemoveMarkers()
	{
		// E.g. 95 held places plus 20 new unique ones make 115; after sorting, the last 15 are
		// dropped here together with their marker and polygon.
		while (placesListWikiMapia.size > 100)
		{
			val id = placesListWikiMapia.last().id
			val marker = markersListWikiMapia.find { it.tag == id }
			val polygon = polygonListWikiMapia.find { it.tag == id }
			polygon?.remove()
			marker?.remove()

			// Lookups use the found objects; a place with no marker or polygon gives index -1 and
			// nothing is removed from that list.
			val index1 = markersListWikiMapia.indexOfFirst { it == marker }
			val index2 = polygonListWikiMapia.indexOfFirst { it == polygon }
			if (index1 != -1) markersListWikiMapia.removeAt(index1)
			if (index2 != -1) polygonListWikiMapia.removeAt(index2)

			placesListWikiMapia = placesListWikiMapia.dropLast(1).toMutableList()
		}
	}

	// Builds a Location holding only latitude and longitude, for PlacesComparator.
	fun LatLng.toLocation(): Location {
		val location = Location(LocationManager.GPS_PROVIDER)
		location.latitude = this.latitude
		location.longitude = this.longitude
		return location
	}

	inner class WikiPresenter
	{
		val server = Server.get()

		/**
		 * Получить из сети список меток и полигонов Вики-Мапии
		 */
		fun getWikimapiaObjects(lat: Double, lon: Double)
		{
			// Subscribes on the IO scheduler and observes on the main thread, since the handlers
			// touch views and the map.
			Server.get().getNearestObjects(
				"https://api.wikimapia.org/",
				preferences.getString("wikimapiakey", "") ?: "",
				"place.getnearest",
				lat,
				lon,
				100,
				"ru",
				"json"
			)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						// Code 1000 deletes the stored key and clears objects; code 1004 keeps the
						// key but switches off and clears objects.
						if(it.body()?.debug?.code == 1000)
						{
							showAlertDialog("Недействительный ключ",
								"Ваш ключ Викимапии оказался недействительным и был удален из настроек. " +
										"Введите правильный ключ Викимапии в разделе Настройки")
							deleteWikiMapiaKey()
						}
						else if((it.body()?.debug?.code == 1004))
						{
							showAlertDialog("Превышен лимит запросов",
								"Вы исчерпали лимит запросов на сервер Викимапии по вашему ключу. " +
										"Воспользуйтесь Викимапией позже. Если это сообщение будет появляться постоянно, " +
										"создайте в вашем аккаунте на wikimapia.org новый ключ и вставьте его " +
										"в приложение в разделе Настройки")
							turnOffWikiMapiaSwitch()
						}
						else if (it.body()?.debug?.code != null)
						{
							// Any other debug code shows its message as a toast and leaves the
							// switch and drawn objects unchanged.
							App.toast(it.body()?.debug?.message ?: "")
						}
						else
						{
							// A null body or null places gives an empty list, which only re-sorts
							// and re-checks what is already held.
							setWikiMapiaObjectsList(it.body()?.places ?: ArrayList())
						}
			}, {
				// ошибки сети игнорируются
			}
				)
		}

		// Draws the drawable into a bitmap 40 px wider and 20 px taller than its intrinsic size,
		// shifted by 40 and 20, so a 24x24 drawable gives a 64x44 bitmap with transparent space
		// left and above.
		fun bitmapDescriptorFromVector(context: Context, vectorDrawableResourceId: Int): BitmapDescriptor
		{
			val background: Drawable = ColorDrawable(Color.TRANSPARENT)
			background.setBounds(0, 0, background.intrinsicWidth, background.intrinsicHeight)
			val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)!!
			vectorDrawable.setBounds(
				40,
				20,
				vectorDrawable.intrinsicWidth + 40,
				vectorDrawable.intrinsicHeight + 20
			)
			val bitmap = Bitmap.createBitmap(
				vectorDrawable.intrinsicWidth + 40,
				vectorDrawable.intrinsicHeight + 20,
				Bitmap.Config.ARGB_8888
			)
			val canvas = Canvas(bitmap)
			background.draw(canvas)
			vectorDrawable.draw(canvas)
			return BitmapDescriptorFactory.fromBitmap(bitmap)
		}
	}
}
