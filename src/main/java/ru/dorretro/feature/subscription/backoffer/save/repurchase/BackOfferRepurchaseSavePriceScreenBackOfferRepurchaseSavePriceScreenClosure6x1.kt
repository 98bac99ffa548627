/*
 * Handles a tap on the longer-tariff offer. It first logs a change_tariff analytics event built
 * from the view model's params, then starts a request for tariffs with the given promo code
 * applied. That request flow is cut to its first emission, passed through mapResultOrNull and
 * wrapped together with the chosen tariff's uuid string. Handlers that each hold the view model
 * are attached to its start, to each element and to its completion. launchIn ties the collection
 * to viewModelScope, so it is cancelled when the view model is cleared.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionBackOfferAnalytics.Companion.formatFilledAnswers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionBackOfferAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.domain.payments.model.toApiValue

internal class BackOfferRepurchaseSavePriceScreenBackOfferRepurchaseSavePriceScreenClosure6x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String, TariffUuid) -> Unit {

    fun onBuyLongerTariffClick(
        promoCode: String,
        tariffUuid: TariffUuid
    ) {
        val viewModel = receiver as BackOfferRepurchaseSavePriceViewModel
        val currentTariffId = viewModel.currentTariffId
        val analyticsLogger = viewModel.analyticsLogger
        val params = viewModel.params
        val currentBackOfferIndex = params.currentBackOfferIndexOrNull
        val subscription = params.subscription
        val tariff = subscription.tariff
        val tariffInterval = tariff.interval
        val tariffPeriod = tariff.period
        // Если имя для аналитики пустое, берётся тип текущего бэк-оффера
        val tariffId = currentTariffId?.nullIfBlank()
            ?: params.currentBackOffer?.type?.value.orEmpty()
        val textReason = params.userAnswers
        // Some values may be null: tariff_interval is null when the tariff has no interval, and
        // back_offer_count is the result of incrementOrNull on the index rather than the raw
        // index. eventlabel is an empty string when currentTariffId is null or blank and the
        // back-offer type is missing as well.
        val analyticsLabels = mapOf(
            "eventaction" to "change_tariff",
            "eventlabel" to tariffId,
            "back_offer_count" to currentBackOfferIndex.incrementOrNull(),
            "tariff_interval" to tariffInterval?.toApiValue(),
            "tariff_period" to tariffPeriod,
            "text_reason" to textReason.formatFilledAnswers(),
            "patient_counter" to params.patientsCount
        )
        val analytics = UserProfileSubscriptionBackOfferAnalytics(parameters = analyticsLabels)
        analyticsLogger.analyticsLogger.logEvent(analytics)
        // Each call launches a new collection and returns at once. The tariff result is handled
        // asynchronously by the closures, after the analytics event has already been logged.
        BackOfferRepurchaseSavePriceViewModelOnBuyLongerTariffClickAgriEZoInlinedMapClosure(
            viewModel
                .getTariffsUseCase(
                    GetTariffsParams(
                        promoCode = promoCode,
                        applyPromoCode = true
                    )
                )
                .take(1)
                .mapResultOrNull()
                .onStart(BackOfferRepurchaseSavePriceViewModelOnBuyLongerTariffClickClosure(viewModel)),
            tariffUuid.value
        )
            .onEach(BackOfferRepurchaseSavePriceViewModelOnBuyLongerTariffClickClosure3(viewModel))
            .onCompletion(BackOfferRepurchaseSavePriceViewModelOnBuyLongerTariffClickClosure4(viewModel))
            .launchIn(viewModel.viewModelScope)
    }

    override fun invoke(promoCode: String, tariffUuid: TariffUuid) {
        onBuyLongerTariffClick(promoCode, tariffUuid)
    }
}
