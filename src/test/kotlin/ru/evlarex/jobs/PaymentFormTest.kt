/*
 * Follows a subscription payment link through DeepLinkParseActivity into SubscriptionActivity,
 * pays with the chosen method, and drives PaymentFormFragment's WebView by calling its
 * WebViewClient by hand, since Robolectric's shadow WebView only records loads. The redirect the
 * page would make is fetched with a real HTTP call with redirects turned off, then handed to
 * shouldOverrideUrlLoading. step advances snapshot notifications, the main looper and the Compose
 * clock together; until and onScreen repeat it a bounded number of times.
 */
package ru.evlarex.jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.findNavController
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ru.dorretro.feature.subscription.payment.form.PaymentFormFragment
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import support.sharedJvmComposeRule

/**
 * The payment page. After a method is chosen the form loads the payment_url the server
 * returned (spinner, then the page); the payment fails on the server, whose page then redirects to
 * its result page; on that redirect the form goes back and the payment method screen, asking the
 * server, opens the failure screen with the server's reason. Nothing in the app marks anything paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PaymentFormTest {
    /**
     * The Compose rule reads the subscription screens' nodes inside the activity.
     */
    @get:Rule val compose = sharedJvmComposeRule()
    /**
     * A fresh server per test instance, with its own store and payments.
     */
    private val backend = JobBackend()

    @After fun tearDown() {
        // Cleared so later tests in the same JVM get Robolectric's default CountDownTimer.
        System.clearProperty("robolectric.useRealCountDownTimer")
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun thePageRedirectLeadsToThePaymentOutcome() {
        // the payment screen polls the transaction on an android CountDownTimer: run it for real
        System.setProperty("robolectric.useRealCountDownTimer", "true")
        // The user id links this user to the transaction the pay click creates.
        val userId = backend.signIn("79990000162")
        val app = RuntimeEnvironment.getApplication()
        val link = DeepLinkParseActivity.createIntent(app, "https://clinic-booking.example/subscription/payment?interval=monthly&period=1", false, false, null, null)
        val parser = Robolectric.buildActivity(DeepLinkParseActivity::class.java, link).setup().get()
        // The parser hands off by starting another activity; that recorded intent is replayed
        // below.
        val opened: Intent = until { shadowOf(parser).nextStartedActivity }
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, opened).setup().get()
        // Exactly two method labels must exist before one is picked; the unmerged tree counts
        // tagged nodes that sit inside merged parents.
        until { compose.onAllNodesWithTag("TextPaymentMethod", useUnmergedTree = true).takeIf { it.fetchSemanticsNodes().size == 2 } }
        // Picks the method by its label from the feature's resources.
        onScreen(app.getString(R.string.sub_payment_method_yoo_money)).performClick()
        // One step lets the selection recompose before the pay button is clicked.
        step()
        compose.onAllNodesWithTag("PaymentMethodSelectionPay")[0].performScrollTo().assertIsDisplayed().performClick()

        // The form sits in a nav host's child fragment manager, so the search goes one level below
        // the activity's fragments.
        val form = until { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is PaymentFormFragment && it.view != null } as PaymentFormFragment? }
        // single fails unless the pay click created exactly one transaction for this user.
        val transaction = backend.server.payments.transactions.values.single { it.userId == userId }
        val paymentUrl = "${backend.server.baseUrl.trimEnd('/')}/pay/${transaction.uuid}"
        val binding = form.binding!!
        val webView = shadowOf(binding.webView)
        // The form loaded the URL the server returned for this transaction.
        assertEquals(paymentUrl, webView.lastLoadedUrl)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        // The shadow never finishes pages, so the finish callback is called here to end the
        // spinner phase.
        webView.webViewClient.onPageFinished(binding.webView, paymentUrl)
        until { binding.webView.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, binding.progressBar.visibility)

        // the payment fails on the server; its page now redirects (as the web view would follow it)
        backend.server.setTransactionCanceled(transaction.uuid)
        // With redirects off, the 302 and its Location header are seen rather than followed; use
        // closes the response.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(paymentUrl).build()).execute().use { assertEquals(302, it.code); it.header("Location")!! }
        // false lets the web view load the result page itself; the test then waits for the screen
        // change that follows.
        assertFalse(webView.webViewClient.shouldOverrideUrlLoading(binding.webView, request(redirect)))

        val navController = activity.findNavController(R.id.nav_host_subscription_activity)
        // Polls until the nav graph reaches the failure screen, or fails after 300 steps.
        until { navController.currentDestination?.id?.takeIf { it == R.id.paymentFailureFragment } }
        onScreen("Платёж отклонён")
        // Status and subscription are read from the server: the cancel stands and nothing was
        // paid.
        assertEquals("canceled", transaction.status)
        assertNull(backend.server.store.users.getValue(userId).paidSubscription)
    }

    /**
     * A minimal request shaped like a main-frame GET redirect without a user gesture, which is
     * what a followed redirect looks like.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Up to 100 steps, 10 s of looper and Compose time; returns the first matching node.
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
        // Applies snapshot writes made off the main thread so recomposition gets scheduled.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The Compose clock is moved separately from the looper, so both move by the same 100 ms.
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(20)
    }

    private fun <T : Any> until(value: () -> T?): T {
        // Steps before each check, so the first call already sees one round of progress; 300
        // rounds before "timed out".
        repeat(300) { step(); value()?.let { return it } }
        error("timed out")
    }
}
