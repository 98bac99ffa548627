/*
 * One test drives the subscription suspend flow end to end on a shared JVM Compose rule. It signs
 * in, marks the subscription paid on the server, and asks SettingsFlowNavigator to open the flow.
 * It then builds SubscriptionActivity from the intent that Robolectric recorded. The UI is found
 * by its text through polling helpers. step advances snapshots, the main looper and the Compose
 * clock together, and onScreen and until repeat it until their condition holds. Finally the test
 * reads the server's store to check that renewal was switched off.
 */
package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.SuspendSubscriptionInitialState
import ru.dorretro.feature.settings.SettingsFlowNavigator
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionFragment
import ru.dorretro.feature.subscription.suspend.success.SuccessSuspendFragment
import ru.evlarex.domain.analytics.models.StartFlow
import support.sharedJvmComposeRule

/**
 * The subscription is suspended from SubscriptionActivity as settings opens it (the suspend input on the
 * confirmation step, as the management screen asks, with the subscription's end date; going on shows the reasons): the server's reasons show, a chosen one is sent, and with no back offer from the server the success
 * step follows with that date and the server's subscription stops renewing (still active till its end).
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionSuspendTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    /**
     * The backend is closed first, then the global Koin context is cleared for the next test.
     */
    @After fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun aChosenReasonSuspendsTheSubscription() {
        val userId = backend.signIn("79990000141")
        backend.server.setSubscriptionPaid("79990000141", true) // the stand-in's own hook
        // getValue throws if the signed-in id has no stored user, and !! fails if the hook left no
        // paid subscription.
        val till = backend.server.store.users.getValue(userId).paidSubscription!!.activeTill
        val app = RuntimeEnvironment.getApplication()
        val input = SubscriptionInput.Suspend(StartFlow.NONE, SubscriptionStartDestination.DEFAULT, SuspendSubscriptionInitialState.Confirm)
        backend.koin.get<SettingsFlowNavigator>().openSubscriptionSuspend(app, input)
        // The navigator only starts an activity. Its recorded intent is taken here, and setup()
        // runs it through create, start and resume.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Screens live one fragment manager deeper than the activity's own fragments, which
        // screen() reflects.
        until { activity.screen() as? SuspendSubscriptionFragment }

        // opened on the confirmation, as the management screen opens it; going on leads to the reasons
        onScreen(app.getString(R.string.suspend_subscription_resume_subscription_message))
        // The expected text uses a two-digit day and month and a four-digit year, matching the
        // date shown on the confirmation.
        onScreen("Подписка действует до ${till.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))}.").assertIsDisplayed()
        onScreen(app.getString(R.string.suspend_subscription_resume_subscription_button)).performScrollTo().performClick()
        onScreen(app.getString(R.string.suspend_subscription_suspend_reason_title))
        onScreen("Редко пользуюсь").performScrollTo().performClick()
        onScreen(app.getString(R.string.suspend_subscription_suspend_subscription_button)).performScrollTo().performClick()

        until { activity.screen() as? SuccessSuspendFragment }
        // Here the day has no padding and the month is written out in full in Russian, so this
        // date appears in a different form from the one on the confirmation.
        onScreen(app.getString(R.string.success_suspend_description_text, till.format(DateTimeFormatter.ofPattern("d MMMM", Locale("ru"))))).assertIsDisplayed()
        // The server may update after the UI. takeIf returns null while the subscription still
        // renews, so polling continues until renewable turns false.
        val subscription = until { backend.server.store.users.getValue(userId).paidSubscription?.takeIf { !it.renewable } }
        assertFalse(subscription.renewable)
        // Suspending stops renewal but leaves activeTill in the future.
        assertTrue(subscription.activeTill.isAfter(java.time.LocalDate.now()))
    }

    private fun SubscriptionActivity.screen(): Fragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull()

    /**
     * This polls up to 100 steps, each about 100 ms of looper and Compose time. It returns the
     * first node with exactly this text, or fails and names the text.
     */
    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(100) {
            val nodes = compose.onAllNodesWithText(text)
            if (nodes.fetchSemanticsNodes().isNotEmpty()) return nodes[0]
            step()
        }
        error("'$text' is not shown")
    }

    private fun step() {
        // Pending snapshot writes are announced here so that recomposition can pick them up before
        // the looper runs.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        // The real sleep gives background threads such as network calls time to progress, since
        // the idling above only advances simulated time.
        Thread.sleep(20)
    }

    private fun <T : Any> until(value: () -> T?): T {
        // This runs step before each check, up to 300 times, and returns the first non-null value.
        repeat(300) { step(); value()?.let { return it } }
        error("timed out")
    }
}
