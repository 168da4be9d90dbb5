/*
 * Holds the signed-in account: tokens and user profile persisted as JSON in preferences and loaded
 * on first access. bearer() supplies the Authorization header, refreshing the access token through
 * the server while the refresh token is still valid and logging out once it has expired. Setting
 * auth publishes it on state, and setting a non-null user starts a marker sync.
 */
package ru.cydenix.kladoiskatel.data.provider

import android.os.Build
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.data.models.Auth
import ru.cydenix.kladoiskatel.data.models.User
import ru.cydenix.kladoiskatel.data.provider.coins.UserCoinsProvider
import ru.cydenix.kladoiskatel.data.provider.finds.ExpeditionsProvider
import ru.cydenix.kladoiskatel.data.source.server.Api
import ru.cydenix.kladoiskatel.data.source.server.request.RequestRefreshTokens
import ru.cydenix.kladoiskatel.utils.Preferences
import ru.cydenix.kladoiskatel.utils.fromJsonOrNull
import ru.cydenix.kladoiskatel.utils.safeCall

object AuthProvider : Preferences(App.app, "ACCOUNT_1") {

    private val _state = MutableStateFlow<Auth?>(null)
    val state: StateFlow<Auth?> = _state.asStateFlow()

    val deviceID = Build.MANUFACTURER + "_" + Build.MODEL

    /**
     * True only when tokens and profile both exist and the refresh expiry, in epoch milliseconds,
     * still lies ahead; an expired access token alone still counts as signed in.
     */
    val isAuth get() = auth != null && user != null && System.currentTimeMillis() < (auth?.refreshExp ?: 0L)

    var lastBearer: String? = null
        private set

    var auth: Auth? = fromJsonOrNull(
        Gson(),
        getString("auth" ,""),
        Auth::class.java
    )
        set(value) {
            // Errors are swallowed after the field is assigned, so a failed save leaves the new
            // value in memory but not published on state.
            try {
                field = value
                if (value != null) {
                    val string = Gson().toJson(value)
                    set("auth", string)
                } else {
                    set("auth", "")
                }
                _state.update { value }
            } catch (ex: Exception) {
            }
        }

    var user: User? = fromJsonOrNull(
        Gson(),
        getString("user" ,""),
        User::class.java
    )
        set(value) {
            try {
                field = value
                if (value != null) {
                    val string = Gson().toJson(value)
                    set("user", string)
                    MarkersProvider.sync()
                } else {
                    set("user", "")
                }
            } catch (ex: Exception) {
            }
        }

    /**
     * Returns the access header while the access token is valid, otherwise refreshes it. With no
     * tokens, an expired refresh token or an HTTP error it returns the literal "Bearer null", and
     * exceptions other than HttpException reach the caller.
     */
    suspend fun bearer(): String {
        try {
            do {
                val auth = auth ?: break
                val currentTime = System.currentTimeMillis()
                // Если токен доступа ещё не просрочен
                if (currentTime <= auth.accessExp) {
                    lastBearer = "Bearer " + auth.access
                    return lastBearer.orEmpty()
                }
                // Если текущее время ДАЛЬШЕ точки когда token БЫЛ еще отзываем
                if (currentTime >= auth.refreshExp) {
                    // то мы сразу выходим из аккаунта
                    logout()
                    break
                }
                // иначе мы запрашиваем новые токены
                val response = Api.get().refreshTokens(
                    RequestRefreshTokens(auth.refresh),
                    deviceID
                )
                // затем записываем токены
                this.auth = Auth(
                    response.access,
                    response.refresh,
                    response.accessExp * 1000 - 10_000,
                    response.refreshExp * 1000 - 100_000
                )
                // Server expiries are taken as seconds and turned into milliseconds with a margin,
                // e.g. accessExp 1000 gives 990 000; the refresh expiry is cut by 100 seconds.
                lastBearer = "Bearer " + response.access
                return lastBearer.orEmpty()
            } while (true)
        } catch (th: HttpException) {
            // Only a 401 clears the tokens; the user stays set, but isAuth turns false because
            // auth is null.
            if (th.code() == 401) {
                auth = null
            }
        }
        lastBearer = null
        return "Bearer null"
    }

    /**
     * Billing and server logout run later on the app scope, with their errors absorbed by
     * safeCall; local data is cleared at once without waiting for them.
     */
    fun logout() {
        UserCoinsProvider.logout()
        ExpeditionsProvider.logout()
        App.scope.launch {
            safeCall { Billing.get().logout() }
            safeCall { Api.get().logout(deviceID, bearer()) }
        }
        user = null
        auth = null
        lastBearer = null
        MarkersProvider.logout()
    }
}
