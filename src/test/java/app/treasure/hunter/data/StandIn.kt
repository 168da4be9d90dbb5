package app.treasure.hunter.data

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.ApiBase
import app.treasure.hunter.data.src.api.request.RequestActivation
import app.treasure.hunter.data.src.api.request.RequestSignUp
import app.treasure.hunter.startManifestProviders
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import stubs.server.StandInServer

/** Starts the stand-in server (stubs/) for each test and points the app's API at it. */
abstract class StandInTest {
    lateinit var server: StandInServer

    @Before
    fun startStandIn() {
        startManifestProviders()
        server = StandInServer(0).start()
        ApiBase.BASE_URL = server.baseUrl
    }

    /** The account goes with its server: the next test starts signed out, whatever this one did. */
    @After
    fun stopStandIn() {
        runBlocking { AppRepo.auth.logout() }
        server.stop()
    }

    /** Signs up, activates with the e-mailed code and signs in through the app's calls. */
    fun signUpAndIn(email: String, password: String = "secret-1") = runBlocking {
        assertTrue(Api.signUp(RequestSignUp("Ivan", "Petrov", email, password, null)) is DataResult.Success)
        assertTrue(Api.activation(RequestActivation(server.lastCode(email)!!)) is DataResult.Success)
        assertTrue(AppRepo.auth.signIn(email, password) is DataResult.Success)
        while (AppRepo.markers.isSync()) Thread.sleep(20)
    }
}
