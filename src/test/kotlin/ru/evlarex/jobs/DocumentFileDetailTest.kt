package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import support.sharedJvmComposeRule
import android.view.View
import androidx.navigation.findNavController
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.utils.FileUtils
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.detail.FileDetailActivity
import ru.evlarex.stubserver.StoredFile

/**
 * A PDF opened from the documents list (its card's tap starts FileDetailActivity; its start
 * destination FilePdfFragment): the screen names the file and fetches it from the server into the documents
 * cache; its rename action offers the file's actions, whose rename opens the rename step, and its back button closes
 * the screen; a PDF empty on the server is not kept as the document, so opened again it is fetched again.
 * (Whether the PDF's pages render depends on the platform's PdfRenderer and is not checked.)
 */
@RunWith(RobolectricTestRunner::class)
class DocumentFileDetailTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun anOpenedPdfIsNamedAndFetchedAndBackCloses() {
        val userId = backend.signIn("79990001701")
        val store = backend.server.store
        val pdf = "%PDF-1.4 blood test".toByteArray()
        val now = System.currentTimeMillis() / 1000
        synchronized(store.lock) { store.files["701"] = StoredFile("701", userId, "Анализ крови", null, "pdf", "application/pdf", pdf, now, now, null) }
        // the file's card on the documents list opens the viewer
        val context = RuntimeEnvironment.getApplication()
        val documents = Robolectric.buildActivity(DocumentsActivity::class.java, DocumentsActivity.createIntent(context)).setup().get()
        until { runCatching { compose.onNodeWithText("Анализ крови").assertExists() }.isSuccess }
        compose.onNodeWithText("Анализ крови").performClick()
        val opened = shadowOf(documents).nextStartedActivityForResult.intent
        val file = IntentCompat.getParcelableExtra(opened, FileDetailActivity.KEY_FILE, Document.File::class.java)!!
        assertEquals("701", file.id)

        val controller = Robolectric.buildActivity(FileDetailActivity::class.java, opened).setup()
        val activity = controller.get()
        until { activity.findViewById<TextView>(R.id.header_title)?.text?.toString() == "Анализ крови" }
        assertTrue(displayed(activity.requireViewById(R.id.header_title)))

        val cached = FileUtils.getDocumentFile(context, file)
        until { cached.exists() && cached.length() == pdf.size.toLong() }
        assertArrayEquals(pdf, cached.readBytes())

        shownWithText(activity.window.decorView, "Переименовать").performClick()
        until { activity.supportFragmentManager.findFragmentByTag("FileActionsBottomSheet") != null }
        assertEquals(file.id, (activity.supportFragmentManager.findFragmentByTag("FileActionsBottomSheet")!!
            .requireArguments().getParcelable<Document.File>("key.file"))!!.id)
        // the sheet's rename action opens the rename step of the file's own graph
        activity.supportFragmentManager.findFragmentByTag("FileActionsBottomSheet")!!.requireView()
            .requireViewById<View>(R.id.file_action_rename).performClick()
        until { activity.findNavController(R.id.fileDetailHost).currentDestination?.id == R.id.fragment_document_rename }

        activity.requireViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test(timeout = 90_000)
    fun aPdfEmptyOnTheServerIsFetchedAgainWhenReopened() {
        val userId = backend.signIn("79990001702")
        val store = backend.server.store
        val now = System.currentTimeMillis() / 1000
        synchronized(store.lock) { store.files["702"] = StoredFile("702", userId, "Выписка", null, "pdf", "application/pdf", ByteArray(0), now, now, null) }
        val context = RuntimeEnvironment.getApplication()
        val documents = Robolectric.buildActivity(DocumentsActivity::class.java, DocumentsActivity.createIntent(context)).setup().get()
        until { runCatching { compose.onNodeWithText("Выписка").assertExists() }.isSuccess }
        compose.onNodeWithText("Выписка").performClick()
        val opened = shadowOf(documents).nextStartedActivityForResult.intent
        // the first opening fetches the empty file; the server then has its content
        Robolectric.buildActivity(FileDetailActivity::class.java, opened).setup()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val pdf = "%PDF-1.4 discharge".toByteArray()
        synchronized(store.lock) { store.files["702"] = StoredFile("702", userId, "Выписка", null, "pdf", "application/pdf", pdf, now, now, null) }
        // opened again, the file is fetched again instead of the empty copy being shown
        Robolectric.buildActivity(FileDetailActivity::class.java, opened).setup()
        val cached = FileUtils.getDocumentFile(context, IntentCompat.getParcelableExtra(opened, FileDetailActivity.KEY_FILE, Document.File::class.java)!!)
        until { cached.exists() && cached.readBytes().contentEquals(pdf) }
    }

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

    private fun displayed(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())
}
