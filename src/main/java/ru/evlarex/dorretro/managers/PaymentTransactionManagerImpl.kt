/*
 * Polls the status of queued payment transactions on a ticker running in appScope and publishes
 * each successful status read through events. Once a transaction succeeds it logs analytics and,
 * for regular payments, runs the after-payment updates. process only adds an input to the queue,
 * and a later tick picks it up. checkResults allows at most one status request per uuid at a time.
 * An input leaves the queue only when a status other than PENDING comes back, so pending results
 * and failed lookups are tried again on later ticks, until onDestroy empties the queue and the
 * flags.
 */
package ru.evlarex.dorretro.managers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentSubmitAnalytics
import ru.evlarex.domain.analytics.models.events.UpdatePaymentInfoScreenAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.payments.CheckTransactionStatusUseCase
import ru.evlarex.domain.payments.TriggerAfterPaymentUpdatesUseCase
import ru.evlarex.domain.payments.TriggerAfterPaymentPayload
import ru.evlarex.domain.payments.model.Transaction
import ru.evlarex.domain.payments.model.TransactionStatus
import ru.dorretro.core.ui.managers.PaymentTransactionInput
import ru.dorretro.core.ui.managers.PaymentTransactionManager
import ru.dorretro.core.ui.model.toTriggerStartDestination
import ru.dorretro.core.ui.model.toUserSubscription
import ru.dorretro.core.ui.tickerFlow

class PaymentTransactionManagerImpl(
    private val appScope: CoroutineScope,
    private val checkTransactionStatusUseCase: CheckTransactionStatusUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val triggerAfterPaymentUpdatesUseCase: TriggerAfterPaymentUpdatesUseCase,
) : PaymentTransactionManager, DefaultLifecycleObserver {

    /**
     * Holds inputs still awaiting a final status. process adds to it, and the ticker loop and
     * result handlers read and remove from it on appScope, so it must allow iteration while being
     * changed.
     */
    private val pendingInputs = ConcurrentLinkedQueue<PaymentTransactionInput>()
    /**
     * Maps each uuid to whether a status request for it is running: true while one is in flight,
     * and false or absent when the next tick may start one.
     */
    private val checkResults = ConcurrentHashMap<String, Boolean>()
    /**
     * Has no replay and no buffer, so emit suspends until every current subscriber takes the
     * value, and a result emitted with no subscriber is lost.
     */
    private val resultsFlow = MutableSharedFlow<Transaction>()

    override val events = resultsFlow.asSharedFlow()

    init {
        // Every 5 seconds, check the status of each pending transaction that is not already being checked
        tickerFlow(5.seconds).onEach {
            pendingInputs.forEach { input ->
                val isProcessing = checkResults.put(input.uuid, true) ?: false
                if (isProcessing.not()) {
                    // take(1) ends the status flow after its first Result, which lets onCompletion
                    // clear the flag.
                    checkTransactionStatusUseCase(input.uuid)
                        .take(1)
                        .onStart {
                            // Set again when collection starts, so the flag covers the whole request.
                            checkResults[input.uuid] = true
                        }
                        .onEach { rawResult ->
                            rawResult.onFailure {
                                // A failed lookup leaves the input queued and emits nothing, so
                                // the next tick retries it.
                                return@onEach
                            }.onSuccess { result ->
                                resultsFlow.emit(result)
                                // Any final status, succeeded or not, stops polling for this
                                // input. remove drops only one element equal to input, so an input
                                // added twice stays queued once.
                                if (result.status != TransactionStatus.PENDING) {
                                    pendingInputs.remove(input)
                                }
                                if (result.status == TransactionStatus.SUCCEEDED) {
                                    when (input) {
                                        is PaymentTransactionInput.RegularPayment -> {
                                            // params may be null. Then isRepeat evaluates null !=
                                            // null as false, and the trigger gets a null
                                            // userSubscription and a null extendedSubscription.
                                            val subscription = input.params?.userSubscription
                                            val analyticsEvent = SubscriptionPaymentAnalytics.create(
                                                eventLabel = input.input.eventLabel,
                                                params = input.input.tariffAnalyticParams,
                                                paymentType = input.input.paymentType,
                                                startFlow = input.input.startFlow,
                                                startFlowAnalyticName = input.input.startFlowAnalyticName,
                                                isRepeat = subscription?.subscription != null,
                                                personalizationData = input.input.personalizationAnalyticData,
                                                paywallFeaturesUserGroup = input.params?.userAnalytic?.miniBlockSplit,
                                                transactionType = input.input.transactionType,
                                                tariffSubType = input.input.tariffSubType
                                            )
                                            analyticsLogger.logEvent(analyticsEvent)

                                            val addCardAnalyticsEvent = SubscriptionPaymentSubmitAnalytics(
                                                "subscription_payment_submit",
                                                analyticTypes = AnalyticsSystemType.getSystemsForAmplitude(),
                                                parameters = mapOf()
                                            )
                                            analyticsLogger.logEvent(addCardAnalyticsEvent)
                                            // collect suspends this onEach until the after-payment
                                            // flow finishes, so the uuid stays flagged as running
                                            // and onCompletion waits for it.
                                            triggerAfterPaymentUpdatesUseCase(
                                                TriggerAfterPaymentPayload(
                                                    transactionType = input.input.transactionType,
                                                    userSubscription = subscription?.toUserSubscription(),
                                                    extendedSubscription = input.params?.extendedSubscription,
                                                    startDestination = input.input.startDestination.toTriggerStartDestination()
                                                )
                                            ).collect {
                                                // no-op
                                            }
                                        }

                                        is PaymentTransactionInput.UpdatePaymentMethod -> {
                                            // Switching the payment method only logs a success
                                            // event and triggers no further updates.
                                            analyticsLogger.logEvent(
                                                UpdatePaymentInfoScreenAnalytics(
                                                    mapOf("eventaction" to "success")
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        .onCompletion {
                            // onCompletion runs on normal end, on an exception and on
                            // cancellation, so a stopped check never leaves the uuid marked as
                            // running.
                            checkResults[input.uuid] = false
                        }
                        .launchIn(appScope)
                }
            }
        }.launchIn(appScope)
    }

    override fun process(input: PaymentTransactionInput) {
        // Only enqueues the input; the first status request waits for the next tick. Adding an
        // input that is already queued adds a second copy.
        pendingInputs += input
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the queue stops later ticks from polling. Checks already launched in appScope
        // keep running, and their onCompletion writes false back into checkResults.
        pendingInputs.clear()
        checkResults.clear()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
