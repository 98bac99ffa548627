package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.utils.FileUtils
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentTelemedAttachmentPdfBinding
import ru.evlarex.dorretro.databinding.FragmentTelemedChatBinding
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatFragment
import ru.evlarex.dorretro.presentation.telemed.chat.detail.ImageAttachmentDetailFragment
import ru.evlarex.dorretro.presentation.telemed.chat.detail.TelemedAttachmentDetailActivity
import ru.evlarex.stubserver.StoredFile
import support.sharedJvmComposeRule

/**
 * Issue 17: a file the doctor sent in the consultation's chat, tapped there (TelemedChatFragment starts
 * TelemedAttachmentDetailActivity with the attachment): a PDF is fetched from the server into the attachments
 * cache and named on its screen; an image opens the image screen with its name.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedAttachmentDetailTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend().apply { keepUser() }

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aPdfFromTheDoctorIsFetchedAndNamed() {
        val pdf = "%PDF-1.4 blood test".toByteArray()
        val detail = openFromChat("79990001911", "Анализ крови", "pdf", "application/pdf", pdf) { it.findViewById(R.id.chat_content_layout) }
        val host = detail.supportFragmentManager.findFragmentById(R.id.telemed_attachment_detail_host) as NavHostFragment
        assertEquals(R.id.pdf_attachment_detail_fragment, waitFor { host.navController.currentDestination?.id })
        val screen = FragmentTelemedAttachmentPdfBinding.bind(waitFor { host.childFragmentManager.primaryNavigationFragment?.view })
        assertEquals("Анализ крови", waitFor { screen.tvTitle.text.toString().ifEmpty { null } })
        val cached = FileUtils.getAttachmentFile(detail.application, detail.attachment)
        waitFor { (cached.exists() && cached.length() == pdf.size.toLong()).takeIf { it } }
        assertArrayEquals(pdf, cached.readBytes())
        waitFor { (!screen.pbLoading.isShown).takeIf { it } }
    }

    @Test(timeout = 90_000)
    fun anImageFromTheDoctorOpensWithItsName() {
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)
        val detail = openFromChat("79990001912", "Снимок горла", "png", "image/png", png) { it.findViewById(R.id.chat_opponent_image_card) }
        val host = detail.supportFragmentManager.findFragmentById(R.id.telemed_attachment_detail_host) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment as? ImageAttachmentDetailFragment }
        compose.onNodeWithText("Снимок горла").assertExists()
    }

    /** The doctor sends the file; the patient's chat lists it and the tap starts the detail screen. */
    private fun openFromChat(phone: String, name: String, ext: String, type: String, data: ByteArray, row: (View) -> View?): TelemedAttachmentDetailActivity {
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val uuid = runBlocking {
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
        }
        val store = backend.server.store
        val now = System.currentTimeMillis() / 1000
        val fileId = store.nextId().toString()
        synchronized(store.lock) { store.files[fileId] = StoredFile(fileId, userId, name, "chat", ext, type, data, now, now, null) }
        backend.server.telemed.operatorMessage(uuid, null, listOf(fileId))

        val app = RuntimeEnvironment.getApplication()
        val chatActivity = Robolectric.buildActivity(TelemedActivity::class.java, TelemedActivity.createIntent(app, TelemedInput.Chat(uuid))).setup().get()
        val chat = waitFor {
            (chatActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? TelemedChatFragment
        }
        val list = FragmentTelemedChatBinding.bind(chat.requireView()).chatList
        waitFor { (0 until list.childCount).firstNotNullOfOrNull { row(list.getChildAt(it)) } }.performClick()

        val started = shadowOf(chatActivity).nextStartedActivity
        assertEquals(TelemedAttachmentDetailActivity::class.java.name, started.component?.className)
        val detail = Robolectric.buildActivity(TelemedAttachmentDetailActivity::class.java, started).setup().get()
        assertEquals(listOf(fileId, name, ext), detail.attachment.let { listOf(it.id, it.name, it.ext) })
        return detail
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
}
