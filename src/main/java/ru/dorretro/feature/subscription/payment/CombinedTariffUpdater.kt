/*
 * Takes the latest values of eight combined sources as an untyped array, casts them by position
 * and writes them into the view model's payment-method state. Subscription data is applied first.
 * Email, methods, receipt, extended option and terms flag are then set inside one mutable
 * snapshot. After that the UI switches to content if needed, the start event and a one-time show
 * event are sent, and Unit is emitted downstream.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics
import ru.evlarex.domain.config.RemoteConfig
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.PaymentMethod
import ru.evlarex.domain.payments.model.Receipt
import ru.evlarex.domain.payments.model.TariffsAnalytics
import ru.evlarex.domain.payments.model.TransactionType
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.user.model.UserAnalytic
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.model.ExtendedTariffUiModel
import ru.dorretro.core.ui.model.TariffSubTypeUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.model.buildPaymentMethodUiModels
import ru.dorretro.feature.subscription.model.toReceiptUiModel

internal class CombinedTariffUpdater(
    val viewModel: PaymentMethodSelectionViewModel,
    val tariff: ExtendedTariffUiModel?,
) {
    suspend fun invoke(collector: FlowCollector<Unit>, values: Array<Any?>) {
        // Each index must match the order of the flows given to the combine; a mismatch fails here
        // with a ClassCastException. Index 4 is the only nullable cast.
        val userInfo = values[0] as UserInfo
        val paymentMethods = values[1] as List<PaymentMethod>
        val receipt = values[2] as Receipt
        val userSubscription = values[3] as UserSubscription
        val extendedSubscription = values[4] as ExtendedSubscription?
        val userAnalytic = values[5] as UserAnalytic
        val tariffAnalytics = values[6] as TariffsAnalytics
        val remoteConfig = values[7] as RemoteConfig

        viewModel.run {
            val newInitialized = remoteConfig.useExternalPaymentForm
            stateInitialized = newInitialized

            paymentMethodState.apply {
                // This call runs before the snapshot block, so its writes are not batched with the
                // ones below.
                applySubscriptions(userSubscription, extendedSubscription, userAnalytic, tariffAnalytics)

                // Writes inside withMutableSnapshot are applied together when the block ends, so
                // observers never see a half-updated state.
                Snapshot.withMutableSnapshot {
                    // A missing email becomes an empty input text.
                    setInputText(userInfo.email.orEmpty())
                    setMethods(
                        paymentMethods.buildPaymentMethodUiModels(
                            viewModel.getApplication(),
                            userInfo.isResident
                        )
                    )
                    this.receipt = receipt.toReceiptUiModel()
                    // The extended subscription option is offered only when it is not already bought or being bought.
                    val extendedData =
                        tariff?.takeIf {
                            // Example: a priced tariff, a non-extended transaction, no extended
                            // subscription and a selected tariff that is not ONE_TIME yields
                            // option data. If any check fails or the price is null, the option is
                            // null.
                            transactionType != TransactionType.EXTENDED_SUBSCRIPTION
                                && extendedSubscription?.isActive != true
                                && getSelectedTariff()?.subType != TariffSubTypeUiModel.ONE_TIME
                        }?.price?.let { price ->
                            val optionConfig = remoteConfig.paymentExtendedSubscriptionOption
                            PaymentMethodExtendedOptionData(
                                title = optionConfig.title,
                                button = optionConfig.button,
                                label = optionConfig.label,
                                price = price
                            )
                        }
                    extendedOptionData = extendedData
                    // Terms count as accepted only when the remote flag is on, and under the same
                    // transaction-type and ONE_TIME checks as the extended option.
                    val accepted =
                        remoteConfig.paymentDiariesVisible
                            && transactionType != TransactionType.EXTENDED_SUBSCRIPTION
                            && getSelectedTariff()?.subType != TariffSubTypeUiModel.ONE_TIME
                    isTermsAccepted = accepted
                    // The content state wraps this same state object, so it is set only on the
                    // first emission; later emissions just mutate the object.
                    if (uiState.value !is UiState.Content<*>) {
                        setUiState(UiState.Content(this))
                    }
                }

                // This runs on every emission of the combined flows, not only the first.
                sendStartEvent()

                // Setting submitInProgress here means later emissions skip this event while the
                // flag stays true.
                if (!submitInProgress && extendedOptionData != null) {
                    submitInProgress = true
                    val event = SubscriptionPaymentAnalytics(
                        buildMap {
                            put("eventaction", "show")
                            put("eventlabel", "extended_subscription_minibar")
                            put("start_flow", this@run.startFlow.value)
                        }
                    )
                    analyticsLogger.logEvent(event)
                }
            }
            // One Unit is emitted per combined update, only after the state has been written.
            collector.emit(Unit)
        }
    }

}
