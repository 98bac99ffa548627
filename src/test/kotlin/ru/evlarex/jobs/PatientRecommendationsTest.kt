/*
 * Opens RecommendationsActivity directly with a patient input for the signed-in user's only
 * patient and checks the list built from the JobBackend server's data. Views are found by walking
 * the hierarchy with views and textsOf. Each check polls through waitFor, which advances the main
 * looper until a lookup returns non-null. The test checks that the name is visible, scrolls the
 * RecyclerView down to the ECG card and back, then clicks the one-promotion counter on the
 * therapist's card and inspects the intent Robolectric recorded.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.annotation.Config
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.recommendation.PatientRecommendationsFragment
import ru.evlarex.dorretro.presentation.recommendation.RecommendationsActivity
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput

/**
 * A patient's recommendations of one type (RecommendationsActivity opened on them, as the home
 * screen's recommendation block opens it) list the services the server recommends under the type's name,
 * and a card's promotions counter opens that service's promotions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PatientRecommendationsTest {
    /**
     * A new backend per test instance, closed in close().
     */
    private val backend = JobBackend()

    @After
    fun close() {
        // Closing the server and stopping Koin after each test lets the next test start both
        // again.
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun thePatientsRecommendationsListTheServicesAndOpenTheirPromotions() {
        val userId = backend.signIn("79990001601")
        // single fails unless the user has exactly one patient; the read holds store.lock.
        val patientId = synchronized(backend.server.store.lock) { backend.server.store.patients.values.single { it.userId == userId }.id }
        // Asks for recommendations of type "service" for this patient, opened as from the main
        // page.
        val params = TypeRecommendationParams("service", patientId, null, RecommendationsActiveScreen.MAIN_PAGE)
        val app = RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(app, RecommendationsActivity::class.java)
            .putExtra("recommendations_input", RecommendationsInput.Patient(params, isStartDestination = true))
        val activity = Robolectric.buildActivity(RecommendationsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary fragment counts only once its view exists, so waits see a fragment ready to
        // inspect.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        val screen = waitFor { shown() as? PatientRecommendationsFragment }
        // Waits until the therapist's name is among the shown texts, which means the server's list
        // has been bound.
        val texts = waitFor { textsOf(screen.requireView()).takeIf { "Приём терапевта" in it } }
        // the service's name is on screen, not under another view of its card
        val name = views(screen.requireView()).filterIsInstance<TextView>().first { it.text.toString() == "Приём терапевта" }
        // True only if some part of the name lies within the window.
        assertTrue(name.getGlobalVisibleRect(android.graphics.Rect()))
        // The message lists every shown text if the type's name is missing.
        assertTrue(texts.toString(), "Профилактика" in texts)
        // the user scrolls the list down to the ECG's card, then back up
        val list = views(screen.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.isShown }
        // Each round either finds "ЭКГ" among the shown texts or scrolls a third of the list's
        // height and returns null to keep waiting; a 600 px list moves 200 px per round.
        waitFor { textsOf(screen.requireView()).takeIf { "ЭКГ" in it } ?: run { list.scrollBy(0, list.height / 3); null } }
        // Back to the top, then the therapist's name must be shown again after rebinding.
        list.scrollToPosition(0)
        waitFor { views(screen.requireView()).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Приём терапевта" && it.isShown } }

        // the therapist's card has one promotion: its counter opens the promotions of that service
        val counter = app.resources.getQuantityString(R.plurals.recommendation_promotion_counter, 1, 1)
        // views lists outer groups before inner ones; rejecting groups that also show "ЭКГ" skips
        // containers that span the ECG card.
        val card = views(screen.requireView()).filterIsInstance<ViewGroup>()
            .first { group -> textsOf(group).let { "Приём терапевта" in it && counter in it && "ЭКГ" !in it } }
        // Clicks the counter only if it is shown and actually on screen.
        views(card).filterIsInstance<TextView>().first { it.text.toString() == counter && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }.performClick()
        // Robolectric records started activities instead of launching them; this is the one the
        // click started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PromotionsActivity::class.java.name, started?.component?.className)
        // -1 as the default makes a missing extra fail instead of passing as zero.
        assertEquals(101, started.getIntExtra("KEY_INITIAL_SERVICE_ID", -1))
        assertEquals("Приём терапевта", started.getStringExtra("KEY_INITIAL_SERVICE_NAME"))
    }

    /**
     * Pre-order and eager: the view itself, then each child's subtree in order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Hidden TextViews are left out, so the texts are what the user could see.
     */
    private fun textsOf(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun <T : Any> waitFor(value: () -> T?): T {
        // A 30 s wall-clock deadline; on expiry waitFor throws "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Idles before each check, so the first check already sees work that was posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
