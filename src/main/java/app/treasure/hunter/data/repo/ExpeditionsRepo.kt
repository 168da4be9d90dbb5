/*
 * Keeps expedition summaries and full expeditions in memory and keeps them in step with the
 * server. Reads return cached data when present; otherwise they fetch through Api and fill the
 * cache on success. Create and update upload local images first. They then send one request that
 * packs coordinates into the place text and image references into the note, and patch both caches
 * from the server's reply. Successful fetches and writes call updateRepoVersion after touching the
 * caches, and logout empties both caches so the next read goes to the network.
 */
package app.treasure.hunter.data.repo

import app.treasure.hunter.data.mapper.mapToExpedition
import app.treasure.hunter.data.mapper.mapToExpeditionShort
import app.treasure.hunter.data.mapper.mapToShort
import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.Expedition
import app.treasure.hunter.data.model.core.ExpeditionShort
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.ApiBase
import app.treasure.hunter.data.src.api.request.RequestExpeditionPost
import app.treasure.hunter.data.src.api.response.ResponseUploadFile
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.now
import app.treasure.hunter.utils.safeCall
import app.treasure.hunter.utils.ext.locationToText
import app.treasure.hunter.utils.ext.timeToServerDateFormat
import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsText

class ExpeditionsRepo : BaseRepo() {

    /**
     * An empty list counts as not loaded, so a server answer with zero items is fetched again on
     * every call.
     */
    private val cacheShorts = mutableListOf<ExpeditionShort>()

    private val cacheExpeditions = mutableMapOf<Long, Expedition>()

    fun logout() {
        cacheShorts.clear()
        cacheExpeditions.clear()
    }

    suspend fun getShorts(): DataResult<List<ExpeditionShort>> {
        // The cache list itself is handed out, so later adds and removes in this repo show through
        // to anyone holding the result.
        if (cacheShorts.isNotEmpty()) return DataResult.Success(cacheShorts)

        // Only page 1 is requested, so the cache holds at most the first page of summaries.
        return Api.getExpeditions(page = 1, AppRepo.auth.bearer())
            .map { it.items }
            .mapOrError(
                mapper = { items -> items?.mapNotNull { it.mapToExpeditionShort() } }
            )
            .onSuccess {
                // Clearing before addAll replaces the cached list rather than appending a second
                // copy.
                cacheShorts.clear()
                cacheShorts.addAll(it)
                updateRepoVersion()
            }
    }

    suspend fun getExpedition(id: Long): DataResult<Expedition> {
        cacheExpeditions[id]?.let {
            return DataResult.Success(it)
        }

        return Api.getExpedition(id, AppRepo.auth.bearer())
            .mapOrError { response ->
                response.mapToExpedition().also { item ->
                    if (item != null) cacheExpeditions[id] = item
                    // This runs even when mapping gave null and nothing was cached.
                    updateRepoVersion()
                }
            }
    }

    suspend fun createExpedition(expedition: Expedition): DataResult<Unit> {
        log("ExpeditionsRepo: createExpedition: expedition = $expedition")
        return safeCall {
            val uploadedImages = mutableListOf<AppImage>()
            // Only images with a local path are uploaded and sent. An upload that returns null is
            // skipped without failing the whole create.
            expedition.images.forEach { appImage ->
                log("ExpeditionsRepo: createExpedition: appImage = $appImage")
                appImage.local?.let { local ->
                    log("ExpeditionsRepo: createExpedition: appImage: uri = $local")
                    val uploadedImage = uploadFile(local)
                    log("ExpeditionsRepo: createExpedition: appImage: uploadedImage = $uploadedImage")
                    uploadedImage?.let {
                        uploadedImages.add(it)
                    }
                }
            }
            expedition.let {
                val lat = it.lat
                val lon = it.lon
                // coordinates are appended to the place, the uploaded images to the note
                val coordinates = if (lat != null && lon != null) "#_#_#${locationToText(lat, lon)}" else ""
                // Keeps only the text before the first marker, dropping any image list packed in
                // earlier, so saving again does not stack old references.
                val noteText = it.note.split("#_#_#").first()
                // Two images with idUpload 5 and 9 and remotes a and b give "5:::a|||9:::b", which
                // is appended to the note after the marker.
                val images = uploadedImages.joinToString("|||") { "${it.idUpload}:::${it.remote}" }

                RequestExpeditionPost(
                    place = it.place + coordinates,
                    date = it.date.timeToServerDateFormat()!!,
                    lat = lat?.toFloat(),
                    lng = lon?.toFloat(),
                    finds = it.finds.joinToString(";"),
                    note = "$noteText#_#_#$images",
                    images = uploadedImages.map { it.idUpload }
                )
            }.let { request ->
                Api.createExpedition(body = request, bearer = AppRepo.auth.bearer()).map {
                    it.mapToExpedition().also {
                        it.mapToShort()?.let {
                            // Appends only when summaries are already loaded; an empty cache stays
                            // empty so the next getShorts fetches the whole list.
                            if (cacheShorts.isNotEmpty()) cacheShorts.add(it)
                        }
                        if (it != null) cacheExpeditions[it.id] = it
                        updateRepoVersion()
                    }
                    Unit
                }.dataOrException()
            }
        }
    }

    suspend fun updateExpedition(expedition: Expedition): DataResult<Unit> = safeCall {
        val uploadedImages = mutableListOf<AppImage>()
        // Server-side deletion is requested only for images flagged deleted that already have a
        // remote URL. The result of each call is ignored.
        expedition.images
            .filter { it.isDeleted && !it.remote.isNullOrEmpty() }
            .forEach { appImage ->
                Api.deleteImage(id = appImage.idUpload.toString(), bearer = AppRepo.auth.bearer())
            }
        expedition.images.forEach { appImage ->
            if (!appImage.isDeleted) {
                // A local path wins over a remote one, so a replaced image is uploaded again.
                // Images with neither are left out of the request.
                when {
                    !appImage.local.isNullOrEmpty() -> {
                        uploadFile(appImage.local)?.let { uploadedImage ->
                            uploadedImages.add(uploadedImage)
                        }
                    }
                    !appImage.remote.isNullOrEmpty() -> {
                        uploadedImages.add(appImage)
                    }
                }
            }
        }
        expedition.let {
            val lat = it.lat
            val lon = it.lon
            // coordinates are appended to the place, the kept and uploaded images to the note
            val coordinates = if (lat != null && lon != null) "#_#_#${locationToText(lat, lon)}" else ""
            val noteText = it.note.split("#_#_#").first()
            val images = uploadedImages.joinToString("|||") { "${it.idUpload}:::${it.remote}" }

            RequestExpeditionPost(
                place = it.place + coordinates,
                date = it.date.timeToServerDateFormat()!!,
                lat = lat?.toFloat(),
                lng = lon?.toFloat(),
                finds = it.finds.joinToString(";"),
                note = "$noteText#_#_#$images",
                images = uploadedImages.map { it.idUpload }
            )
        }.let { request ->
            Api.updateExpedition(id = expedition.id, body = request, bearer = AppRepo.auth.bearer()).map {
                // Old entries for this id are removed before the remapped one is inserted, so the
                // new summary lands at the end of the list.
                cacheShorts.removeAll { item -> item.id == it.id }
                if (cacheExpeditions.containsKey(it.id)) cacheExpeditions.remove(it.id)
                it.mapToExpedition().also {
                    it.mapToShort()?.let {
                        cacheShorts.add(it)
                    }
                    if (it != null) cacheExpeditions[it.id] = it
                    updateRepoVersion()
                }
                Unit
            }.dataOrException()
        }
    }

    /**
     * Both caches are evicted only after the server reports success.
     */
    suspend fun deleteExpedition(id: Long): DataResult<Unit> = Api.deleteExpedition(id = id, bearer = AppRepo.auth.bearer()).map {}.onSuccess {
        cacheShorts.removeAll { item -> item.id == id }
        if (cacheExpeditions.containsKey(id)) cacheExpeditions.remove(id)
        updateRepoVersion()
    }

    /**
     * Posts the file to the images endpoint and turns the reply into an AppImage. Any exception is
     * logged and turns into null.
     */
    suspend fun uploadFile(uri: String): AppImage? {
        log("ExpeditionsRepo: uploadFile: uri = $uri")
        try {
            Api.uploadFile(
                uri = uri,
                endpoint = ApiBase.BASE_URL + "api/coins/images",
                fileName = "myPic.png",
                token = AppRepo.auth.bearer()
            ).let { httpResponse ->
                log("ExpeditionsRepo: uploadFile: httpResponse = $httpResponse")
                // The body is read as text only for logging, before it is parsed as
                // ResponseUploadFile.
                httpResponse.bodyAsText().let { response ->
                    log("ExpeditionsRepo: uploadFile: httpResponse = $response")
                    httpResponse.body<ResponseUploadFile>().let {
                        log("ExpeditionsRepo: uploadFile: response = $it")
                        return AppImage(
                            id = now().toString(),
                            idUpload = it.id,
                            remote = it.image,
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            log("ExpeditionsRepo: uploadFile: ex = $ex")
            ex.printStackTrace()
        }
        return null
    }
}
