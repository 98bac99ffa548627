package ru.evlarex.jobs

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.SendConversationMessageUseCase
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.CreateConversationPayload

/**
 * Issue 17: a message sent in a consultation reaches the server and stands in the chat's store, which
 * the chat lists (ConversationsDao.loadEventsPage, as the chat's pager reads it). Through the use cases
 * the chat screen sends with (Koin's CreateConversationUseCase and SendConversationMessageUseCase on
 * TelemedDataSourceImpl and Room): TelemedChatViewModel has no send action yet and TelemedChatFragment
 * is missing. The consultation needs a subscription: the stand-in's own hook gives it.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedChatMessageTest {
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 60_000)
    fun aSentMessageIsOnTheServerAndInTheChat() = runBlocking {
        val phone = "79990000051"
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val conversation = backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow()

        val sent = backend.koin.get<SendConversationMessageUseCase>()(ConversationMessagePayload(conversation.uuid, "Болит горло", null)).first()
        assertTrue("$sent", sent.isSuccess)

        val onServer = backend.server.telemed.conversations.getValue(conversation.uuid).events.last()
        assertEquals("message_sent" to "Болит горло", onServer.type to onServer.text)
        assertEquals(userId, onServer.userId)
        val listed = backend.koin.get<ConversationsDao>().loadEventsPage(conversation.uuid, 20, null)
        assertEquals(onServer.id, listed.single { it.text == "Болит горло" }.id)
    }
}
