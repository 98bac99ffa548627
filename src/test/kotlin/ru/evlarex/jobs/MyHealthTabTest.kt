/*
 * Drives MainActivity under Robolectric, signed in against JobBackend's server, to the tests tab
 * and checks that the server's first quiz is listed and opens on its detail. A bottom navigation
 * tap leads to MyHealthFragment in the nav host. The quiz card is found in the Compose tree, then
 * brought into view by swiping before it is tapped. The started intent must target QuizActivity
 * with a DetailStart holding that quiz's id. Every step waits through waitFor, which pumps the
 * main looper.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.quiz.QuizActivity
import ru.evlarex.dorretro.presentation.quiz.QuizStartDestination
import ru.evlarex.dorretro.presentation.test.MyHealthFragment
import support.sharedJvmComposeRule

/** The tests tab of the main screen (nav_tests, MyHealthFragment) shows the server's quizzes and opens one. */
@RunWith(RobolectricTestRunner::class)
class MyHealthTabTest {
    /**
     * One Compose rule serves both the Compose checks and the node lookups on the activity's
     * composition.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        // The backend is closed before Koin is stopped, and stopKoin clears the global Koin
        // context so a later test in the same JVM does not meet this test's definitions.
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theTestsTabShowsTheServersQuizzesAndATappedQuizOpensItsDetail() {
        backend.signIn("79990001403")
        // The quiz is read from the server's store before the screen loads, so first() throws if
        // the store holds no quiz.
        val quiz = backend.server.store.quizzes.first()
        val intent = MainActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // the user taps the tests item of the bottom navigation
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        // findItem returns null until the menu holds the tests item, so this waits for it before
        // the item's view is clicked.
        waitFor { navigation.menu.findItem(R.id.nav_tests) }
        navigation.findViewById<View>(R.id.nav_tests)!!.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the shown destination, and the safe cast gives null
        // until it is MyHealthFragment.
        waitFor { host.childFragmentManager.primaryNavigationFragment as? MyHealthFragment }
        assertEquals(R.id.nav_tests, host.navController.currentDestination?.id)

        // the quizzes section lists the server's quiz
        val card = waitFor {
            // takeIf turns an empty match into null so waitFor keeps polling, and onFirst takes
            // the first node if the name appears more than once.
            compose.onAllNodesWithText(quiz.name).takeIf { nodes -> nodes.fetchSemanticsNodes().isNotEmpty() }?.onFirst()
        }
        // the user swipes the screen up to the quizzes section and taps the card
        val screen = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        waitFor {
            // Bounds of zero height count as not yet on screen: the elvis branch swipes the
            // scrolling screen up once and yields null, so each turn without height swipes again.
            card.fetchSemanticsNode().boundsInRoot.takeIf { it.height > 0 } ?: null.also { screen.performTouchInput { swipeUp() } }
        }
        card.assertIsDisplayed().performClick()

        // the quiz opens on its detail
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(QuizActivity::class.java.name, next.component?.className)
        // IntentCompat reads the typed parcelable on every API level, and the cast below fails if
        // the destination is not a DetailStart.
        val start = IntentCompat.getParcelableExtra(next, "start_destination", QuizStartDestination::class.java)
        assertEquals(quiz.id, (start as QuizStartDestination.DetailStart).id)
    }

    /**
     * Idles the main looper 100 ms of clock time per turn and returns the first non-null value,
     * failing after 30 s of real time.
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
