/*
 * Keeps the signed-in user's expedition list as a StateFlow and calls the server Api to read,
 * create, update and delete expeditions. refresh loads the list in the app scope, and
 * getExpedition reads one expedition and caches it by id. createExpedition and updateExpedition
 * first upload image files through uploadFile, then send a request whose place and note strings
 * carry extra data joined by "#_#_#". Delete, create and update change the list in place instead
 * of reloading it, and logout resets the state and empties the cache.
 */
package ru.cydenix.kladoiskatel.data.provider.finds

import android.net.Uri
import java.io.InputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.models.AppImage
import ru.cydenix.kladoiskatel.data.models.DataResult
import ru.cydenix.kladoiskatel.data.models.Expedition
import ru.cydenix.kladoiskatel.data.models.ExpeditionShort
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.source.server.Api
import ru.cydenix.kladoiskatel.data.source.server.request.RequestCreateExpedition
import ru.cydenix.kladoiskatel.data.source.server.request.RequestUpdateExpedition
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.ext.fromApiDate
import ru.cydenix.kladoiskatel.utils.ext.toApiDate
import ru.cydenix.kladoiskatel.utils.safeCall

object ExpeditionsProvider {
    /**
     * timestamp is set to the current time on every change. This keeps a new State from equaling
     * the current one, because StateFlow drops values equal to the value it already holds.
     */
    data class State(
        val timestamp: Long = 0,
        val isError: Boolean = false,
        val isLoading: Boolean = false,
        val shorts: List<ExpeditionShort> = emptyList(),
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()
    /**
     * Full expeditions by id. Only getExpedition fills it; delete and update remove the entry, and
     * logout clears it.
     */
    private val cache = mutableMapOf<Long, Expedition>()


    fun refresh() {
        /**
         * Emitted before the coroutine starts, so collectors see an empty, loading list at once.
         */
        _state.update {
            State(
                timestamp = System.currentTimeMillis(),
                isError = false,
                isLoading = true,
                shorts = emptyList(),
            )
        }
        App.scope.launch {
            val items = arrayListOf<ExpeditionShort>()
            // Only page 1 is requested, so the list holds just what that page returns.
            safeCall { Api.get().getExpeditions(1, AuthProvider.bearer()) }
                .onSuccess { response ->
                    response.items.forEach { expedition ->
                        val split = expedition.place.split("#_#_#")
                        val place = split.firstOrNull() ?: "-"
                        val location = if (split.size == 2) split[1] else null

                        var lat: Double? = null
                        var lon: Double? = null

                        location?.let {
                            val latLon = it.split(",")
                            if (latLon.size == 2) {
                                lat = latLon[0].trim().toDouble()
                                lon = latLon[1].trim().toDouble()
                            }
                        }

                        items.add(
                            ExpeditionShort(
                                id = expedition.id,
                                place = place,
                                lat = lat,
                                lon = lon,
                                date = expedition.date.fromApiDate(),
                                image = expedition.image
                            )
                        )
                    }
                    // Replaces the whole state, so the list becomes exactly the items parsed from
                    // this response.
                    _state.update {
                        State(
                            timestamp = System.currentTimeMillis(),
                            isError = false,
                            isLoading = false,
                            shorts = items
                        )
                    }
                }
                .onError {
                    // copy keeps whatever shorts the state holds now, which the first update in
                    // refresh emptied.
                    _state.update {
                        it.copy(
                            timestamp = System.currentTimeMillis(),
                            isError = true,
                            isLoading = false
                        )
                    }
                }
        }
    }

    suspend fun getExpedition(id: Long): DataResult<Expedition> {
        return safeCall {
            // A cache hit returns through the safeCall label with no network call.
            cache[id]?.let { return@safeCall it }
            val response =
                Api.get().getExpedition(id, AuthProvider.bearer())

            // The note is stored as "text#_#_#uploadId:::remote|||uploadId:::remote..."
            val splitNote = response.note?.split("#_#_#")
            // A null note gives "", and a note without the separator is kept whole.
            val note = splitNote?.firstOrNull() ?: ""

            // Maps each image's remote path to its upload id, so update can send existing images
            // back with their ids. For example, "Hi#_#_#12:::a.png|||13:::b.png" gives note "Hi"
            // and {a.png→12, b.png→13}.
            val idsMap = mutableMapOf<String, Long>()

            // An entry without ":::" makes split[1] throw, and this outer catch ends the loop
            // while keeping the entries already parsed. The inner catch skips only an entry whose
            // id is not a number.
            try {
                val splitIds = if ((splitNote?.size ?: 0) > 1) {
                    splitNote?.get(1)?.split("|||") ?: emptyList()
                } else {
                    emptyList()
                }

                splitIds.forEach {
                    val split = it.split(":::")
                    val id = split[0]
                    val remote = split[1]
                    try {
                        idsMap[remote] = id.toLong()
                    } catch (_: Exception) {

                    }
                }
            } catch (_: Exception) {

            }


            val expedition = Expedition(
                id = response.id,
                place = response.place.split("#_#_#").firstOrNull() ?: "-",
                date = response.date.fromApiDate(),
                lat = response.lat?.takeIf { it.isNotEmpty() }?.toDouble(),
                lon = response.lng?.takeIf { it.isNotEmpty() }?.toDouble(),
                note = note,
                images = response.images?.map {
                    // id, local and remote all hold the server path. idUpload is -1 when the note
                    // has no entry for that path.
                    AppImage(
                        id = it,
                        local = it,
                        idUpload = idsMap[it] ?: -1,
                        remote = it
                    ).apply {
                        isSaved = true
                    }
                } ?: emptyList(),
                finds = response.finds,
                sync = true
            )

            // Stored under the requested id, so later calls for the same id skip the server until
            // update, delete or logout removes the entry.
            cache[id] = expedition

            expedition
        }
    }

    /**
     * The cache and list change only after the server call returns without throwing.
     */
    suspend fun deleteExpedition(id: Long): DataResult<Boolean> {
        return safeCall {
            Api.get().deleteExpedition(id.toString(), AuthProvider.bearer())

            if (cache.containsKey(id)) {
                cache.remove(id)
            }

            _state.update {
                it.copy(
                    timestamp = System.currentTimeMillis(),
                    shorts = it.shorts.filter {
                        it.id != id
                    }
                )
            }

            true
        }
    }

    /**
     * The result is only whether safeCall succeeded; the created id goes into the list but is not
     * returned.
     */
    suspend fun createExpedition(expedition: Expedition): Boolean {
        return safeCall {
            var uploadIds = arrayListOf<AppImage>()

            // Each image with a local URI is uploaded. A failed upload returns null and is left
            // out with no error, so the request can carry fewer images than the expedition.
            expedition.images.forEach { image ->
                image.local?.let { image ->
                    uploadFile(image)?.let { image ->
                        uploadIds.add(image)
                    }
                }
            }

            // Appended to place with the same "#_#_#" separator that refresh splits on. Without
            // both lat and lon, nothing is added.
            var location =
                if (expedition.lat != null && expedition.lon != null) "#_#_#" + Utils.locationToText(
                    lat = expedition.lat!!,
                    lon = expedition.lon!!
                ) else ""

            // The note keeps only its text before any old separator, then gets fresh upload pairs.
            // For example, note "Hi" with upload 12 at a.png becomes "Hi#_#_#12:::a.png", and with
            // no uploads it becomes "Hi#_#_#". Finds are joined with ";".
            val request = RequestCreateExpedition(
                place = expedition.place + location,
                date = expedition.date.toApiDate(),
                lat = expedition.lat?.toFloat(),
                lng = expedition.lon?.toFloat(),
                finds = expedition.finds.joinToString(";"),
                note = expedition.note.split("#_#_#").first() + "#_#_#" +
                        uploadIds.joinToString(separator = "|||") { "${it.idUpload}:::${it.remote}" },
                images = uploadIds.map { it.idUpload }
            )

            val response =
                Api.get().createExpedition(request, AuthProvider.bearer())

            // The new short is added at the end of the list. Its image is the first image's local
            // URI, not the uploaded path. The cache is left unchanged.
            _state.update {
                it.copy(
                    timestamp = System.currentTimeMillis(),
                    shorts = it.shorts.toMutableList().apply {
                        add(
                            ExpeditionShort(
                                id = response.id,
                                place = expedition.place,
                                date = expedition.date,
                                lat = expedition.lat,
                                lon = expedition.lon,
                                image = expedition.images.firstOrNull()?.local ?: ""
                            )
                        )
                    }
                )
            }

            true
        }.isSuccess
    }

    suspend fun updateExpedition(expedition: Expedition): Boolean {
        return safeCall {
            var uploadIds = arrayListOf<AppImage>()

            // Images marked deleted that exist on the server are removed there by upload id before
            // the new image list is built.
            expedition.images.filter { it.isDeleted && !it.remote.isNullOrEmpty() }.forEach { image ->
                Api.get().deleteImage(
                    image.idUpload.toString(),
                    AuthProvider.bearer()
                )
            }

            // Local images are uploaded again. Images with only a remote path, or whose local path
            // is their remote path, keep their existing upload id.
            expedition.images.forEach { image ->
                if (!image.isDeleted) {
                    // An image read by getExpedition has local equal to remote, so it is not
                    // uploaded again and keeps its idUpload from the note.
                    if (!image.local.isNullOrEmpty() && image.local != image.remote) {
                        uploadFile(image.local!!)?.let { image ->
                            uploadIds.add(image)
                        }
                    } else if (!image.remote.isNullOrEmpty()) {
                        uploadIds.add(image)
                    }
                }
            }

            var location =
                if (expedition.lat != null && expedition.lon != null) "#_#_#" + Utils.locationToText(
                    lat = expedition.lat!!,
                    lon = expedition.lon!!
                ) else ""

            // Built the same way as the create request, so the note again lists every kept image
            // as "id:::remote".
            val request = RequestUpdateExpedition(
                place = expedition.place + location,
                date = expedition.date.toApiDate(),
                lat = expedition.lat?.toFloat(),
                lng = expedition.lon?.toFloat(),
                finds = expedition.finds.joinToString(";"),
                note = expedition.note.split("#_#_#").first() + "#_#_#" +
                        uploadIds.joinToString(separator = "|||") { "${it.idUpload}:::${it.remote}" },
                images = uploadIds.map { it.idUpload }
            )

            val response =
                Api.get().updateExpedition(
                    id = expedition.id,
                    request = request,
                    token = AuthProvider.bearer()
                )

            // Dropping the entry makes the next getExpedition load fresh data from the server.
            if (cache.containsKey(expedition.id)) {
                cache.remove(expedition.id)
            }

            _state.update {
                // Replaces the matching short in place. For example, with [A,B,C] and B at index
                // 1, take(1) gives [A], then B' is added, then takeLast(1) gives [C], so the
                // result is [A,B',C]. If there is no match, the index is -1, so all old shorts are
                // kept and the new one is added at the end.
                val indexOfFirst = it.shorts.indexOfFirst { it.id == response.id }
                // The first image not marked deleted supplies the thumbnail, preferring its remote
                // path over its local one.
                val images = expedition.images.firstOrNull { !it.isDeleted }
                val newShorts = mutableListOf<ExpeditionShort>().apply {
                    if (indexOfFirst < 0) {
                        addAll(it.shorts)
                    } else {
                        addAll(it.shorts.take(indexOfFirst))
                    }
                    add(
                        ExpeditionShort(
                            id = response.id,
                            place = expedition.place,
                            date = expedition.date,
                            lat = expedition.lat,
                            lon = expedition.lon,
                            image = images?.remote ?: images?.local ?: ""
                        )
                    )
                    // Fails both when there is no match (-1) and when the match is the last
                    // element, so nothing follows the new short in either case.
                    if (indexOfFirst in 0..it.shorts.size - 2) {
                        addAll(it.shorts.takeLast(it.shorts.size - indexOfFirst - 1))
                    }
                }
                it.copy(
                    timestamp = System.currentTimeMillis(),
                    shorts = newShorts
                )
            }

            true
        }.isSuccess
    }

    /**
     * Reads the whole content URI into memory and sends it as multipart field "file" under a fixed
     * file name. On any exception it prints the stack trace and returns null. The stream is closed
     * in finally whether or not the upload succeeds.
     */
    suspend fun uploadFile(uri: String): AppImage? {
        var result: AppImage? = null
        var bufferInputStream: InputStream? = null
        try {
            bufferInputStream = App.app.contentResolver.openInputStream(Uri.parse(uri))
            val requestFile =
                bufferInputStream!!.readBytes().toRequestBody("image/*".toMediaTypeOrNull())

            val body = MultipartBody.Part.createFormData("file", "myPic.png", requestFile)

            val uploadResponse = Api.get().uploadPicture(body, AuthProvider.bearer())

            // local holds the current time in milliseconds as text, not the source URI. idUpload
            // and remote come from the server response.
            result = AppImage(
                id = uploadResponse.id.toString(),
                local = System.currentTimeMillis().toString(),
                idUpload = uploadResponse.id,
                remote = uploadResponse.image
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            bufferInputStream?.close()
        }
        return result
    }

    /**
     * Resets the list to the default State and empties the cache, so the next user sees no
     * expeditions or details until refresh or getExpedition run.
     */
    fun logout() {
        _state.update {
            State()
        }
        _state.update {
            State()
        }
        cache.clear()
    }

}
