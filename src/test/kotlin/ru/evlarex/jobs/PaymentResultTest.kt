package ru.evlarex.jobs

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.managers.PaymentTransactionInput
import ru.dorretro.core.ui.managers.PaymentTransactionManager
import ru.dorretro.feature.subscription.payment.PaymentFlowType
import ru.dorretro.feature.subscription.payment.pending.PaymentPendingEvent
import ru.dorretro.feature.subscription.payment.pending.PaymentPendingViewModel
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType

/**
 * The pending payment screen's branches. The program's PaymentTransactionManager polls the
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
        val manager = backend.koin.get<PaymentTransactionManager>()
        fun transaction() = backend.onIo {
            payments.subscribe(PaymentPayload("tariff-month", null, PaymentType.BANK_CARD, null, "RUB")).uuid
        }
        fun screen() = backend.koin.get<PaymentPendingViewModel> {
            parametersOf(SavedStateHandle(mapOf("paymentFlowType" to PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD)))
        }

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

    /**
     * Turns the main looper (where the screen collects and the manager's app scope polls) 20 ms of its clock at a time until [done],
     * [times] steps at most (the manager polls every 5 s).
     */
    private fun waitFor(times: Int = 350, done: () -> Boolean): Boolean {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
