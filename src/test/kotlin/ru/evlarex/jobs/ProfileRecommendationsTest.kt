/*
 * Signs a user in on the backend, opens the main screen's profile tab, taps the Compose
 * "Рекомендации" row, then builds the RecommendationsActivity whose intent Robolectric recorded.
 * The types screen lists a "Профилактика" card, and the layout of its count and words is checked
 * from their screen positions. Tapping the card opens the recommended services, the back arrow
 * finishes the activity, and a user with every service hidden sees the empty text. Every wait goes
 * through waitFor, which advances the main looper and polls a lambda until it returns non-null or
 * 30 s pass.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.recommendation.PatientRecommendationsFragment
import ru.evlarex.dorretro.presentation.recommendation.RecommendationsActivity
import ru.evlarex.dorretro.presentation.recommendation.TypeRecommendationsFragment
import support.sharedJvmComposeRule

/**
 * The profile's "Рекомендации" (RecommendationsActivity on its types, TypeRecommendationsFragment): the
 * server's recommendation types of the user's patients are listed, each card with its count of services and the
 * words beside it, and a type opens its recommended services;
 * a user with none sees the empty view.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRecommendationsTest {
    /**
     * The Compose rule used to find the profile's rows, which are Compose nodes rather than Views.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theTypesAreListedAndATypeOpensItsRecommendations() {
        // Signs in before any screen opens, so the screens load as this user.
        backend.signIn("79990001805")
        val (activity, shown) = openFromTheProfile()

        val types = waitFor { shown() as? TypeRecommendationsFragment }
        // Needs a shown TextView with exactly this text whose rect is at least partly on screen.
        val row = waitFor { views(types.requireView()).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Профилактика" && it.getGlobalVisibleRect(android.graphics.Rect()) } }
        // the card's count of services, with the words beside it
        val card = views(clickable(row)).filterIsInstance<TextView>().filter { it.isShown }
        val count = card.first { it.text.toString() == "3" }
        val words = card.first { it.text.toString() == "приёма на курс" }
        // getLocationOnScreen fills each array as [x, y].
        val (countAt, wordsAt) = IntArray(2).also(count::getLocationOnScreen) to IntArray(2).also(words::getLocationOnScreen)
        // Equal y means the count and the words share a line.
        assertEquals(countAt[1], wordsAt[1])
        // The words start at or right of the count's right edge; for example, count at x=40 with
        // width 20 needs words at x≥60.
        assertTrue(wordsAt[0] >= countAt[0] + count.width)
        clickable(row).performClick()

        val services = waitFor { shown() as? PatientRecommendationsFragment }
        waitFor { texts(services.requireView()).takeIf { "Приём терапевта" in it } }
        assertEquals(false, activity.isFinishing)
    }

    @Test(timeout = 120_000)
    fun aUserWithNoRecommendationsSeesTheEmptyView() {
        // signIn returns the user's id, which is used to reach that user's record in the store.
        val userId = backend.signIn("79990001806")
        val store = backend.server.store
        // Under the store's lock, adds every service id to the user's hidden recommendations, so
        // nothing is left to list.
        synchronized(store.lock) { store.users.getValue(userId).hiddenRecommendations += store.services.map { it.id } }
        val (activity, shown) = openFromTheProfile()

        val types = waitFor { shown() as? TypeRecommendationsFragment }
        waitFor { texts(types.requireView()).takeIf { activity.getString(R.string.recommendations_empty) in it } }
    }

    @Test(timeout = 120_000)
    fun theBackArrowOfTheTypesClosesTheScreen() {
        backend.signIn("79990001808")
        val (activity, shown) = openFromTheProfile()

        val types = waitFor { shown() as? TypeRecommendationsFragment }
        types.requireView().requireViewById<View>(R.id.iv_recommendations_back).performClick()
        // takeIf turns false into null, so waitFor keeps polling until the activity is finishing.
        waitFor { activity.isFinishing.takeIf { it } }
    }

    /** The profile tab of the main screen, its "Рекомендации" row tapped; the screen it starts. */
    private fun openFromTheProfile(): Pair<RecommendationsActivity, () -> Fragment?> {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        // Waits until the bottom navigation's menu has the profile item before clicking it.
        waitFor { navigation.menu.findItem(R.id.nav_profile) }
        navigation.findViewById<View>(R.id.nav_profile)!!.performClick()
        // Waits for the Compose row to exist, scrolls it into view, then clicks it.
        shown { compose.onNodeWithText(app.getString(R.string.profile_section_recommendations)) }.performScrollTo().performClick()
        // Robolectric records the started intent instead of launching it, so the test builds that
        // activity itself.
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(RecommendationsActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RecommendationsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Returns the current destination only once its view exists, so callers can poll it with
        // waitFor.
        return activity to { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
    }

    /**
     * Climbs from the view through its parents to the first one with a click listener.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    /**
     * Pre-order list of the view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Retries until assertExists passes, then returns the node.
     */
    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction =
        waitFor { node().takeIf { runCatching { it.assertExists() }.isSuccess } }

    /**
     * Each round advances the main looper by 100 ms and then calls value; the 30 s limit is real
     * time and fits inside the tests' 120 s timeout.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
