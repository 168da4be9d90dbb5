package app.treasure.hunter.data.repo

import app.treasure.hunter.data.mapper.mapToAuth
import app.treasure.hunter.data.mapper.mapToUser
import app.treasure.hunter.data.model.core.Auth
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.User
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestRefreshTokens
import app.treasure.hunter.data.src.api.request.RequestSignIn
import app.treasure.hunter.getDeviceId
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.utils.now

class AuthRepo : BaseRepo() {
    var lastBearer: String? = null
        private set

    /**
     * Every assignment persists the value, runs AppRepo.onLogout or onAuth, then bumps the
     * version.
     */
    var auth: Auth? = AppSettings.auth
        private set(value) {
            field = value
            // A new sign-in or a sign-out makes the cached bearer stale.
            lastBearer = null
            AppSettings.auth = value
            if (value == null) {
                // Logout
                AppRepo.onLogout()
            } else {
                // Login
                AppRepo.onAuth()
            }
            updateRepoVersion()
        }

    var user: User? = AppSettings.user
        private set(value) {
            field = value
            AppSettings.user = value
            updateRepoVersion()
        }

    val deviceID = getDeviceId()

    /**
     * Requires both auth and user, and the refresh expiry still in the future.
     */
    fun isAuth(): Boolean = auth != null && user != null && now() < (auth?.refreshExp ?: 0L)

    suspend fun bearer(): String {
        val bearer = bearerOld().trim()
        // These strings from bearerOld mean no usable token, so callers get an empty string
        // instead.
        return if (bearer == "Bearer" || bearer == "Bearer ???" || bearer == "Bearer null") "" else bearer
    }

    private suspend fun bearerOld(): String {
        // Get bearer if exists
        lastBearer?.let {
            // A non-empty cached bearer short-circuits every check below.
            if (it.isNotEmpty()) return it
        }

        if (auth == null) {
            lastBearer = null
            return "Bearer null"
        }

        auth?.let { auth ->
            val time = now()
            if (time <= auth.accessExp) {
                lastBearer = "Bearer ${auth.access}"
                return "Bearer ${auth.access}"
            }

            if (time >= auth.refreshExp) {
                // Refresh time! Logout!
                logout()
                lastBearer = null
                return "Bearer null"
            }

            // The refresh token is still valid, so exchange it for a new pair.
            RequestRefreshTokens(auth.refresh).run {
                Api.refreshTokens(this).onSuccess {
                    // Server expiries are in seconds and are stored in ms with a margin: accessExp
                    // 1000 gives 990,000; refreshExp 1000 gives 900,000.
                    this@AuthRepo.auth = Auth(
                        access = it.access,
                        refresh = it.refresh,
                        accessExp = it.accessExp * 1000 - 10000L,
                        refreshExp = it.refreshExp * 1000 - 100_000L
                    )
                    lastBearer = "Bearer ${it.access}"
                }.onErrorSuspend {
                    // Only 401 logs out; other errors keep the current auth and fall through to
                    // "Bearer ???".
                    if (it.code == 401) {
                        logout()
                    }
                }
            }
        }
        return lastBearer ?: "Bearer ???"
    }

    suspend fun logout() {
        // Clearing auth first triggers AppRepo.onLogout through the setter.
        auth = null
        user = null
        AppRepo.billing.logout()
    }

    suspend fun signIn(email: String, password: String): DataResult<Unit> {
        return Api.signIn(RequestSignIn(email, password)).onSuccess {
            auth = it.mapToAuth()
            user = it.user.mapToUser()
            AppRepo.coinsUserProps.sync()
        }.map { Unit }
    }

    suspend fun setCreds(auth: Auth?, user: User?) {
        this.auth = auth
        this.user = user
    }

    companion object
}
