/*
 * Handles one tariff result. On success it maps the tariffs to a UI model, writes the currency and
 * tariffs inside one snapshot, and reports the currency change to analytics. It then posts a
 * static banner update event. On failure it shows the throwable as user-facing error text. A
 * Result is either a success or a failure, so only one of the two blocks below runs.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.snapshots.Snapshot
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.SubscriptionTariffAnalytics
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.payments.model.TariffsData
import ru.evlarex.domain.payments.model.toApiValue
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Результат [DorretroPlusViewModel.setCurrency].
 *
 * Преобразует новые тарифы в UI-модель, обновляет pay wall state и пишет пользовательскую валюту в аналитику.
 */
internal class DorretroPlusViewModelSetCurrencyClosure2(
    private val viewModel: DorretroPlusViewModel,
) : suspend (Result<TariffsData>) -> Unit {
    override suspend fun invoke(result: Result<TariffsData>) {
        // getOrNull gives null for a failure, so this whole block runs only for a successful
        // result.
        result
            .getOrNull()
            ?.takeIf { result.isSuccess }
            ?.let { tariffsData ->
                val model = tariffsData.toTariffsUiModel()
                // The currency is read before the snapshot write so the analytics event can report
                // the previous value; read later, it would already be the new one.
                val oldCurrency = viewModel.plusState.payWallState.currency
                // Snapshot state changes made inside this block, including any made by
                // updateTariffs, become visible to other readers together when the block ends.
                Snapshot.withMutableSnapshot {
                    viewModel.plusState.payWallState.currency = model.findFirstCurrency()
                    viewModel.updateTariffs(model)
                }

                val newCurrency = model.findFirstCurrency()
                // The tariff is read from state after updateTariffs has run, so analytics sees
                // whatever selection that call left.
                val currentTariff = viewModel.plusState.payWallState.tariff
                val currentPersonalizationData = viewModel.personalizationData

                // A null code is passed through when the model yields no first currency.
                viewModel.analyticsProvider.analyticsLogger.setUserProperty(Pair(UserPropertyKey.USER_CURRENCY, newCurrency?.code))
                viewModel.analyticsProvider.analyticsLogger.logEvent(
                    SubscriptionTariffAnalytics(
                        buildMap<String, Any?> {
                            put("eventaction", "edit_screen_submit")
                            put("eventlabel", "currency")
                            put("old_currency", oldCurrency?.code)
                            put("new_currency", newCurrency?.code)

                            // With no selected tariff, these entries hold null values; toApiValue
                            // is called on a nullable interval, so it is defined for null
                            // receivers.
                            put("tariff_interval", currentTariff?.interval.toApiValue())
                            put("tariff_period", currentTariff?.period)
                            put("payment_price", currentTariff?.price?.amount)
                            put("start_flow", viewModel.startFlow.value)

                            // Personalization fields are merged only when present, leaving out the
                            // subscription offer key; putAll overwrites any key already put above.
                            if (currentPersonalizationData != null) {
                                putAll(
                                    currentPersonalizationData.toAnalyticsMap(
                                        excludedConstants = listOf("subscription_offer"),
                                    ),
                                )
                            }
                        },
                    ),
                )

                viewModel.eventBus.createEvent(
                    AppEvent.StaticBannerUpdate,
                )
            }

        // For a failure, the view model's context is used to turn the exception into a message.
        result
            .exceptionOrNull()
            ?.let { exception ->
                viewModel.showError(
                    UiText.Text(
                        text = UniversalErrorHandler.getErrorMessage(
                            throwable = exception,
                            context = viewModel.context(),
                        ),
                    ),
                )
            }
    }
}
