/*
 * Feeds fake Play install states into InstallStateListener and checks the state that AppUpdateImpl
 * exposes after each one. A single flexible update goes through progress, a zero total, failure,
 * cancellation and completion, in that order, on the same instance. Each assertion therefore sees
 * the state left by the previous report.
 */
package ru.dorretro.appupdate.impl

import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.dorretro.appupdate.AppUpdateState
import ru.dorretro.appupdate.AppUpdateType

/** The install states that Play reports while an update downloads, as the app's update state shows them. */
@RunWith(RobolectricTestRunner::class)
class InstallStateListenerTest {

    /**
     * The Robolectric application starts Koin (see AppStartTest), so Koin is stopped after each
     * test to let the next one start it again.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * A minimal InstallState that returns only the status and byte counts the listener reads.
     */
    private class Reported(private val status: Int, private val done: Long = 0, private val total: Long = 0) : InstallState() {
        override fun installErrorCode() = 0
        override fun installStatus() = status
        override fun bytesDownloaded() = done
        override fun totalBytesToDownload() = total
        override fun packageName() = "ru.evlarex.dorretro"
    }

    @Test
    fun downloadProgressThenFailureThenCancel() {
        val appUpdate = AppUpdateImpl(ApplicationProvider.getApplicationContext(), AppUpdateType.FLEXIBLE)
        val listener = InstallStateListener(appUpdate)

        // 50 of 200 bytes gives a progress of 50 / 200 = 0.25.
        listener.onStateUpdate(Reported(InstallStatus.DOWNLOADING, done = 50, total = 200))
        assertEquals(AppUpdateState.Downloading(0.25f), appUpdate.state.value)
        // A total of 0 must give 0f instead of a division result, even though 10 bytes are
        // reported as done.
        listener.onStateUpdate(Reported(InstallStatus.DOWNLOADING, done = 10, total = 0))
        assertEquals(AppUpdateState.Downloading(0f), appUpdate.state.value)

        // MainActivity tells the user of a failed download; a cancelled one is not reported
        listener.onStateUpdate(Reported(InstallStatus.FAILED))
        assertEquals(AppUpdateState.DownloadingFailed, appUpdate.state.value)
        // Cancelling clears the state to null instead of keeping the failure, so nothing is shown
        // for it.
        listener.onStateUpdate(Reported(InstallStatus.CANCELED))
        assertEquals(null, appUpdate.state.value)

        // After a cancel, a finished download still moves the state to Downloaded.
        listener.onStateUpdate(Reported(InstallStatus.DOWNLOADED))
        assertEquals(AppUpdateState.Downloaded, appUpdate.state.value)
    }
}
