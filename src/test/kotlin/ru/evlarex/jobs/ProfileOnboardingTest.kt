package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.onboarding.OnboardingActivity
import ru.dorretro.feature.onboarding.R
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.startup.StartupActivity

/**
 * Issue 14: onboarding from a first start to its end. The launcher opens it; "Sign in" on its start
 * screen leads through the notifications screen to phone sign-in, with onboarding stored as done.
 */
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
    fun signInFromTheStartScreenEndsOnboardingInPhoneSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, nextScreenOf(launcher())).setup().get()
        idle()

        compose.onNodeWithText(app.getString(R.string.feature_onboarding_action_sign_in)).performClick()
        idle()
        // the notifications screen: its second button, "later"
        compose.onAllNodes(hasClickAction())[1].performClick()
        val next = nextScreenOf(onboarding)

        assertEquals(AuthPhoneFlowActivity::class.java.name, next.component?.className)
        assertTrue(onboarding.isFinishing)
        assertTrue(backend.koin.get<AppDataSourcePrefs>().isOnBoardingCompleted)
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
