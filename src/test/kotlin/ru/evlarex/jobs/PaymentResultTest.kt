package ru.evlarex.jobs

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import ru.dorretro.core.ui.managers.PaymentTransactionInput
import ru.dorretro.feature.subscription.payment.PaymentFlowType
import ru.dorretro.feature.subscription.payment.pending.PaymentPendingEvent
import ru.dorretro.feature.subscription.payment.pending.PaymentPendingViewModel
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.TriggerAfterPaymentPayload
import ru.evlarex.domain.payments.TriggerAfterPaymentUpdatesUseCase
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.dorretro.managers.PaymentTransactionManagerImpl

/**
 * Issue 10: the pending payment screen's branches. PaymentTransactionManagerImpl polls the
 * transaction on the app's PaymentsDataSource; while it is pending the screen stays, a paid one ends
 * it in success with its flow type, a canceled one in failure.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentResultTest {
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 60_000)
    fun thePendingScreenEndsAsTheTransactionDoes() {
        backend.signIn("79990000002")
        val payments = backend.koin.get<PaymentsDataSource>()
        val manager = PaymentTransactionManagerImpl(backend.koin.get<CoroutineScope>(), backend.koin.get(), NoAnalytics, NoRegularPayment)
        fun transaction() = runBlocking {
            payments.subscribe(PaymentPayload("tariff-month", null, PaymentType.BANK_CARD, null, "RUB")).uuid
        }
        fun screen() = PaymentPendingViewModel(
            SavedStateHandle(mapOf("paymentFlowType" to PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD)), manager
        )

        val paid = transaction()
        val paidScreen = screen()
        manager.process(PaymentTransactionInput.UpdatePaymentMethod(paid))
        // the first check (at once) finds it pending: the screen stays
        assertTrue(!waitFor(50) { paidScreen.eventFlow.replayCache.isNotEmpty() })
        backend.server.setTransactionPaid(paid)
        waitFor { paidScreen.eventFlow.replayCache.isNotEmpty() }
        val success = paidScreen.eventFlow.replayCache.single().content as PaymentPendingEvent.Success
        assertEquals(PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD, success.paymentFlowType)

        val canceled = transaction()
        val canceledScreen = screen()
        backend.server.setTransactionCanceled(canceled)
        manager.process(PaymentTransactionInput.UpdatePaymentMethod(canceled))
        waitFor { canceledScreen.eventFlow.replayCache.isNotEmpty() }
        assertTrue(canceledScreen.eventFlow.replayCache.single().content is PaymentPendingEvent.Failure)
    }

    /** Idles the main looper (where the screen collects) until [done], [times] x 20 ms at most (the manager polls every 5 s). */
    private fun waitFor(times: Int = 350, done: () -> Boolean): Boolean {
        repeat(times) {
            idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Follows only a regular payment's success (userModule, which its implementation needs, is not in the build yet). */
    private object NoRegularPayment : TriggerAfterPaymentUpdatesUseCase {
        override fun invoke(requestValues: TriggerAfterPaymentPayload): Flow<Result<Unit>> = error("not on these paths")
        override fun createFlow(requestValues: TriggerAfterPaymentPayload): Flow<Result<Unit>> = error("not on these paths")
    }

    private object NoAnalytics : AnalyticsLogger {
        override fun setUserProperty(property: Pair<UserPropertyKey, Any?>) = Unit
        override fun setUserProperties(properties: Map<UserPropertyKey, Any?>) = Unit
        override fun setRawUserProperties(properties: Map<String, Any?>) = Unit
        override fun logEvent(event: AnalyticsEvent) = Unit
    }
}
