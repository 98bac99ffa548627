/*
 * Runs DocumentsActivity under Robolectric against the test backend, whose store is seeded and
 * later read directly, and checks the outcome both in that store and in the Compose list. Each
 * step waits through until, which advances the main looper in 100 ms steps with short real sleeps
 * between them and fails after 20 seconds; shown and the view lookups build on it. Every read and
 * write of the store here happens under store.lock.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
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
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.DocumentsFragment
import ru.evlarex.stubserver.Directory
import support.sharedJvmComposeRule

/**
 * A folder moved from the documents list (DocumentsActivity; the move action of the folder's menu opens
 * DocumentMoveFragment): the user opens the target folder in the move screen and pastes there; the server keeps
 * the folder in its new place and the list, back on screen, no longer shows it.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsMoveTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend.
     */
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        // Stops the global Koin context, so the next test's application starts from none.
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aFolderMovedIntoAnotherIsKeptThereAndTheListIsTold() {
        val userId = backend.signIn("79990001601")
        val store = backend.server.store
        // Seeded before the activity is built, so the list's first load already has both folders.
        synchronized(store.lock) {
            store.directories["601"] = Directory("601", userId, "Анализы", null)
            store.directories["602"] = Directory("602", userId, "Выписки", null)
        }
        val activity = Robolectric.buildActivity(
            DocumentsActivity::class.java,
            DocumentsActivity.createIntent(RuntimeEnvironment.getApplication()),
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_documents_nav_host) as NavHostFragment
        // The nav host creates its start fragment only as the looper runs, so the cast on the next
        // line would throw if done before this wait.
        until { (host.childFragmentManager.primaryNavigationFragment as? DocumentsFragment)?.view != null }
        val list = host.childFragmentManager.primaryNavigationFragment as DocumentsFragment
        shown { compose.onNodeWithText("Анализы") }

        // the folder's menu, its move action
        compose.onNode(hasTestTag("BtnActionMenu") and hasAnySibling(hasText("Анализы")), useUnmergedTree = true).performClick()
        // The sheet is a child fragment of the list, not of the host, and its view exists only
        // after the looper has run.
        until { list.childFragmentManager.findFragmentByTag("DirActionsBottomSheet")?.view != null }
        list.childFragmentManager.findFragmentByTag("DirActionsBottomSheet")!!.requireView().requireViewById<View>(R.id.dir_action_move).performClick()
        until { host.navController.currentDestination?.id == R.id.fragment_document_move }
        shown { compose.onNodeWithText("Выписки") }.performClick()
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The title switching to the target's name shows the folder was entered before the paste.
        until { screen.requireViewById<android.widget.TextView>(R.id.title_text_view).text.toString() == "Выписки" }
        assertTrue(displayed(screen.requireViewById(R.id.title_text_view)))
        // single throws unless exactly one visible view reads this word.
        shownWithText(screen, "Переместить").performClick()

        until { host.navController.currentDestination?.id == R.id.fragment_documents }
        // The moved folder's parent is now the target's id.
        assertEquals("602", synchronized(store.lock) { store.directories["601"]!!.parentId })
        // the list, reloaded, shows the target folder alone
        until { runCatching { compose.onNodeWithText("Выписки").assertExists(); compose.onNodeWithText("Анализы").assertDoesNotExist() }.isSuccess }
    }

    /**
     * Returns at once if done is already true; otherwise each round runs 100 ms of looper time and
     * sleeps 20 ms of real time, so work off the main thread can finish.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        // node is called again on each try and once more for the result, so the returned
        // interaction reflects the tree after the wait.
        until { runCatching { node().assertExists() }.isSuccess }
        return node()
    }

    /** The view under [root] that shows exactly [word], drawn on the screen (shown, with a visible area). */
    private fun shownWithText(root: View, word: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as android.widget.TextView).text.toString() == word && displayed(it) }

    /**
     * isShown needs the view and all its ancestors visible and attached; the rect check also needs
     * some part of it inside the window.
     */
    private fun displayed(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())
}
