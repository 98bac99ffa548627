/*
 * Opens DocumentsActivity on its list fragment, then drives the rename and e-mail screens through
 * real views and Compose nodes while the test backend's store is seeded and checked under its
 * lock. open builds the activity and waits for the list; fragmentView returns a screen's view only
 * once the nav host's primary fragment is of the asked type; until waits for a condition; settle
 * only lets time pass. A failed rename is checked with settle because nothing is expected to
 * change, then the store, the destination and the field's error are compared.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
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
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import support.sharedJvmComposeRule
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.AddEmailDocumentsFragment
import ru.evlarex.dorretro.presentation.doc.DocumentRenameFragment
import ru.evlarex.dorretro.presentation.doc.DocumentSendEmailFragment
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.DocumentsFragment
import ru.evlarex.stubserver.Directory
import ru.evlarex.stubserver.StoredFile

/**
 * The documents screens (DocumentsActivity with its list): a folder renamed from its menu on the list is renamed on
 * the server and shown by its new name (an empty name is refused with nothing sent), so is a file from its menu (which
 * closes), and a user without an e-mail who sends
 * documents by mail first gives one, which the server keeps, and goes on to the sending screen.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsRenameEmailTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * JUnit builds a new instance per test, so each test signs in on a fresh backend.
     */
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        // Stops the global Koin context so the next test's application can start it again.
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aFolderRenamedFromTheListIsRenamedOnTheServerAndTheListIsTold() {
        val userId = backend.signIn("79990001501")
        val store = backend.server.store
        synchronized(store.lock) { store.directories["501"] = Directory("501", userId, "Анализы", null) }
        // Only the nav host is needed here; the activity is dropped.
        val (_, host) = open()
        val list = host.childFragmentManager.primaryNavigationFragment as DocumentsFragment
        until { runCatching { compose.onNodeWithText("Анализы").assertExists() }.isSuccess }

        // the folder's menu, its item labelled rename
        compose.onNode(hasTestTag("BtnActionMenu") and hasAnySibling(hasText("Анализы")), useUnmergedTree = true).performClick()
        until { list.childFragmentManager.findFragmentByTag("DirActionsBottomSheet")?.view != null }
        // The sheet must hold exactly one view with this label, as single throws otherwise; the
        // click then goes to that view's parent rather than the text view.
        val labels = ArrayList<View>().also { list.childFragmentManager.findFragmentByTag("DirActionsBottomSheet")!!.requireView().findViewsWithText(it, "Переименовать", View.FIND_VIEWS_WITH_TEXT) }
        (labels.single().parent as View).performClick()
        // fragmentView stays null while the list is still the primary fragment or the rename
        // fragment has no view yet.
        until { fragmentView<DocumentRenameFragment>(host) != null }
        val screen = fragmentView<DocumentRenameFragment>(host)!!
        val name = screen.requireViewById<EditText>(R.id.edit_name)
        // The field opens filled with the folder's current name.
        assertEquals("Анализы", name.text.toString())
        assertTrue(displayed(name))

        name.setText("")
        shownWithText(screen, "Сохранить").performClick()
        // A fixed wait instead of until, since the expected outcome is that nothing happens: no
        // request, no navigation.
        settle()
        // The refusal is the error set on the input layout; the store keeps the old name and the
        // rename screen stays current.
        assertTrue(!screen.requireViewById<TextInputLayout>(R.id.input_layout_name).error.isNullOrBlank())
        assertEquals("Анализы", synchronized(store.lock) { store.directories["501"]!!.name })
        assertEquals(R.id.fragment_document_rename, host.navController.currentDestination?.id)

        // The same screen and button are reused for the second, valid attempt.
        name.setText("Анализы 2024")
        shownWithText(screen, "Сохранить").performClick()
        // Saving a valid name returns to the list destination; the store is read only after that.
        until { host.navController.currentDestination?.id == R.id.fragment_documents }
        assertEquals("Анализы 2024", synchronized(store.lock) { store.directories["501"]!!.name })
        // the list shows the folder by its new name
        until { runCatching { compose.onNodeWithText("Анализы 2024").assertExists() }.isSuccess }
    }

    @Test(timeout = 90_000)
    fun aFileRenamedFromItsMenuIsRenamedOnTheServerAndListed() {
        val userId = backend.signIn("79990001503")
        val store = backend.server.store
        val now = System.currentTimeMillis() / 1000
        synchronized(store.lock) { store.files["503"] = StoredFile("503", userId, "Анализ крови", null, "pdf", "application/pdf", "%PDF-1.4".toByteArray(), now, now, null) }
        val (_, host) = open()
        val list = host.childFragmentManager.primaryNavigationFragment as DocumentsFragment
        until { runCatching { compose.onNodeWithText("Анализ крови").assertExists() }.isSuccess }

        // the file's menu, its item labelled rename
        compose.onNode(hasTestTag("BtnActionMenu") and hasAnySibling(hasText("Анализ крови")), useUnmergedTree = true).performClick()
        until { list.childFragmentManager.findFragmentByTag("FileActionsBottomSheet")?.view != null }
        val labels = ArrayList<View>().also { list.childFragmentManager.findFragmentByTag("FileActionsBottomSheet")!!.requireView().findViewsWithText(it, "Переименовать", View.FIND_VIEWS_WITH_TEXT) }
        (labels.single().parent as View).performClick()
        // The file path goes through FileActionsBottomSheet but lands on the same
        // DocumentRenameFragment as the folder's.
        until { fragmentView<DocumentRenameFragment>(host) != null }
        val screen = fragmentView<DocumentRenameFragment>(host)!!
        screen.requireViewById<EditText>(R.id.edit_name).setText("Анализ крови 2024")
        shownWithText(screen, "Сохранить").performClick()

        until { host.navController.currentDestination?.id == R.id.fragment_documents }
        assertEquals("Анализ крови 2024", synchronized(store.lock) { store.files["503"]!!.name })
        until { runCatching { compose.onNodeWithText("Анализ крови 2024").assertExists() }.isSuccess }
        // After the rename, the list's child fragments no longer hold the file's sheet.
        assertTrue(list.childFragmentManager.findFragmentByTag("FileActionsBottomSheet") == null)
    }

    @Test(timeout = 90_000)
    fun aUserWithoutEmailGivesOneBeforeSendingDocuments() {
        // The freshly signed-in user is expected to have no e-mail in the store.
        val userId = backend.signIn("79990001502")
        val store = backend.server.store
        val (activity, host) = open()
        // sending by mail with no e-mail known opens the add-email screen
        activity.sendEmail("")
        until { fragmentView<AddEmailDocumentsFragment>(host) != null }
        val screen = fragmentView<AddEmailDocumentsFragment>(host)!!
        screen.requireViewById<EditText>(R.id.edit_email_text).setText("ivan@example.com")
        shownWithText(screen, "Сохранить").performClick()

        // Saving the address moves the flow straight to the sending screen, and the store now
        // holds the address for this user.
        until { host.navController.currentDestination?.id == R.id.fragment_document_send_email }
        assertEquals("ivan@example.com", synchronized(store.lock) { store.users[userId]!!.email })
        until { fragmentView<DocumentSendEmailFragment>(host) != null }
        val description = fragmentView<DocumentSendEmailFragment>(host)!!.requireViewById<TextView>(R.id.description_text)
        // The sending screen's description names the saved address and is visible.
        assertTrue(description.text.contains("ivan@example.com") && displayed(description))
    }

    private fun open(): Pair<DocumentsActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(DocumentsActivity::class.java, DocumentsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_documents_nav_host) as NavHostFragment
        // Returns only when the list fragment has a view, so callers can cast the primary fragment
        // to DocumentsFragment.
        until { (host.childFragmentManager.primaryNavigationFragment as? DocumentsFragment)?.view != null }
        return activity to host
    }

    /**
     * Reified T lets the primary fragment be tested against the type at run time; a fragment of
     * another type, or one without a view, gives null.
     */
    private inline fun <reified T> fragmentView(host: NavHostFragment): View? = (host.childFragmentManager.primaryNavigationFragment as? T)?.let { (it as Fragment).view }
    /**
     * Twenty rounds of 100 ms looper time and 10 ms real sleep, about 2 s of looper time, with no
     * condition to end early.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    /**
     * Checks done before each round, so a condition already true costs no looper time; fails with
     * "timed out" after 20 s of real time.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The view under [root] that shows exactly [word], drawn on the screen (shown, with a visible area). */
    private fun shownWithText(root: View, word: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as android.widget.TextView).text.toString() == word && displayed(it) }

    /**
     * Needs both isShown, so no hidden or detached ancestor, and a non-empty visible rect in the
     * window.
     */
    private fun displayed(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())
}
