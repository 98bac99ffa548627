/*
 * Per test, a signed-in user buys a monthly tariff through the app's PaymentsDataSource, and the
 * test checks the paywall before and after the server marks that one transaction paid. Every
 * suspend payment call runs inside backend.onIo's block. The consultation request goes straight
 * through the app's DEFAULT OkHttp client to the TELEMED_API base URL. Its 403 body becomes a
 * Retrofit HttpException for the default ExceptionHandler.
 */
package ru.evlarex.jobs

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.data.net.common.exceptions.ForbiddenFailure
import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.koin.ExceptionHandlerType
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.TransactionStatus

/**
 * A subscription bought but not paid changes nothing: the transaction stays pending on
 * every check (as PaymentTransactionManagerImpl polls it), the user has no subscription, and the
 * paid consultation stays refused (ForbiddenFailure); only the payment itself (the stand-in's hook)
 * makes the same check succeed. Through PaymentsDataSourceImpl (DataSourceModule's definition) on
 * the app's client.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own backend.
     */
    private val backend = JobBackend()
    /**
     * This is resolved when the instance is built, so the backend's Koin graph must already be
     * usable after its constructor returns.
     */
    private val payments = backend.koin.get<PaymentsDataSource>()

    @After
    fun tearDown() {
        backend.close()
        // Clearing the global Koin context lets the next test's backend build its graph again.
        stopKoin()
    }

    @Test(timeout = 30_000)
    fun anUnpaidSubscriptionLeavesThePayWall() {
        backend.signIn("79990000002")
        backend.onIo {
            val transaction = payments.subscribe(PaymentPayload("tariff-month", null, PaymentType.BANK_CARD, null, "RUB"))
            // The !! makes a missing payment URL fail the test with an exception rather than an
            // assertion.
            assertTrue(transaction.paymentUrl!!.startsWith(backend.server.baseUrl))
            val uuid = transaction.uuid
            // Each call asks the server again, so the two PENDING checks show that polling alone
            // never moves the transaction on.
            suspend fun check() = payments.checkTransactionStatus(uuid).status

            assertEquals(TransactionStatus.PENDING, check())
            assertEquals(TransactionStatus.PENDING, check())
            assertNull(payments.getUserSubscription().subscription)
            // openConsultation has already asserted the 403. Its body is wrapped the way Retrofit
            // reports a failed call, so the handler sees the server's real error.
            val refused = HttpException(Response.error<Any>(403, openConsultation().body!!))
            assertTrue(backend.koin.get<ExceptionHandler>(named(ExceptionHandlerType.Default)).handle(refused) is ForbiddenFailure)

            // After this hook, the same check must report SUCCEEDED.
            backend.server.setTransactionPaid(uuid)
            assertEquals(TransactionStatus.SUCCEEDED, check())
            assertNotNull(payments.getUserSubscription().subscription)
        }
    }

    /** POST conversations of TELEMED_API, on the app's client. */
    private fun openConsultation(): okhttp3.Response {
        // Retrofit base URLs end with '/', so appending the path directly yields a valid endpoint.
        val url = backend.koin.get<retrofit2.Retrofit>(named(DataModules.Endpoint.TELEMED_API)).baseUrl().toString()
        val request = Request.Builder().url(url + "conversations")
            .post("""{"navigator_id":11}""".toRequestBody("application/json".toMediaType())).build()
        // execute() blocks, so this runs on the caller's thread, which is inside onIo's block.
        val response = backend.koin.get<OkHttpClient>(named(DataModules.OkHttpClient.DEFAULT)).newCall(request).execute()
        assertEquals(403, response.code)
        return response
    }
}
