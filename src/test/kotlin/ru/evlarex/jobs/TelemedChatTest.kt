package ru.evlarex.jobs

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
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
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.koin.module.ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x2
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.domain.koin.module.socketModule
import ru.evlarex.domain.socket.SocketConfig
import ru.evlarex.domain.socket.SocketEventConverter
import ru.evlarex.domain.socket.SocketTelemedChatEvent
import ru.evlarex.domain.socket.TelemedChatSocketHandler
import ru.evlarex.domain.telemed.AuthTelemedPusherUseCase
import ru.evlarex.domain.telemed.BatchSocketEventsUseCase
import ru.evlarex.domain.telemed.model.ConversationBatchEventsPayload
import ru.evlarex.domain.telemed.model.ConversationEventType
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import java.time.Duration

/**
 * Issue 21: a telemed chat message posted by the patient reaches the app on its Pusher channel
 * through TelemedChatSocketHandlerImpl (from the domain socketModule, SocketConfig from the one
 * server setting as app/di4/DefinitionDispatcher kind 1 makes it): the channel is authorised, the
 * event is queued, written as a batch after 2.5 s and reported as MessageSent.
 * The payload is read by the program's SocketEventConverterImpl (ConverterModule's definition).
 * Stand-ins while their parts are not in the build: the channel authorisation and the batch writer
 * (AuthTelemedPusherUseCaseImpl / BatchSocketEventsUseCaseImpl need TelemedDataSourceImpl).
 */
@RunWith(RobolectricTestRunner::class)
class TelemedChatTest {
    private val backend = JobBackend()
    private val client = backend.koin.get<OkHttpClient>(named(DataModules.OkHttpClient.DEFAULT))
    private val telemedUrl = backend.koin.get<retrofit2.Retrofit>(named(DataModules.Endpoint.TELEMED_API)).baseUrl().toString()
    private val batches = mutableListOf<ConversationBatchEventsPayload>()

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
        backend.koin.loadModules(listOf(socketModule, module {
            single {
                val params = get<NetworkParamsHolder>()
                SocketConfig(params.socketHost!!, params.socketPort!!.toInt(), params.isSecureSocket)
            }
            single<AuthTelemedPusherUseCase> { ChannelAuth() }
            single<Gson> { Network.gson }
            single(definition = ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x2()) bind SocketEventConverter::class
            single<BatchSocketEventsUseCase> { BatchRecorder(batches) }
        }))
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
        assertEquals("Болит горло", batches.single().eventsForCreate.single { it.type == ConversationEventType.MESSAGE_SENT }.text)
    }

    /** Runs the main looper (the batch timer, Dispatchers.Main) until [done]. */
    private fun until(done: () -> Boolean) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** POST broadcasting/auth of TELEMED_API; the answer's JSON is what TelemedDataSourceImpl.authPusher gives. */
    private inner class ChannelAuth : AuthTelemedPusherUseCase {
        override fun invoke(requestValues: PusherAuthRequest): Flow<Result<String>> = createFlow(requestValues)
        override fun createFlow(requestValues: PusherAuthRequest): Flow<Result<String>> = flow {
            val body = """{"socket_id":"${requestValues.socketId}","channel_name":"${requestValues.channelName}"}"""
            emit(Result.success(post("broadcasting/auth", body).toString()))
        }
    }

    private class BatchRecorder(val batches: MutableList<ConversationBatchEventsPayload>) : BatchSocketEventsUseCase {
        override fun invoke(requestValues: ConversationBatchEventsPayload): Flow<Result<Unit>> = createFlow(requestValues)
        override fun createFlow(requestValues: ConversationBatchEventsPayload): Flow<Result<Unit>> {
            batches += requestValues
            return flowOf(Result.success(Unit))
        }
    }
}
