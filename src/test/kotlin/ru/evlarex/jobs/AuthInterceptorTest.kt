package ru.evlarex.jobs

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import ru.evlarex.data.koin.DataModules
import ru.evlarex.domain.app.UniqueDeviceIdProvider

/**
 * What AuthInterceptor adds to every call of the app's DEFAULT client with a stored
 * session: the Bearer token and device headers, and on GET only the device id as a query
 * parameter (user_id only as the stored user's id). Recorded by okhttp's MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private val backend = JobBackend()
    private val mock = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        mock.shutdown()
        backend.close()
        stopKoin()
    }

    @Test(timeout = 30_000)
    fun callsCarryTheStoredSessionAndTheDevice() {
        // a session the stand-in issued: the program's own calls with an unknown token get 401, which clears the session
        val userId = backend.signIn("79990001702")
        val token = backend.session()!!.accessToken
        val client = backend.koin.get<OkHttpClient>(named(DataModules.OkHttpClient.DEFAULT))
        val deviceId = backend.koin.get<UniqueDeviceIdProvider>().getUniqueDeviceId()
        repeat(2) { mock.enqueue(MockResponse().setBody("{}")) }
        backend.onIo {
            client.newCall(Request.Builder().url(mock.url("/user?page=2")).build()).execute().close()
            client.newCall(Request.Builder().url(mock.url("/user")).post("{}".toRequestBody("application/json".toMediaType())).build())
                .execute().close()
        }

        val get = mock.takeRequest()
        assertEquals("Bearer $token", get.getHeader("Authorization"))
        assertEquals(deviceId, get.getHeader("X-DEVICE-ID"))
        assertEquals("light", get.getHeader("X-DEVICE-THEME"))
        assertEquals("2", get.requestUrl!!.queryParameter("page"))
        assertEquals(deviceId, get.requestUrl!!.queryParameter("device_id"))
        get.requestUrl!!.queryParameter("user_id")?.let { assertEquals(userId.toString(), it) }
        val post = mock.takeRequest()
        assertEquals("Bearer $token", post.getHeader("Authorization"))
        assertNull(post.requestUrl!!.queryParameter("device_id"))
    }
}
