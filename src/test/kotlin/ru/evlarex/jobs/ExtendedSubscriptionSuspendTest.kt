package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.fragment.app.Fragment
import java.time.Duration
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
import org.robolectric.annotation.Config
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendFragment
import ru.dorretro.feature.subscription.manage.SubscriptionFragment
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import support.sharedJvmComposeRule

/**
 * The extended subscription is stopped from the subscription screen as the profile opens it (its cancel of the
 * extended subscription, the button at the list's end): the server's reasons show, a chosen one goes on, and
 * with no back offer from the server its subscription stops renewing and the screen closes. While it does not renew,
 * a tap on the extended subscription's card opens the benefits sheet with the server's extended tariff price, and its resume (the
 * stand-in's one subscription, so the main one does not renew either) opens the sheet that resumes both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's size: the screen's buttons in view
class ExtendedSubscriptionSuspendTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun aChosenReasonStopsTheExtendedSubscription() {
        val userId = backend.signIn("79990000171")
        backend.onIo { // paid through the stand-in's own hook, as in SubscriptionSuspendTest
            val transaction = backend.koin.get<PaymentsDataSource>().subscribe(PaymentPayload(null, "extended-month", PaymentType.BANK_CARD, null, "RUB"))
            assertTrue(backend.server.setTransactionPaid(transaction.uuid))
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app)).setup().get()
        until { activity.screen() as? SubscriptionFragment }
        tap(hasText(app.getString(R.string.manage_subscription_cancel_extended_button)) and hasClickAction())
        until { activity.screen() as? ExtendedSubscriptionSuspendFragment }

        onScreen("Редко пользуюсь").performClick()
        onScreen(app.getString(R.string.extended_subscription_suspend_footer_button)).performClick()

        until { backend.server.store.users.getValue(userId).paidSubscription?.takeIf { !it.renewable } }
        until { activity.screen().takeIf { it !is ExtendedSubscriptionSuspendFragment } }
    }

    @Test(timeout = 120_000)
    fun theBenefitsSheetShowsTheSuspendedTariffsPrice() {
        openWithSuspendedExtended("79990000172")
        tap(extendedCard and hasClickAction()) // the extended subscription's card
        onScreen("299 ₽") // the server's extended tariff, offered again while it does not renew
    }

    @Test(timeout = 120_000)
    fun resumingTheExtendedWithTheMainNotRenewingOffersToResumeBoth() {
        val management = openWithSuspendedExtended("79990000173")
        // the extended card shows its resume button only for a subscription the server reports not active
        management.viewModel.onResumeExtendedSubscriptionClick()
        onScreen(RuntimeEnvironment.getApplication().getString(R.string.ext_subscription_renewal_title))
    }

    @Test(timeout = 120_000)
    fun aResumeTheServerRefusesKeepsTheSheetWithItsReason() {
        val management = openWithSuspendedExtended("79990000174")
        management.viewModel.onResumeExtendedSubscriptionClick()
        val app = RuntimeEnvironment.getApplication()
        onScreen(app.getString(R.string.ext_subscription_renewal_title))
        // the subscription ended meanwhile: the server refuses to resume it
        backend.server.store.users.values.single { it.phone == "79990000174" }.paidSubscription = null
        compose.onAllNodes(hasText(app.getString(R.string.ext_subscription_renewal_confirm_button)) and hasClickAction())[0].performClick()
        onScreen("Нет активной подписки")
        onScreen(app.getString(R.string.ext_subscription_renewal_title)).assertIsDisplayed()
    }

    /** The extended subscription's card of the management screen's subscription block. */
    private val extendedCard = hasText(RuntimeEnvironment.getApplication().getString(R.string.extended_subscription_information_title)) and
        hasAnyAncestor(hasTestTag("SubscriptionInformationSection"))

    /** Scrolls the management list to the node as the user does, and taps it where it is shown. */
    private fun tap(matcher: SemanticsMatcher) {
        until { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        until { runCatching { compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(matcher) }.getOrNull() }
        step()
        compose.onAllNodes(matcher)[0].assertIsDisplayed().performClick()
    }

    /** The management screen of a user whose paid extended subscription (the stand-in's one subscription) does not renew. */
    private fun openWithSuspendedExtended(phone: String): SubscriptionFragment {
        val userId = backend.signIn(phone)
        backend.onIo {
            val transaction = backend.koin.get<PaymentsDataSource>().subscribe(PaymentPayload(null, "extended-month", PaymentType.BANK_CARD, null, "RUB"))
            assertTrue(backend.server.setTransactionPaid(transaction.uuid))
        }
        backend.server.store.users.getValue(userId).paidSubscription!!.renewable = false
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app)).setup().get()
        val management = until { activity.screen() as? SubscriptionFragment }
        // the subscription's card offers to manage it: it does not renew
        until { compose.onAllNodesWithText(app.getString(R.string.subscription_information_manage)).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        return management
    }

    private fun SubscriptionActivity.screen(): Fragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull()

    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(100) {
            val nodes = compose.onAllNodesWithText(text, substring = true)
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
