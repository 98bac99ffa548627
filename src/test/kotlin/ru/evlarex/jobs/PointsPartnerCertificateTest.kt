/*
 * Exercises PointsActivity's partner certificate screens against the backend's server store. One
 * test seeds a certificate for the signed-in user, opens the certificates tab, finds that
 * certificate's list row by its title, and checks the details screen. The other opens the purchase
 * screen for a partner certificate and checks that the buy button is disabled while the request
 * runs. Every wait goes through until, and shown applies it to a Compose node lookup.
 */
package ru.evlarex.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onNodeWithText
import androidx.recyclerview.widget.RecyclerView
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
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.CertificateType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.profile.PointsParams
import ru.evlarex.dorretro.presentation.main.profile.PointsResultContract
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.evlarex.dorretro.presentation.points.PointsStartDest
import ru.evlarex.stubserver.UserCertificate
import support.sharedJvmComposeRule

/**
 * A partner certificate's details (PointsActivity's certificates tab, a partner certificate's card,
 * OzonCertificateDetailsFragment): the user sees the certificate's code and the date it is valid till, as the server
 * holds them for that certificate.
 */
@RunWith(RobolectricTestRunner::class)
class PointsPartnerCertificateTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        // Koin's global context is stopped after each test so that the next test can start its
        // own.
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun anOpenedPartnerCertificateShowsItsCodeAndValidity() {
        val userId = backend.signIn("79990001801")
        val store = backend.server.store
        // The server also reads the store while handling requests, so test edits take the store's
        // lock.
        synchronized(store.lock) {
            // The expected texts below come from this record: the title finds the row, the code is
            // shown as is, and "2027-05-19T00:00:00" is shown as "19.05.2027".
            store.users.getValue(userId).certificates +=
                UserCertificate(7, "Сертификат Ozon на 500 ₽", "uploaded", "approved", "GW383377AEXK", 500, "2027-05-19T00:00:00", "109-965-941-794-8")
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PointsActivity::class.java, PointsActivity.createUserCertificatesIntent(app, false)).setup().get()

        var card: View? = null
        // the certificate's row is drawn on the screen
        until { card = itemOf(activity.window.decorView, "Сертификат Ozon на 500 ₽"); card?.let { it.isShown && it.getGlobalVisibleRect(Rect()) } == true }
        // The until above exits only once card is non-null and visibly on screen, so the !! here
        // cannot fail.
        card!!.performClick()

        shown { compose.onNodeWithText(activity.getString(R.string.ozon_certificate_details_title)) }
        shown { compose.onNodeWithText("GW383377AEXK") }
        shown { compose.onNodeWithText("19.05.2027") }
    }

    @Test(timeout = 90_000)
    fun aPartnerCertificatesBuyButtonWaitsForTheServersAnswer() {
        val userId = backend.signIn("79990001802")
        // The e-mail wait below depends on this value: the screen is ready once its field shows
        // this address.
        synchronized(backend.server.store.lock) { backend.server.store.users.getValue(userId).email = "anna@example.com" }
        val app = RuntimeEnvironment.getApplication()
        // as the bonuses tab opens a partner certificate
        val certificate = Certificate(7, "Ozon", "Сертификат Ozon на 500 ₽", 500, "", CertificateType.UPLOADED)
        val intent = PointsResultContract().createIntent(app, PointsParams(PointsStartDest.GET_CERTIFICATE, certificate = certificate))
        val activity = Robolectric.buildActivity(PointsActivity::class.java, intent).setup().get()

        until { activity.findViewById<TextView>(R.id.edit_email)?.text?.toString() == "anna@example.com" }
        val buy = activity.findViewById<View>(R.id.certificate_buy_button)!!
        buy.performClick()
        // no second purchase can be started while the first one is under way
        assertFalse(buy.isEnabled)
        // The button comes back once the purchase request has finished; if that takes more than 20
        // s, until fails.
        until { buy.isEnabled }
    }

    /** The list item (a RecyclerView's child) that shows [text]. */
    private fun itemOf(view: View, text: String): View? = when {
        // The text must match exactly. From the matching TextView, the walk goes up through its
        // parents to the view whose parent is the RecyclerView, which is the row. It gives null if
        // the text is not inside a RecyclerView.
        view is TextView && view.text.toString() == text ->
            generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
        // Children are searched depth first in child order, and the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { itemOf(view.getChildAt(it), text) }
        else -> null
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // The loop checks done first, so a condition that already holds returns at once, without
        // idling.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the main looper's clock forward 100 ms and runs what falls due. The
            // sleep then gives real time to background threads, such as server responses. The 20 s
            // limit is real time and throws "timed out".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shown(node: () -> SemanticsNodeInteraction) {
        // assertExists throws when no node matches; runCatching turns that into the boolean until
        // polls.
        until { runCatching { node().assertExists() }.isSuccess }
    }
}
