package ru.cydenix.kladoiskatel.data.provider.maps

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.models.MapsCategory
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.source.server.Server
import ru.cydenix.kladoiskatel.utils.ext.mapsCategoriesFromJson

class AllMaps {
    private val _state = MutableLiveData(State.NULL)
    val state: LiveData<State>
        get() = _state

    // все карты, обнаруженные на сервере, группированные по категории
    private val _categories = mutableListOf<MapsCategory>()
    val categories: List<MapsCategory>
        get() = _categories

    /** Файл, в котором хранится список карт */
    private val cachePath: String
        get() = "${App.app.filesDir}${File.separator}MapsCache1.json"

    // обновить список всех карт
    fun refresh() {
        _state.value = State.LOADING

        Server.get().getAllMapsRaw()
            .map { it.string() }
            .map {
                // сохранить весь список всех карт в локальный файл
                File(cachePath).printWriter().use { out -> out.print(it) }
                it.mapsCategoriesFromJson() ?: emptyList()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // SUCCESS is posted when the number of categories changes or the state is still
                    // LOADING, so a refresh with the same count also ends the loading state.
                    val result = it.size != _categories.size
                    _categories.clear()
                    _categories.addAll(it)
                    if (result || _state.value == State.LOADING) {
                        _state.value = State.SUCCESS
                    }
                },
                {
                    // A failure becomes ERROR only while still LOADING, so the list shown from an
                    // earlier SUCCESS is kept.
                    if (_state.value == State.LOADING) {
                        _state.value = State.ERROR
                    }
                }
            )
    }

    // прочитать список всех карт из локального файла
    private fun refreshFromCache() {
        Observable.just(Gson())
            .map {
                File(cachePath).bufferedReader().use { in_ -> in_.readText() }
                    .mapsCategoriesFromJson(it) ?: emptyList()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty or unreadable cache leaves the current list and state untouched.
                    if (it.isNotEmpty()) {
                        _categories.clear()
                        _categories.addAll(it)
                        _state.value = State.SUCCESS
                    }
                },
                {
                    // not important
                }
            )
    }

    // вывести в лог все карты
    fun log() {
        Log.d("develop", "MapsProvider: AllMaps: log: ")
        categories.forEach {
            Log.d("develop", "MapsProvider: AllMaps: category: $it")
            it.maps.forEach {
                Log.d("develop", "MapsProvider: AllMaps: map: $it")
            }
        }
    }

    fun refreshFromCacheOld() {}
}
