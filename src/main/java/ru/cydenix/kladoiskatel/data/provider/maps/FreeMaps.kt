/*
 * Loads the free map categories from the server, flags each map in them as free on an IO thread,
 * then on the main thread replaces the held list and reports the result through a LiveData state.
 * Callers observe state and read categories after SUCCESS; log prints the current list.
 */
package ru.cydenix.kladoiskatel.data.provider.maps

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import ru.cydenix.kladoiskatel.data.models.MapsCategory
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.source.server.Server

// данные по бесплатным картам
class FreeMaps {
    private val _state = MutableLiveData(State.NULL)
    val state: LiveData<State>
        get() = _state

    // все карты, обнаруженные на сервере, группированные по категории
    private val _categories = mutableListOf<MapsCategory>()
    val categories: List<MapsCategory>
        get() = _categories

    // обновить список бесплатных карт
    fun refresh() {
        _state.value = State.LOADING

        // The free flag is set in doOnNext before observeOn, so it runs on the IO thread and every
        // map is marked before subscribers see the list.
        Server.get().getFreeMaps()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                it.forEach {
                    it.maps.forEach { map ->
                        map.free = true
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _categories.clear()
                    _categories.addAll(it)
                    _state.value = State.SUCCESS
                },
                {
                    // On failure the previous categories are kept; only the state changes.
                    _state.value = State.ERROR
                },
            )
    }

    // вывести в лог все карты
    fun log() {
        Log.d("develop", "MapsProvider: FreeMaps: log: ")
        categories.forEach {
            Log.d("develop", "MapsProvider: FreeMaps: category: $it")
            it.maps.forEach {
                Log.d("develop", "MapsProvider: FreeMaps: map: $it")
            }
        }
    }
}
