package ru.evlarex.jobs

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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
import ru.evlarex.dorretro.app.StartupAnalyticObserver
import ru.evlarex.stubserver.StubServer
import support.createManifestProviders
import support.rearmComposeMainDispatcher
import java.io.Closeable
import java.util.Collections
import java.time.Duration

/**
 * What the run command does for the job tests: starts the backend stand-in (stubs/server), points the
 * program at it with the one setting `dorretro.server`, then has Robolectric create the program. The program
 * is the one App.onCreate started, with its own Koin (all of KoinModules.modules); nothing is loaded over it.
 * Then the manifest's providers are created, as a phone does. An exception the program lets escape on another
 * thread while the test runs (on a phone it ends the app) fails the test at close().
 */
class JobBackend : Closeable {
    val server: StubServer = StubServer().start()

    private val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
    private val earlierHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        // The process lifecycle and androidx.startup's initializer are one per JVM: each test's process starts afresh
        // (an earlier test's counters, state and observers, of an earlier App and Koin, would reach this one)
        freshProcess()
        System.setProperty(NetworkParamsHolder.SERVER_PROPERTY, server.baseUrl)
        // Then Robolectric creates the program (App.onCreate): the job tests' package loads it lazily
        // (robolectric.properties), so what App.onCreate builds already reaches the stand-in; then, as a phone does as
        // the process starts, the manifest's providers
        createManifestProviders(RuntimeEnvironment.getApplication())
        // From here on an uncaught exception on another thread is this test's program's (kotlinx coroutines hand theirs
        // to the thread's handler too); before, with no Koin up, an earlier test's leftover work could throw
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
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
        // The test's process ends here (on a phone with all its threads): the start's analytics observer, whose scope
        // would go on past the test's Koin in the shared JVM, ends its work as at its lifecycle's end
        koin.get<StartupAnalyticObserver>().onDestroy(ProcessLifecycleOwner.get())
        // and leaves no started process lifecycle to the later tests of the JVM, whose App's observers would run on it
        freshProcess()
        server.stop()
        System.clearProperty(NetworkParamsHolder.SERVER_PROPERTY)
        Thread.setDefaultUncaughtExceptionHandler(earlierHandler)
        val thrown = synchronized(uncaught) { uncaught.toList() }
        if (thrown.isNotEmpty()) {
            stopKoin() // the test's own teardown after close() does not run: the next test's App starts its Koin
            throw AssertionError("The program threw on another thread", thrown.first()).apply { thrown.drop(1).forEach(::addSuppressed) }
        }
    }

    companion object {
        private fun freshProcess() {
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            (ProcessLifecycleOwner.get() as ProcessLifecycleOwner).let { owner ->
                fun set(name: String, value: Any?) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
                set("registry", LifecycleRegistry(owner)); set("startedCounter", 0); set("resumedCounter", 0)
                set("pauseSent", true); set("stopSent", true); set("handler", null)
            }
        }

        val NO_EXTRAS = LoginAdditionalData(pushToken = "", installSourceJson = null, onBoardingId = null)
    }
}
