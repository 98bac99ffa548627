package ru.evlarex.jobs

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.onboarding.OnboardingActivity
import ru.evlarex.domain.analytics.AnalyticsSettingsDataSource
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.startup.StartupActivity

/**
 * The launcher's screen routes by the stored state: onboarding, then phone sign-in for a guest, then the main screen;
 * the start's analytics observer marks the first launch once the process comes to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class StartupRoutingTest {

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test
    fun theStartOpensOnboardingThenSignInThenTheMainScreen() {
        assertEquals(OnboardingActivity::class.java.name, nextScreenFromTheLauncher())
        // The process came to the foreground: the start's analytics logged the first launch and stored it as logged.
        assertTrue(backend.koin.get<AnalyticsSettingsDataSource>().isFirstTimeLaunchSet)

        backend.koin.get<AppDataSourcePrefs>().isOnBoardingCompleted = true
        assertEquals(AuthPhoneFlowActivity::class.java.name, nextScreenFromTheLauncher())

        backend.signIn("79990000004")
        assertEquals(MainActivity::class.java.name, nextScreenFromTheLauncher())
    }

    /** Starts StartupActivity as the launcher does; gives the screen it opens (its steps wait on the stub server and on timeouts). */
    private fun nextScreenFromTheLauncher(): String? {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), StartupActivity::class.java)
        val activity = Robolectric.buildActivity(StartupActivity::class.java, launch).setup().get()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(10)
        }
        return null
    }
}
