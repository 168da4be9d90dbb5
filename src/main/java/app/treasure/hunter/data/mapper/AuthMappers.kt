/*
 * Converts the sign-in response into auth and user models. Expiry values arrive in seconds and
 * become milliseconds. The refresh expiry is moved 100 seconds earlier, so 1000 becomes 900000.
 */
package app.treasure.hunter.data.mapper

import app.treasure.hunter.data.model.core.Auth
import app.treasure.hunter.data.model.core.User
import app.treasure.hunter.data.src.api.response.ResponseSignIn

internal fun ResponseSignIn.mapToAuth(): Auth = Auth(
    access = this.access,
    refresh = this.refresh,
    accessExp = this.accessExp * 1000L - 10_000L, // expire 10 seconds early
    refreshExp = this.refreshExp * 1000L - 100_000L
)

internal fun ResponseSignIn.User.mapToUser(): User = User(
    id = this.id,
    email = this.email,
    firstname = this.firstname,
    lastname = this.lastname,
)
