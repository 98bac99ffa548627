/*
 * Opens the subscription payment step from a payment link: DeepLinkParseActivity's started intent
 * is replayed into SubscriptionActivity. The test waits for PaymentMethodSelectionFragment and the
 * two method labels, picks one and clicks pay. It then reads the nav arguments of the payment form
 * and the transaction the JobBackend server created. Every wait goes through step, which advances
 * snapshots, the main looper and the Compose clock by 100 ms per round.
 */
package ru.evlarex.jobs

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.findNavController
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import ru.dorretro.feature.subscription.model.PaymentParams
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionFragment
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import support.sharedJvmComposeRule

/**
 * The payment method choice of the subscription graph, as a payment link opens it (DeepLinkParseActivity routes
 * the server's choose_payment_method to SubscriptionActivity on that step): the server's methods show, one is chosen
 * and paying goes to the payment page of a transaction for that tariff and method; nothing is paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PaymentMethodSelectionTest {
    /**
     * The Compose rule reads the method list and pay button.
     */
    @get:Rule val compose = sharedJvmComposeRule()
    /**
     * A new backend per test instance, so each test starts with an empty set of transactions.
     */
    private val backend = JobBackend()

    /**
     * Closes the server, then stops Koin so the next test's application can start it again.
     */
    @After fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun aChosenMethodGoesToItsPayment() {
        val userId = backend.signIn("79990000161")
        val app = RuntimeEnvironment.getApplication()
        val link = DeepLinkParseActivity.createIntent(app, "https://clinic-booking.example/subscription/payment?interval=monthly&period=1", false, false, null, null)
        val parser = Robolectric.buildActivity(DeepLinkParseActivity::class.java, link).setup().get()
        // Robolectric records the activity the parser starts; until waits until one appears.
        val opened: Intent = until { shadowOf(parser).nextStartedActivity }
        // The parser must route this link to SubscriptionActivity.
        assertEquals(SubscriptionActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, opened).setup().get()
        // The selection screen lives in the nav host's child fragment manager, one level below the
        // activity's fragments.
        until { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is PaymentMethodSelectionFragment } }

        // the server's methods (SberPay only with its app installed): a card and YooMoney
        val methods = until { compose.onAllNodesWithTag("TextPaymentMethod", useUnmergedTree = true).takeIf { it.fetchSemanticsNodes().size == 2 } }
        // Exactly two, so a third method on the list fails the test.
        assertEquals(2, methods.fetchSemanticsNodes().size)
        // The method is picked by its label from the feature's string resources.
        onScreen(app.getString(R.string.sub_payment_method_yoo_money)).performClick()
        // Lets the choice recompose before the pay button is clicked.
        step()
        compose.onAllNodesWithTag("PaymentMethodSelectionPay")[0].performScrollTo().assertIsDisplayed().performClick()

        val navController = activity.findNavController(R.id.nav_host_subscription_activity)
        // Reaching paymentFormFragment means pay succeeded and navigation ran.
        until { navController.currentDestination?.id?.takeIf { it == R.id.paymentFormFragment } }
        // The form's arguments carry the chosen method and the payment URL under "paymentParams".
        val params = navController.currentBackStackEntry!!.arguments!!.getParcelable<PaymentParams>("paymentParams")!!
        // single fails unless exactly one transaction exists for this user.
        val transaction = backend.server.payments.transactions.values.single { it.userId == userId }
        assertEquals(PaymentType.YOO_MONEY, params.paymentMethod)
        // The URL built from the server's base without its trailing slash, so no double slash
        // appears before "pay".
        assertEquals("${backend.server.baseUrl.trimEnd('/')}/pay/${transaction.uuid}", params.paymentUrl)
        // The transaction records the method type and the monthly tariff; a missing tariff reads
        // as null and fails.
        assertEquals("yoo_money" to "tariff-month", transaction.methodType to transaction.tariff?.uuid)
        // Still pending: choosing and paying only created the transaction.
        assertEquals("pending", transaction.status)
        assertNull(backend.server.store.users.getValue(userId).paidSubscription) // nothing paid here
    }

    /**
     * Polls up to 100 rounds and returns the first node with the text, else fails naming it.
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
        // Applies pending snapshot writes so Compose sees state changed off the main thread.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The Compose clock advances on its own, so it is moved by the same 100 ms as the looper.
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(20)
    }

    private fun <T : Any> until(value: () -> T?): T {
        // At most 300 rounds, each stepping before the check; a non-null value ends the wait at
        // once.
        repeat(300) { step(); value()?.let { return it } }
        error("timed out")
    }
}
