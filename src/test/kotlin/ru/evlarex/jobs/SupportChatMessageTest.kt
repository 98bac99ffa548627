package ru.evlarex.jobs

import android.os.Looper
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.feedback.appfeedback.chat.FeedbackChatFragment
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorFragment
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorViewModel
import ru.evlarex.stubserver.FeedbackCase
import ru.evlarex.stubserver.FeedbackMessage
import ru.evlarex.stubserver.StoredFile

/**
 * The support chat. A user without requests picks the navigator's "write to support" topic; the chat
 * opens a request on the server, and a message typed and sent there reaches the server and shows in the chat once, and
 * leaves the field empty.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatMessageTest {
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aMessageSentInTheSupportChatReachesTheServerAndShows() {
        val userId = backend.signIn("79990001811")
        val chat = openSupportChat()
        val list = chat.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // the chat opened a request on the server, whose first message the chat lists
        val case = waitFor { synchronized(backend.server.store.lock) { backend.server.feedback.cases.values.firstOrNull { it.userId == userId } } }
        waitFor { texts(list).firstOrNull { it.startsWith("Обращение создано") } }

        // the user types a message and taps the field's send icon
        val field = chat.requireView().requireViewById<EditText>(R.id.edit_message)
        field.setText("Не приходит код из СМС")
        chat.requireView().requireViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()

        val sent = waitFor { synchronized(backend.server.store.lock) { case.messages.firstOrNull { it.userId == userId } } }
        assertEquals("Не приходит код из СМС", sent.text)
        waitFor { texts(list).firstOrNull { it.startsWith("Не приходит код из СМС") } }
        waitFor { displayedStartingWith(list, "Не приходит код из СМС").takeIf { it } }
        // the sent text leaves the field
        waitFor { field.text.takeIf { it.isEmpty() } }
        // the chat lists the message once: the server's copy takes the place of the sending one
        repeat(30) { waitFor { Unit } }
        assertEquals(1, texts(list).count { it.startsWith("Не приходит код из СМС") })
    }

    @Test(timeout = 120_000)
    fun aSupportRepliesListShowsOneBulletPerItem() {
        val userId = backend.signIn("79990005511")
        val chat = openSupportChat()
        val list = chat.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        val case = waitFor { synchronized(backend.server.store.lock) { backend.server.feedback.cases.values.firstOrNull { it.userId == userId } } }

        // the support team answers with a list of two items
        backend.server.feedback.supportMessage(case.uuid, "Возьмите с собой:\n\n- паспорт\n- полис")
        val reply = waitFor { textViews(list).firstOrNull { it.text.contains("паспорт") } }
        // each item is drawn with one bullet
        val text = reply.text as Spanned
        assertEquals(2, text.getSpans(0, text.length, LeadingMarginSpan::class.java).size)
    }

    @Test(timeout = 120_000)
    fun aClosedRequestsChatTakesNoNewMessage() {
        val userId = backend.signIn("79990001812")
        // a request of the user's that the support team has closed
        val uuid = "feedback-case-1812"
        synchronized(backend.server.store.lock) { backend.server.feedback.cases[uuid] = FeedbackCase(uuid, userId, 3).apply { status = "closed" } }
        backend.server.feedback.supportMessage(uuid, "Вопрос решён, обращение закрыто")

        // as the requests list opens it
        val intent = AppFeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), AppFeedbackInput.ExistedChat(uuid), null)
        val activity = Robolectric.buildActivity(AppFeedbackActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host) as NavHostFragment
        val chat = waitFor { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? FeedbackChatFragment }
        val list = chat.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { texts(list).firstOrNull { it.startsWith("Вопрос решён") } }
        repeat(30) { waitFor { Unit } }
        // the message field stays closed to typing once the chat has loaded
        assertFalse(chat.requireView().requireViewById<EditText>(R.id.edit_message).isEnabled)
    }

    @Test(timeout = 120_000)
    fun aFileTheUserSentShowsItsSizeInTheBubbleAndItsTimeBelow() {
        val userId = backend.signIn("79990001813")
        // a request of the user's in which the user sent a PDF
        val uuid = "feedback-case-1813"
        synchronized(backend.server.store.lock) {
            backend.server.store.files["1813"] = StoredFile("1813", userId, "analysis", null, "pdf", "application/pdf", ByteArray(2048), 0, 0, null)
            backend.server.feedback.cases[uuid] = FeedbackCase(uuid, userId, 3).apply {
                messages += FeedbackMessage(backend.server.store.nextId(), userId, "message_sent", null, listOf("1813"))
            }
        }
        val intent = AppFeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), AppFeedbackInput.ExistedChat(uuid), null)
        val activity = Robolectric.buildActivity(AppFeedbackActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host) as NavHostFragment
        val chat = waitFor { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? FeedbackChatFragment }
        val list = chat.requireView().requireViewById<RecyclerView>(R.id.recycler_view)

        // the file's row: its name and size (with the type) in the bubble, the time under it
        val name = waitFor { textViews(list).firstOrNull { it.text.toString() == "analysis.pdf" } }
        val row = generateSequence<View>(name) { it.parent as? View }.first { it.findViewById<View>(R.id.statusText) != null }
        val size = row.requireViewById<TextView>(R.id.fileSizeText).text.toString()
        val time = row.requireViewById<TextView>(R.id.statusText).text.toString()
        assertTrue(size, size.endsWith("PDF"))
        assertTrue(time, Regex("\\d{1,2}:\\d{2}").matches(time))
    }

    /** Opens the support screen, where a user without requests gets the navigator, and picks its chat topic: the chat it opens. */
    private fun openSupportChat(): FeedbackChatFragment {
        val intent = AppFeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), AppFeedbackInput.RequestsOrNavigator(), null)
        val activity = Robolectric.buildActivity(AppFeedbackActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        // the navigator's chat topic (its card calls the screen state's onCategoryClick) opens the chat
        val navigator = waitFor { shown() as? FeedbackNavigatorFragment }
        val state = viewModelOf<FeedbackNavigatorViewModel>(navigator).state
        state.onCategoryClick(waitFor { state.categories.firstOrNull { it.title == "Написать в поддержку" } })
        return waitFor { shown() as? FeedbackChatFragment }
    }

    /** The text views of the rows the chat's list shows. */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen's view model (the state that its cards show and report clicks to). */
    private inline fun <reified T> viewModelOf(fragment: Fragment): T =
        (fragment.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(fragment) as Lazy<*>).value as T

    /** The texts of the rows the chat's list shows. */
    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** Whether a row's text view under [root] that starts with [prefix] is drawn on the screen (shown, with a visible area). */
    private fun displayedStartingWith(root: View, prefix: String): Boolean =
        ArrayList<View>().also { root.findViewsWithText(it, prefix, View.FIND_VIEWS_WITH_TEXT) }
            .any { (it as TextView).text.startsWith(prefix) && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
}
