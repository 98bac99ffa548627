/*
 * Checks what the application does on its own start under Robolectric. It starts Koin with itself
 * bound as the Application and the Context, and it enqueues its background work. That work is a
 * one-time update check and a daily push token job that needs a connected network.
 */
package ru.evlarex.dorretro.app

import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import androidx.work.NetworkType
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import android.app.Application
import android.content.Context

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinWithItsContext() {
        // Robolectric creates the manifest's Application and calls its onCreate
        val app = RuntimeEnvironment.getApplication()
        // getOrNull returns null instead of throwing when Koin was never started.
        val koin = GlobalContext.getOrNull()
        assertNotNull("Koin is started by App.onCreate", koin)
        // The same instance must come back for both the Application and the Context types.
        assertSame(app, koin!!.get<Application>())
        assertSame(app, koin.get<Context>())
        assertNotNull(ProcessLifecycleOwner.get())
    }

    @Test
    fun appEnqueuesTheUpdateCheckOnceAndThePushTokenDaily() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // Looked up by unique work name, so a size of 1 shows the work was enqueued once.
        val updateCheck = workManager.getWorkInfosForUniqueWork("ForceUpdateWorker").get()
        assertEquals(1, updateCheck.size)
        // A null periodicityInfo means one-time work rather than periodic work.
        assertNull(updateCheck.single().periodicityInfo)
        val pushToken = workManager.getWorkInfosForUniqueWork("PushTokenPeriodicWorker").get()
        assertEquals(1, pushToken.size)
        // The push token job repeats every day, which is 86,400,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(1), pushToken.single().periodicityInfo!!.repeatIntervalMillis)
        // The push token job only runs with a connected network.
        assertEquals(NetworkType.CONNECTED, pushToken.single().constraints.requiredNetworkType)
    }
}
