/*
 * Buys a telemedicine certificate priced at 1000 points through PointsActivity opened with that
 * certificate's intent. With 600 points, the purchase shows the error message and leaves the
 * server's balance at 600. After the balance is raised to 1500, the same button leads to "Заявка
 * принята", and the balance drops to 500 with a −1000 history entry. Every wait polls the main
 * looper through until, whose timeout message lists the texts then on screen.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.CertificateType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.points.PointsActivity
import support.sharedJvmComposeRule

/**
 * The telemedicine certificate bought with points (PointsActivity opened with the certificate's intent,
 * its GetTelemedCertificateFragment): with too few points the server refuses and the user is shown an error, with enough
 * the points are taken on the server and the screen says the request is accepted.
 */
@RunWith(RobolectricTestRunner::class)
class PointsTelemedCertificateTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()
    /**
     * Points at the activity's view texts once it is built; before that, a timeout reports an
     * empty list.
     */
    private var shownViews: () -> List<String> = { emptyList() }
    /**
     * The price of 1000 drives the numbers checked below: 600 is too few, and 1500 − 1000 leaves
     * 500.
     */
    private val certificate = Certificate(1, "Телемедицина", "Консультация врача онлайн", 1000, "", CertificateType.NP_PROMOCODE)

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aCertificateIsBoughtWithEnoughPointsOnly() {
        val userId = backend.signIn("79990001801")
        val store = backend.server.store
        synchronized(store.lock) { store.users.getValue(userId).points = 600 }
        val activity = Robolectric.buildActivity(
            PointsActivity::class.java,
            PointsActivity.createTelemedCertificateIntent(RuntimeEnvironment.getApplication(), certificate, null, StartFlow.USER_PROFILE),
        ).setup().get()
        shownViews = { texts(activity.window.decorView) }

        shown { compose.onNodeWithText(activity.getString(R.string.get_telemed_certificate_screen_title)) }
        // This text sits in ordinary views, not Compose nodes, so it is searched through texts
        // rather than shown.
        until { texts(activity.window.decorView).contains("Обменяйте баллы на сертификат") }
        shown { compose.onNodeWithText("Получить сертификат") }.performClick()
        until { texts(activity.window.decorView).contains(activity.getString(R.string.error_message)) }
        // The failed purchase must leave the server's balance untouched.
        assertEquals(600, synchronized(store.lock) { store.users.getValue(userId).points })

        synchronized(store.lock) { store.users.getValue(userId).points = 1500 }
        // No wait is needed here, since the button was already found on screen before.
        compose.onNodeWithText("Получить сертификат").performClick()
        shown { compose.onNodeWithText("Заявка принята") }
        synchronized(store.lock) {
            val user = store.users.getValue(userId)
            // The worked case is 1500 − 1000 = 500, and the newest history entry carries −1000.
            assertEquals(500, user.points)
            assertEquals(-1000, user.pointsHistory.last().third)
        }
        // Success also sets the activity's result to RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Collects the text of every TextView depth first, in child order; views that are neither
     * TextViews nor ViewGroups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // The message lists the views' texts at the moment of failure to show what the screen
            // held.
            check(System.currentTimeMillis() < end) { "timed out; the views show ${shownViews()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        until { runCatching { node().assertExists() }.isSuccess }
        // A new interaction is returned after the wait, for actions such as performClick.
        return node()
    }
}
