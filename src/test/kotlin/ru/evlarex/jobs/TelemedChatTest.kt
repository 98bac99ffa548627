package ru.evlarex.jobs

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.koin.DataModules
import ru.evlarex.domain.socket.SocketTelemedChatEvent
import ru.evlarex.domain.socket.TelemedChatSocketHandler
import java.time.Duration

/**
 * A telemed chat message posted by the patient reaches the app on its Pusher channel through
 * the program's TelemedChatSocketHandler as App's Koin gives it (SocketConfig from the one server setting):
 * the channel is authorised, the event is queued, written to the stored chat as a batch after 2.5 s and
 * reported as MessageSent.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedChatTest {
    private val backend = JobBackend()
    private val client = backend.koin.get<OkHttpClient>(named(DataModules.OkHttpClient.DEFAULT))
    private val telemedUrl = backend.koin.get<retrofit2.Retrofit>(named(DataModules.Endpoint.TELEMED_API)).baseUrl().toString()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    private fun post(path: String, json: String): JsonObject {
        val request = Request.Builder().url(telemedUrl + path).post(json.toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { response ->
            assertTrue(response.isSuccessful)
            return JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }

    @Test(timeout = 30_000)
    fun aPostedMessageArrivesOnTheConversationChannel() {
        val phone = "79990000003"
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val uuid = post("conversations", """{"navigator_id":11}""")
            .getAsJsonObject("result").getAsJsonObject("conversation").get("uuid").asString
        val handler = backend.koin.get<TelemedChatSocketHandler>()
        val sent = backend.koin.get<CoroutineScope>().async {
            handler.events.first { it is SocketTelemedChatEvent.MessageSent }
        }
        handler.connect(uuid, userId)
        until { "private-conversation.$uuid" in backend.server.pusher!!.subscribedChannels() }

        post("conversations/$uuid/events/message", """{"text":"Болит горло"}""")
        until { sent.isCompleted }
        handler.disconnect()
        assertEquals(SocketTelemedChatEvent.MessageSent(userId), sent.getCompleted())
        // the batch wrote the message to the program's stored chat
        val stored = backend.onIo { backend.koin.get<ConversationsDao>().loadEventsPage(uuid, 20, null) }
        assertEquals(listOf("Болит горло"), stored.map { it.text })
    }

    /** Runs the main looper (the batch timer, Dispatchers.Main) until [done]. */
    private fun until(done: () -> Boolean) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
