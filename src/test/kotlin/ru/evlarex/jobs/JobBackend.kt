package ru.evlarex.jobs

import android.os.Looper
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.model.LoginAdditionalData
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.session.model.Session
import ru.evlarex.stubserver.StubServer
import support.rearmComposeMainDispatcher
import java.io.Closeable
import java.time.Duration

/**
 * What the run command does for the job tests: starts the backend stand-in (stubs/server), points the
 * program at it with the one setting `dorretro.server`, then has Robolectric create the program. The program
 * is the one App.onCreate started, with its own Koin (all of KoinModules.modules); nothing is loaded over it.
 */
class JobBackend : Closeable {
    val server: StubServer = StubServer().start()

    init {
        System.setProperty(NetworkParamsHolder.SERVER_PROPERTY, server.baseUrl)
        // Then Robolectric creates the program (App.onCreate): the job tests' package loads it lazily
        // (robolectric.properties), so what App.onCreate builds already reaches the stand-in
        RuntimeEnvironment.getApplication()
        // FileProvider keeps each authority's roots in a static cache, while Robolectric gives every test a data dir of
        // its own: an earlier test's roots would refuse this test's files
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { field -> (field.get(null) as MutableMap<*, *>).let { cache -> synchronized(cache) { cache.clear() } } }
        // material's SnackbarManager is one per JVM, and a shown snackbar's timeout is a main looper message, which
        // Robolectric drops between tests: a snackbar an earlier test left showing would stay current and hold back
        // every later one
        Class.forName("com.google.android.material.snackbar.SnackbarManager").let { type ->
            val manager = type.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            listOf("currentSnackbar", "nextSnackbar").forEach { type.getDeclaredField(it).apply { isAccessible = true }.set(manager, null) }
        }
        rearmComposeMainDispatcher()
    }

    val koin: Koin = GlobalContext.get()

    /** The program's session store. */
    val sessions: SessionManager get() = koin.get()

    /** The session the program's store holds now (Session.guest while no one is signed in). */
    fun session(): Session? = onIo { sessions.getSessionFlow().first() }

    /** The API [T] on the program's Retrofit of [endpoint]. */
    inline fun <reified T : Any> api(endpoint: DataModules.Endpoint): T =
        koin.get<Retrofit>(named(endpoint)).create(T::class.java)

    /** Signs in by phone through the program's AuthDataSource and stores the session in its SessionManager. Gives the user id. */
    fun signIn(phone: String): Int = onIo {
        val auth = koin.get<AuthDataSource>()
        val otp = auth.requestSmsCode(phone, null, "key", "0")
        val login = auth.loginWithPhone(LoginRequest.Otp(otp to server.issuedCode(phone)!!, null), NO_EXTRAS)
        sessions.saveSession(login.session)
        login.userId!!
    }

    /** Runs [block] off the main thread while the main looper turns (the program's data layer posts to it). */
    fun <T> onIo(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 30_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return job.getCompleted()
    }

    override fun close() {
        server.stop()
        System.clearProperty(NetworkParamsHolder.SERVER_PROPERTY)
    }

    companion object {
        val NO_EXTRAS = LoginAdditionalData(pushToken = "", installSourceJson = null, onBoardingId = null)
    }
}
