package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.fragment.app.Fragment
import java.time.Duration
import androidx.compose.ui.test.assertIsDisplayed
import org.robolectric.annotation.Config
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.extended.backoffer.ExtendedDefaultBackOfferFragment
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendFragment
import ru.dorretro.feature.subscription.manage.SubscriptionFragment
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import support.sharedJvmComposeRule

/**
 * The default back offer of the extended subscription's stop, as the suspend step opens it from the subscription
 * screen: for a stop over its price the server offers what the subscription still gives; it shows, and stopping all
 * the same stops the server's renewal and closes the offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's size: the screen's buttons in view
class ExtendedBackOfferTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun theOfferShowsAndStoppingAllTheSameStops() {
        val userId = backend.signIn("79990000172")
        backend.onIo { // paid through the stand-in's own hook, as in SubscriptionSuspendTest
            val transaction = backend.koin.get<PaymentsDataSource>().subscribe(PaymentPayload(null, "extended-month", PaymentType.BANK_CARD, null, "RUB"))
            assertTrue(backend.server.setTransactionPaid(transaction.uuid))
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app)).setup().get()
        until { activity.screen() as? SubscriptionFragment }
        // the management list scrolled to its button that stops the extended subscription, tapped
        val stop = hasText(app.getString(R.string.manage_subscription_cancel_extended_button)) and hasClickAction()
        until { runCatching { compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(stop) }.getOrNull() }
        step()
        compose.onAllNodes(stop)[0].assertIsDisplayed().performClick()
        until { activity.screen() as? ExtendedSubscriptionSuspendFragment }

        onScreen("Дорого").performClick()
        onScreen(app.getString(R.string.extended_subscription_suspend_footer_button)).performClick()

        until { activity.screen() as? ExtendedDefaultBackOfferFragment }
        onScreen("Приоритет в очереди")
        assertTrue(backend.server.store.users.getValue(userId).paidSubscription!!.renewable) // the offer stops nothing yet
        // the offer's last button, in view at a phone's size, tapped
        onScreen(app.getString(R.string.extended_default_second_button_name)).assertIsDisplayed().performClick()

        until { backend.server.store.users.getValue(userId).paidSubscription?.takeIf { !it.renewable } }
        until { activity.screen().takeIf { it !is ExtendedDefaultBackOfferFragment } }
    }

    private fun SubscriptionActivity.screen(): Fragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull()

    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(100) {
            val nodes = compose.onAllNodesWithText(text)
            if (nodes.fetchSemanticsNodes().isNotEmpty()) return nodes[0]
            step()
        }
        error("'$text' is not shown")
    }

    private fun step() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(20)
    }

    private fun <T : Any> until(value: () -> T?): T {
        repeat(300) { step(); value()?.let { return it } }
        error("timed out")
    }
}
