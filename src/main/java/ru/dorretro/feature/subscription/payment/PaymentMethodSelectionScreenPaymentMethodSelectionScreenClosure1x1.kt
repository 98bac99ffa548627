/*
 * Runs the continue action of the payment method selection screen. It starts the subscription for
 * the selected method, updating the user's email first when the button is enabled, and then logs
 * two analytics events. The email path runs asynchronously in the view model scope, so the events
 * are logged without waiting for the email update.
 */
package ru.dorretro.feature.subscription.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentChoosePaymentMethodAnalytics
import ru.evlarex.domain.analytics.models.events.toAnalyticValue
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.payments.model.toApiValue
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.dorretro.core.ui.model.toTariffSubType

internal class PaymentMethodSelectionScreenPaymentMethodSelectionScreenClosure1x1(
    private val viewModel: PaymentMethodSelectionViewModel,
) : () -> Unit {

    override fun invoke() {
        // The observing flag is set first, even when the check below throws.
        viewModel.dataObserving = true
        val state = viewModel.paymentMethodState
        // Throws IllegalStateException when no method is selected, before any subscription or
        // analytics work.
        val selectedPayment = checkNotNull(state.selectedMethod)
        val isButtonEnabled = state.isButtonEnabled
        val paymentMethodId = selectedPayment.id
        val paymentType = selectedPayment.paymentMethodType

        if (isButtonEnabled) {
            val inputText = state.inputText
            // take(1) ends collection after the first emission. The onStart and onEach handlers
            // both get the view model, and onEach also gets the selected type and id.
            viewModel.changeUserInfoUseCase(NullableUserInfo(email = inputText))
                .take(count = 1)
                .onStart(PaymentMethodSelectionViewModelUpdateEmailAndSubscribeClosure(viewModel))
                .onEach(PaymentMethodSelectionViewModelUpdateEmailAndSubscribeClosure2(viewModel, paymentType, paymentMethodId))
                .launchIn(viewModel.viewModelScope)
        } else {
            // Without the email step, the subscription starts directly with the same type and id.
            viewModel.subscribe(paymentType, paymentMethodId)
        }
        val tariffParams = viewModel.buildTariffParams()
        val eventLabel = viewModel.getEventLabel()
        val startFlow = viewModel.startFlow
        val startFlowAnalyticName = viewModel.startFlowAnalyticName
        val personalizationData = viewModel.input.analyticParams.personalizationAnalyticData
        val paywallFeaturesUserGroup: String? = viewModel.userAnalytic?.miniBlockSplit
        val transactionType = state.transactionType
        // Null when no tariff is selected or the tariff has no subtype, which leaves tariff_type
        // null.
        val tariffSubType = state.getSelectedTariff()?.subType?.toTariffSubType()

        // Later puts overwrite earlier keys: personalization entries replace any earlier key of
        // the same name, and tariff_type, put last, always wins.
        val eventParams = buildMap {
            put("eventaction", "choose_payment_method")
            put("eventlabel", eventLabel)
            put("initial_tariff_interval", tariffParams.initialTariffInterval.toApiValue())
            // A missing initial period is sent as 0 instead of null.
            put("initial_tariff_period", tariffParams.initialTariffPeriod ?: 0)
            put("tariff_interval", tariffParams.tariffInterval.toApiValue())
            put("tariff_period", tariffParams.tariffPeriod)
            put("payment_type", paymentType.toApiValue())
            put("payment_price", tariffParams.paymentPrice)
            put("start_flow", startFlow.value)
            put("start_flow_analytic_name", startFlowAnalyticName)
            put("amount", tariffParams.amount)
            put("amount_extended", tariffParams.amountExtended)
            put("tariff_name", tariffParams.tariffName)
            put("tariff_name_extended", tariffParams.tariffNameExtended)
            put("segment_name_extended", tariffParams.segmentNameExtended)
            put("paywall_features_user_group", paywallFeaturesUserGroup)
            put("subscription_type", transactionType.toAnalyticValue())
            personalizationData?.let { putAll(it.toAnalyticsMap(emptyList())) }
            put("tariff_type", tariffSubType?.analyticValue)
        }

        viewModel.analyticsLogger.logEvent(SubscriptionPaymentAnalytics(eventParams))
        // A second, fixed event follows the detailed one, with the Amplitude system list and no
        // parameters.
        viewModel.analyticsLogger.logEvent(
            SubscriptionPaymentChoosePaymentMethodAnalytics(
                "subscription_payment_choose_payment_met",
                AnalyticsSystemType.getSystemsForAmplitude(),
                emptyMap(),
            )
        )
    }
}
