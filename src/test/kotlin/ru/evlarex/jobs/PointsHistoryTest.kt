package ru.evlarex.jobs

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.evlarex.dorretro.presentation.points.certificates.PointsFragment
import ru.dorretro.feature.settings.userinfo.UserInfoFlowActivity
import support.sharedJvmComposeRule

/**
 * The points history (PointsActivity's points screen, its "История баллов" button, PointsHistoryFragment):
 * the user sees the operations the server holds for them, each day with its date and each event with its title and
 * signed amount, and the points not yet credited above them. "Как получить баллы" lists the server's tasks; a task's
 * action opens its screen, and system back returns to the points screen.
 */
@RunWith(RobolectricTestRunner::class)
class PointsHistoryTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun theHistoryShowsTheServersPointsOperations() {
        val userId = backend.signIn("79990001801")
        val store = backend.server.store
        synchronized(store.lock) {
            store.users.getValue(userId).pointsHistory += listOf(
                Triple("2026-11-02", "Запись на приём", 100),
                Triple("2026-11-20", "Отмена записи на приём", -100),
            )
            store.users.getValue(userId).delayedPoints += Triple("2026-11-25", "Отзыв о клинике", 150)
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PointsActivity::class.java, Intent(app, PointsActivity::class.java)).setup().get()

        shown { compose.onNodeWithText(activity.getString(R.string.points_history)) }.performClick()
        shown { compose.onNodeWithText("Отмена записи на приём") }
        shown { compose.onNodeWithText("20.11.2026") }
        shown { compose.onNodeWithText("\u2212\u00A0100") }
        shown { compose.onNodeWithText("Запись на приём") }
        shown { compose.onNodeWithText("02.11.2026") }
        shown { compose.onNodeWithText("+\u00A0100") }
        // the points not yet credited stand above the history
        val delayed = shown { compose.onNodeWithText(activity.resources.getQuantityString(R.plurals.points_history_delayed_points, 150, 150)) }
        val newest = compose.onNodeWithText("Отмена записи на приём")
        assertTrue(delayed.fetchSemanticsNode().boundsInRoot.bottom <= newest.fetchSemanticsNode().boundsInRoot.top)
    }

    @Test(timeout = 90_000)
    fun howToEarnListsTheServersTasksWhoseActionOpensItsScreen() {
        backend.signIn("79990001804")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PointsActivity::class.java, Intent(app, PointsActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigationHost) as NavHostFragment

        shown { compose.onNodeWithText(activity.getString(R.string.points_how_to)) }.performClick()
        // the tasks stand on the screen, not only in a hidden list
        shown { compose.onNodeWithText("Заполните профиль") }.assertIsDisplayed()
        shown { compose.onNodeWithText("Запишитесь на приём") }.assertIsDisplayed()
        shown { compose.onNodeWithText("Укажите почту") }.assertIsDisplayed()
        // the e-mail task's action opens the account's e-mail form
        shown { compose.onNodeWithText("Указать") }.performClick()
        assertEquals(UserInfoFlowActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // system back steps back to the points screen, as the checklist's own back does
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PointsFragment)
        assertFalse(activity.isFinishing)
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        val end = System.currentTimeMillis() + 20_000
        while (runCatching { node().assertExists() }.isFailure) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return node()
    }
}
