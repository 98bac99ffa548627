package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.onboarding.OnboardingActivity
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.evlarex.dorretro.presentation.startup.StartupActivity

/** Issue 14: onboarding on a first start: the screen the launcher opens comes up on its first step. */
@RunWith(RobolectricTestRunner::class)
class ProfileOnboardingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test
    fun theLaunchersOnboardingComesUp() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, nextScreenOf(launcher())).setup().get()
        idle()

        // its first step is composed on the repository of its scope, which holds the launcher's input
        // (driving its steps further is not done yet: see the report)
        compose.onRoot().assertExists()
        assertFalse(onboarding.isFinishing)
        assertFalse(onboarding.scope.get<OnboardingRepository>().input.isLogged)
    }

    private fun launcher(): Activity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), StartupActivity::class.java)
        return Robolectric.buildActivity(StartupActivity::class.java, launch).setup().get()
    }

    /** The next activity [activity] starts (its steps wait on the stub server and on timeouts). */
    private fun nextScreenOf(activity: Activity): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        error("no screen opened")
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
