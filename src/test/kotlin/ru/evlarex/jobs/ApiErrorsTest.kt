/*
 * Each test queues an answer on a MockWebServer, makes one UpdateApi call through Retrofit, and
 * checks the result. The result is either the exception the data source layer throws, the failure
 * the Koin-given ExceptionHandler turns it into, or the Result the update use case emits. The
 * class implements RetrofitDataSource so it can call executeWithResponse and requireResult
 * directly, as a data source does. JobBackend supplies the Koin graph, the signed-in session for
 * the 401 case, and onIo, which runs each call and gives back its value.
 */
package ru.evlarex.jobs

import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.exceptions.ForbiddenFailure
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.data.net.common.exceptions.TooManyRequestsException
import ru.evlarex.data.net.common.exceptions.UnauthorizedFailure
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.data.net.update.UpdateApi
import ru.evlarex.data.net.update.UpdateDataSourceImpl
import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.koin.ExceptionHandlerType
import ru.evlarex.domain.update.GetUpdateInfoUseCaseImpl
import ru.evlarex.domain.update.UpdateDbDataSource
import ru.evlarex.domain.update.model.UpdateType
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * How server errors become the domain's failures (ExceptionHandlerImpl, as
 * FlowUseCaseImpl resolves it), what RetrofitDataSource accepts, and a use case's two branches
 * (the force-update check: GetUpdateInfoUseCaseImpl over UpdateDataSourceImpl). Answers come from
 * okhttp's MockWebServer, since the stand-in server only answers well-formed errors.
 */
@RunWith(RobolectricTestRunner::class)
class ApiErrorsTest : RetrofitDataSource {
    /**
     * Declared before handler, whose initializer reads backend.koin; Kotlin runs property
     * initializers in order.
     */
    private val backend = JobBackend()
    private val mock = MockWebServer().apply { start() }
    /**
     * Built with Network's own client and Retrofit factories but pointed at the mock's root, so
     * every request is answered from the mock's queue.
     */
    private val updateApi = Network.createRetrofit(Network.createHttpClientBuilder(emptyList(), false).build(), mock.url("/").toString())
        .create(UpdateApi::class.java)
    private val handler = backend.koin.get<ExceptionHandler>(named(ExceptionHandlerType.Default))

    @After
    fun tearDown() {
        mock.shutdown()
        backend.close()
        stopKoin()
    }

    /**
     * Queues one answer. MockWebServer serves queued answers in order, one per request, so each
     * answer must be followed by exactly one call.
     */
    private fun answer(code: Int, body: String) = mock.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun failureOf(code: Int, body: String): Throwable {
        answer(code, body)
        // The arguments to getUpdates do not matter, since the mock answers whatever is asked. The
        // cast fails the test if the call succeeds or throws anything but HttpException.
        val thrown = runCatching { backend.onIo { executeWithResponse { updateApi.getUpdates(210, "Android") } } }.exceptionOrNull()
        return handler.handle(thrown as HttpException)
    }

    @Test
    fun httpErrorsBecomeTheDomainFailures() {
        val notFound = failureOf(404, """{"message":"Не найдено","errors":{}}""")
        assertTrue(notFound is NotFoundException)
        assertEquals("Не найдено", notFound.message)
        // the wrapped shape {"result": {...}} is read when the flat one is empty
        val invalid = failureOf(422, """{"result":{"message":"Неверный номер","errors":{"phone":["Неверный номер"]}}}""")
        assertEquals("Неверный номер", (invalid as ValidationException).errors!!.phoneMessage)
        // A body that is not JSON still yields an ApiException that keeps the status, here 418.
        val odd = failureOf(418, "not json")
        assertEquals(418, (odd as ApiException).statusCode)
        // These three are told apart by status alone, with an empty JSON body.
        assertTrue(failureOf(403, "{}") is ForbiddenFailure)
        assertTrue(failureOf(429, "{}") is TooManyRequestsException)
        assertTrue(failureOf(503, "{}") is BackendFailure)

        backend.signIn("79990001501")
        // A signed-in session is needed first, so the 401 has a session to clear, which the wait
        // below observes.
        assertTrue(failureOf(401, "{}") is UnauthorizedFailure)
        // the stored session is cleared: the store gives the guest one again
        backend.onIo { kotlinx.coroutines.withTimeout(5_000) { backend.sessions.getSessionFlow().first { it?.isLogged == false } } }

        // These errors come with no HTTP answer: an unknown host reads as no internet, and a
        // timeout reads as a backend failure.
        assertTrue(handler.handle(UnknownHostException()) is NoInternetFailure)
        assertTrue(handler.handle(SocketTimeoutException()) is BackendFailure)
    }

    @Test
    fun answersWithoutABodyOrResultAreRefused() {
        // A 204 carries no body, so executeWithResponse throws an HttpException even though the
        // status is a success.
        mock.enqueue(MockResponse().setResponseCode(204))
        val empty = runCatching { backend.onIo { executeWithResponse { updateApi.getUpdates(210, "Android") } } }.exceptionOrNull()
        assertTrue(empty is HttpException)
        // Here the body parses but result is null: executeWithResponse accepts it, and
        // requireResult turns it into a BackendFailure.
        answer(200, """{"result":null}""")
        val noResult = runCatching { backend.onIo { executeWithResponse { updateApi.getUpdates(210, "Android") }.requireResult() } }
            .exceptionOrNull()
        assertTrue(noResult is BackendFailure)
    }

    @Test
    fun updateCheckGivesTheServersVerdictOrTheHandledFailure() {
        // The use case is assembled by hand over the mock-backed data source; its other dependency
        // comes from Koin.
        val check = GetUpdateInfoUseCaseImpl(UpdateDataSourceImpl(updateApi), backend.koin.get())
        fun saved() = backend.onIo { backend.koin.get<UpdateDbDataSource>().getUpdateInfo(210).first() }
        answer(200, """{"result":{"type":"critical"}}""")
        // The use case emits a Result rather than throwing, so both branches are read from its
        // first emission.
        assertEquals(UpdateType.CRITICAL, backend.onIo { check(Unit).first() }.getOrThrow())
        val kept = saved()
        assertEquals(UpdateType.CRITICAL, kept?.updateType)

        // A 500 with a message gives a Result holding a BackendFailure with that message, and the
        // info stored by the first call is left as it was.
        answer(500, """{"message":"Ошибка сервера"}""")
        val failure = backend.onIo { check(Unit).first() }.exceptionOrNull()
        assertTrue(failure is BackendFailure)
        assertEquals("Ошибка сервера", failure!!.message)
        assertEquals(kept, saved())
    }
}
