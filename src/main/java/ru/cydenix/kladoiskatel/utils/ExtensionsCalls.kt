package ru.cydenix.kladoiskatel.utils

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow

// The plain-function forms of extensions in Extensions.kt, as some callers write them; kept in
// their own file so their JVM signatures don't clash with the extensions'.
fun postNew(data: MutableLiveData<Long>) = data.postNew()
fun postNew(data: MutableStateFlow<Long>) = data.postNew()
fun <T> fromJsonOrNull(gson: Gson, json: String, clazz: Class<T>): T? = gson.fromJsonOrNull(json, clazz)
fun notEmptyOr(s: String?, default: () -> String) = s.notEmptyOr(default)
