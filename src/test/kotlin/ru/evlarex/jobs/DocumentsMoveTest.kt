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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.DocumentsFragment
import ru.evlarex.dorretro.presentation.doc.DocumentsSignal
import ru.evlarex.stubserver.Directory
import support.sharedJvmComposeRule

/**
 * A folder moved from the documents list (DocumentsActivity; the list's move action opens
 * DocumentMoveFragment): the user opens the target folder in the move screen and pastes there; the server keeps
 * the folder in its new place and the list, back on screen, is told what moved where.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsMoveTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aFolderMovedIntoAnotherIsKeptThereAndTheListIsTold() {
        val userId = backend.signIn("79990001601")
        val store = backend.server.store
        synchronized(store.lock) {
            store.directories["601"] = Directory("601", userId, "Анализы", null)
            store.directories["602"] = Directory("602", userId, "Выписки", null)
        }
        val activity = Robolectric.buildActivity(
            DocumentsActivity::class.java,
            DocumentsActivity.createIntent(RuntimeEnvironment.getApplication()),
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_documents_nav_host) as NavHostFragment
        until { (host.childFragmentManager.primaryNavigationFragment as? DocumentsFragment)?.view != null }
        val list = host.childFragmentManager.primaryNavigationFragment as DocumentsFragment
        until { list.viewModel.getDocuments().size == 2 }

        // the folder's "move" action
        list.onDirectoryMove(list.viewModel.getDocuments().single { it.name == "Анализы" } as Document.Directory)
        until { host.navController.currentDestination?.id == R.id.fragment_document_move }
        shown { compose.onNodeWithText("Выписки") }.performClick()
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        until { screen.requireViewById<android.widget.TextView>(R.id.title_text_view).text.toString() == "Выписки" }
        screen.requireViewById<View>(R.id.paste_button).performClick()

        until { host.navController.currentDestination?.id == R.id.fragment_documents }
        assertEquals("602", synchronized(store.lock) { store.directories["601"]!!.parentId })
        // the list is told what moved where
        val signal = activity.signalData.value as DocumentsSignal.MoveFireOrDirectory
        assertEquals("601" to "602", signal.documentForMoving.id to signal.directoryTo?.id)
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        until { runCatching { node().assertExists() }.isSuccess }
        return node()
    }
}
