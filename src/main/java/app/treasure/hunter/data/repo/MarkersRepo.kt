/*
 * Keeps the signed-in user's map markers in memory, backed by a local database and mirrored to a
 * remote API. Each CRUD call first writes the row with an uploaded flag: 0 means a pending create
 * or update, -1 means a pending delete, and any other value means no push is needed. It then
 * pushes pending rows, reloads the in-memory list and bumps the repo version so observers re-read.
 * sync runs refresh, push, pull and refresh in one coroutine, and a mutex serializes pushes.
 * Errors inside push and pull are swallowed so the later steps still run.
 */
package app.treasure.hunter.data.repo

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestMarkerPost
import app.treasure.hunter.data.src.database.MainDatabaseWrapper
import app.treasure.hunter.data.src.database.mainDatabase
import app.treasure.hunter.utils.Cache
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.now
import app.treasure.hunter.utils.safeCall
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MarkersRepo : BaseRepo() {

    internal val database: MainDatabaseWrapper get() = mainDatabase

    // ── In-memory state ───────────────────────────────────────────────────────

    private var markers: List<AppMarker> = listOf()
    /**
     * Replaced as a whole list by refreshMarkers and never changed in place, so readers see the
     * last full load.
     */
    val readyMarkers: List<AppMarker> get() = markers

    // ── Sync cache ────────────────────────────────────────────────────────────

    private val syncCache = Cache(false, 5 * 60_000L)
    private val pushMutex = Mutex()
    /**
     * Reads false when the cache holds no value, not only when the flag was cleared.
     */
    fun isSync(): Boolean = syncCache.actual ?: false

    // ── Init ──────────────────────────────────────────────────────────────────

    init {
        // Building the repo starts a sync, so the list fills without any caller asking.
        sync()
    }

    // ── CRUD ──────────────────────────────────────────────────────────────────

    suspend fun createMarker(marker: AppMarker): DataResult<Boolean> = safeCall {
        // Forcing uploaded = 0 makes pushMarkers send this row, as a create when apiId is 0 and as
        // an update otherwise.
        database.saveMarker(marker.copy(uploaded = 0))
        pushMarkers()
        // Refresh runs after push so readyMarkers shows the apiId and uploaded values push saved,
        // and drops rows push hard-deleted.
        refreshMarkers()
        updateRepoVersion()
        true
    }

    suspend fun createMarkers(markers: List<AppMarker>): DataResult<Boolean> = safeCall {
        // Rows are saved as given and uploaded is not reset, so only rows that already carry 0 or
        // -1 are pushed.
        database.saveMarkers(markers)
        pushMarkers()
        refreshMarkers()
        updateRepoVersion()
        true
    }

    suspend fun updateMarker(marker: AppMarker): DataResult<Boolean> = safeCall {
        // Reset uploaded flag so pushMarkers() sends it again; apiId decides POST or PUT
        database.saveMarker(marker.copy(uploaded = 0))
        pushMarkers()
        refreshMarkers()
        updateRepoVersion()
        true
    }

    suspend fun deleteMarker(marker: AppMarker): DataResult<Boolean> = safeCall {
        // Mark as pending-delete — pushMarkers() will DELETE remotely, then hard-delete locally
        database.saveMarker(marker.copy(uploaded = -1))
        pushMarkers()
        refreshMarkers()
        updateRepoVersion()
        true
    }

    // ── Sync ──────────────────────────────────────────────────────────────────

    /**
     * Sync sequence:
     * 1. Refresh UI from the local data.
     * 2. Push local pending changes (creates/updates/deletes).
     * 3. Pull server state and save it locally.
     * 4. Refresh UI again from the updated local data.
     */
    fun sync() {
        // The flag is set before launching, so a call made while a run is in progress returns here
        // at once.
        if (isSync()) return
        syncCache.actual = true
        repoScope.launch {
            refreshMarkers()   // update UI immediately with cached data
            pushMarkers()      // upload local changes
            pullMarkers()      // save server data to Room — NO refreshMarkers inside
            refreshMarkers()   // refresh from updated Room
            // The flag is cleared only after the final refresh, so isSync() stays true until the
            // list holds pulled data.
            syncCache.actual = false
            updateRepoVersion() // observers read isSync() again, now false
        }
    }

    suspend fun refreshMarkers() {
        // Falls back to uid 0 when no user is signed in, so the list then holds whatever the
        // database returns for uid 0.
        val uid = AppRepo.auth.user?.id ?: 0L
        markers = database.getAllMarkersByUid(uid)
        updateRepoVersion()
    }

    private suspend fun pullMarkers() {
        withContext(Dispatchers.IO) {
            log("MarkersProvider: getRemoteMarkers")
            val actualUid = AppRepo.auth.user?.id ?: 0L

            log("MarkersProvider: getRemoteMarkers: uid = $actualUid")

            // Without a signed-in user there is no token to fetch with, so the local rows stay
            // untouched.
            if (!AppRepo.auth.isAuth() || actualUid == 0L) return@withContext

            // Errors are swallowed so the caller (sync → refreshMarkers) keeps going.
            try {
                // The local rows are read once, before the request, and each remote marker is
                // matched to them by apiId equal to the remote id.
                val localSavedMarkers = database.getAllMarkersByUid(actualUid)
                log("MarkersProvider: getRemoteMarkers: saved:")
                localSavedMarkers.forEach { log("MarkersProvider: getRemoteMarkers: saved marker = $it") }

                val jwt = AppRepo.auth.bearer()
                Api.getMarkers(jwt).onSuccessSuspend { remoteMarkers ->
                    log("MarkersProvider: getRemoteMarkers: remote:")
                    remoteMarkers.forEach { log("MarkersProvider: getRemoteMarkers: remote marker = $it") }
                    log("-----------------------------------------------------------------")

                    // Pull only inserts or overwrites rows; a local marker missing from the server
                    // response is never deleted here.
                    remoteMarkers.forEach { remoteMarker ->
                        val localMarker = localSavedMarkers.firstOrNull { it.apiId == remoteMarker.id }
                        // A matched row keeps its local id, so the save overwrites it. With no
                        // match, a random id in [1_000_000_000, 9_999_999_999) is drawn. For
                        // example, remote id 42 with a local row id 7 and apiId 42 produces a
                        // marker with id 7.
                        val apiId = localMarker?.id ?: Random.nextLong(1_000_000_000L, 9_999_999_999L)

                        // Preserve pending local mutations (uploaded = 0 create/update,
                        // uploaded = -1 pending delete) so pushMarkers() can process them.
                        val localUploaded = localMarker?.uploaded ?: now()

                        // The "__EMPTY__" placeholder that push sends for a blank name or comment
                        // is turned back into an empty string. Coordinates that fail to parse
                        // become 0.0.
                        val newMarker = AppMarker(
                            id = apiId,
                            apiId = remoteMarker.id,
                            userId = actualUid,
                            name = remoteMarker.title.replace("__EMPTY__", ""),
                            comment = remoteMarker.description.replace("__EMPTY__", ""),
                            lat = remoteMarker.lat.toDoubleOrNull() ?: 0.0,
                            lon = remoteMarker.lng.toDoubleOrNull() ?: 0.0,
                            color = remoteMarker.type,
                            uploaded = localUploaded
                        )

                        // Write only when data actually changed.
                        if (!newMarker.compare(localMarker)) {
                            log("MarkersProvider: getRemoteMarkers: savedMarker = $localMarker")
                            log("MarkersProvider: getRemoteMarkers: newMarker = $newMarker")
                            // Reached only when compare returns false, which avoids rewriting rows
                            // that did not change.
                            database.saveMarker(newMarker)
                        }
                    }
                    log("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^")
                }
            } catch (e: Exception) {
                // Local data stays as-is.
            }
        }
    }

    private suspend fun pushMarkers() {
        // The lock spans the whole push. Without it, two overlapping pushes could read the same
        // uploaded = 0 row with apiId 0 and both POST it, creating a duplicate on the server.
        pushMutex.withLock { withContext(Dispatchers.IO) {
            val actualUid = AppRepo.auth.user?.id ?: 0L
            if (!AppRepo.auth.isAuth() || actualUid == 0L) return@withContext

            // Wrap in try/catch: unexpected crashes must not propagate and kill sync().
            try {
                val jwt = AppRepo.auth.bearer()
                val localMarkers = database.getAllMarkersByUid(actualUid)

                // Rows owned by another user are skipped. Rows with userId 0 are pushed, and on
                // success they are saved under actualUid.
                localMarkers.forEach { marker ->
                    // Guests (userId == 0) push as the logged-in user
                    if (marker.userId != 0L && marker.userId != actualUid) return@forEach

                    when {
                        // ── Pending delete ────────────────────────────────────────────
                        marker.uploaded < 0 -> {
                            // An apiId of 0 or less means the marker never reached the server, so
                            // only the local row is removed.
                            var remoteOk = marker.apiId <= 0L // never hit the server → safe
                            if (!remoteOk) {
                                try {
                                    // Only a Success result counts as done. A failure result or an
                                    // exception leaves remoteOk false and the row at -1.
                                    remoteOk = Api.deleteMarker(marker.apiId, jwt) is DataResult.Success
                                } catch (e: Exception) {
                                }
                            }
                            if (remoteOk) {
                                try {
                                    // Runs only after the server delete succeeded or was not
                                    // needed, so a failed remote delete never loses the pending
                                    // row.
                                    database.deleteMarkerById(marker.id)
                                } catch (e: Exception) {
                                }
                            }
                            // else: server delete failed → keep uploaded = -1, retry next pushMarkers()
                        }

                        // ── Pending create or update ──────────────────────────────────
                        marker.uploaded == 0L -> {
                            try {
                                // apiId 0 marks a marker that the server has not stored yet, so it
                                // is created; any other apiId is sent as an update of that server
                                // id.
                                val result = if (marker.apiId == 0L) {
                                    // Coordinates are sent as at most 16 characters. For example,
                                    // 55.75582600000001 (17 characters) is sent as
                                    // "55.7558260000000".
                                    Api.createMarker(
                                        RequestMarkerPost(
                                            title = marker.name.ifEmpty { "__EMPTY__" },
                                            description = marker.comment.ifEmpty { "__EMPTY__" },
                                            type = marker.color,
                                            lat = marker.lat.toString().take(16),
                                            lon = marker.lon.toString().take(16)
                                        ),
                                        jwt
                                    )
                                } else {
                                    Api.updateMarker(
                                        id = marker.apiId,
                                        body = RequestMarkerPost(
                                            title = marker.name.ifEmpty { "__EMPTY__" },
                                            description = marker.comment.ifEmpty { "__EMPTY__" },
                                            type = marker.color,
                                            lat = marker.lat.toString().take(16),
                                            lon = marker.lon.toString().take(16)
                                        ),
                                        jwt
                                    )
                                }

                                // On success the row takes the server id and uploaded = 1, so
                                // later pushes skip it. On failure the row keeps 0 and is sent
                                // again on the next push.
                                result.onSuccessSuspend { remoteMarker ->
                                    database.saveMarker(
                                        marker.copy(
                                            apiId = remoteMarker.id,
                                            userId = actualUid,
                                            uploaded = 1
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                            }
                            // else: network error → keep uploaded = 0, retry next pushMarkers()
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are swallowed so sync() still reaches refreshMarkers().
            }
        } }
    }

    // ── Logout ────────────────────────────────────────────────────────────────

    fun logout() {
        // Logout only reloads the list. With no user left, refreshMarkers reads uid 0, and the
        // database rows stay in place.
        repoScope.launch {
            refreshMarkers()
        }
    }

}
