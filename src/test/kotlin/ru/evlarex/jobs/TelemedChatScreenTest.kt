package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.model.ChatAttachment
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.utils.FileUtils
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentTelemedChatBinding
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatFragment
import ru.evlarex.dorretro.presentation.telemed.chat.detail.TelemedAttachmentDetailActivity
import ru.evlarex.stubserver.StoredFile

/**
 * The telemedicine chat. A consultation's chat opens in TelemedActivity (TelemedInput.Chat, as
 * a push or the consultations list opens it); a message typed and sent there reaches the server and shows
 * in the chat's list. A PDF in the chat opens from its row in the attachment viewer; one empty on the server
 * is not kept, so opened again it is fetched again.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedChatScreenTest {
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aMessageSentInTheChatReachesTheServerAndShows() {
        val phone = "79990001721"
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val uuid = backend.onIo {
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
        }

        val intent = TelemedActivity.createIntent(RuntimeEnvironment.getApplication(), TelemedInput.Chat(uuid))
        val activity = Robolectric.buildActivity(TelemedActivity::class.java, intent).setup().get()
        val chat = waitFor { current(activity) as? TelemedChatFragment }
        val screen = FragmentTelemedChatBinding.bind(chat.requireView())
        waitFor { screen.inputLayout.isEnabled.takeIf { it } }

        screen.editMessage.setText("Болит горло третий день")
        screen.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()

        val sent = waitFor {
            synchronized(backend.server.store.lock) {
                backend.server.telemed.conversations.getValue(uuid).events.lastOrNull { it.type == "message_sent" && it.userId == userId }
            }
        }
        assertEquals("Болит горло третий день", sent.text)
        waitFor { texts(screen.chatList).firstOrNull { it.startsWith("Болит горло третий день") } }
        waitFor { displayedStartingWith(screen.chatList, "Болит горло третий день").takeIf { it } }
        // the field clears once the server has the message, which may come after the list shows it
        waitFor { screen.editMessage.text.toString().takeIf { it.isEmpty() } }
    }

    @Test(timeout = 90_000)
    fun aPdfAttachmentEmptyOnTheServerIsFetchedAgainWhenReopened() {
        val phone = "79990001722"
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val store = backend.server.store
        val now = System.currentTimeMillis() / 1000
        synchronized(store.lock) { store.files["722"] = StoredFile("722", userId, "Выписка", null, "pdf", "application/pdf", ByteArray(0), now, now, null) }
        val uuid = backend.onIo {
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
        }
        backend.onIo {
            backend.koin.get<TelemedDataSource>().sendMessage(ConversationMessagePayload(uuid, null, null, medDocUuid = "722"))
        }

        val intent = TelemedActivity.createIntent(RuntimeEnvironment.getApplication(), TelemedInput.Chat(uuid))
        val activity = Robolectric.buildActivity(TelemedActivity::class.java, intent).setup().get()
        val chat = waitFor { current(activity) as? TelemedChatFragment }
        val screen = FragmentTelemedChatBinding.bind(chat.requireView())
        // the file's row in the chat opens the attachment's viewer
        waitFor { displayedStartingWith(screen.chatList, "Выписка").takeIf { it } }
        val name = ArrayList<View>().also { screen.chatList.findViewsWithText(it, "Выписка", View.FIND_VIEWS_WITH_TEXT) }.first()
        generateSequence(name) { it.parent as? View }.first { it.id == R.id.contentLayout }.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TelemedAttachmentDetailActivity::class.java.name, opened.component?.className)
        // the first opening fetches the empty file; the server then has its content
        Robolectric.buildActivity(TelemedAttachmentDetailActivity::class.java, opened).setup()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val pdf = "%PDF-1.4 discharge".toByteArray()
        synchronized(store.lock) { store.files["722"] = StoredFile("722", userId, "Выписка", null, "pdf", "application/pdf", pdf, now, now, null) }
        // opened again, the file is fetched again instead of the empty copy being shown
        Robolectric.buildActivity(TelemedAttachmentDetailActivity::class.java, opened).setup()
        val attachment = IntentCompat.getParcelableExtra(opened, "key_attachment", ChatAttachment::class.java)!!
        val cached = FileUtils.getAttachmentFile(RuntimeEnvironment.getApplication(), attachment)
        waitFor { (cached.exists() && cached.readBytes().contentEquals(pdf)).takeIf { it } }
    }

    private fun current(activity: TelemedActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

    /** The texts of the rows the chat's list shows. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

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
