/*
 * Checks that a signed-in user without a subscription, opening the diaries at diary selection,
 * ends on the blocked-access screen after pressing back. The test builds DiariesActivity for that
 * start and lets the looper run. It then presses back and polls through shown until the
 * subscription text is displayed.
 */
package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import support.sharedJvmComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput
import ru.evlarex.domain.analytics.models.StartFlow

/** The diaries' first start (diary selection) leads a user without a subscription to the blocked-access screen. */
@RunWith(RobolectricTestRunner::class)
class DiariesAccessTest {
    /**
     * shown polls the node finders of this rule.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    /**
     * The timeout bounds the test even if the polling loops below stall.
     */
    @Test(timeout = 120_000)
    fun withoutASubscriptionTheFirstStartEndsOnBlockedAccess() {
        backend.signIn("79990000022")
        val app = RuntimeEnvironment.getApplication()
        val input = DiariesInput(DiariesDestination.SelectDiaries(null, StartFlow.DIARY), false)
        val activity = Robolectric.buildActivity(DiariesActivity::class.java, DiariesActivity.createIntent(app, input)).setup().get()
        // 40 rounds of 100 ms looper time and a 10 ms real sleep let the selection screen settle
        // before back is pressed.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

        // Back from the selection is what leads to the blocked-access screen.
        activity.onBackPressedDispatcher.onBackPressed()
        shown { compose.onNodeWithText("Дневники доступны по подписке") }
        compose.onNodeWithText("Условия подписки").assertIsDisplayed()
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        repeat(200) {
            // runCatching swallows each failed display check while polling. On success, a fresh
            // interaction is returned.
            if (runCatching { node().assertIsDisplayed() }.isSuccess) return node()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // After 200 failed rounds, this last check throws Compose's own assertion error.
        return node().assertIsDisplayed()
    }
}
