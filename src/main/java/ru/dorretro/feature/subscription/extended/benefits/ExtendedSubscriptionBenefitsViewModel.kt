/*
 * Loads the subscription benefits once and turns the domain data into a list or table UI model. It
 * publishes the outcome as Compose state and sends a single "show" analytics event. The input
 * comes from SavedStateHandle and must be present. The init block starts the first load, and later
 * calls to loadData start another one.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ServicesExtendedSubscriptionAnalytics
import ru.evlarex.domain.subscription.GetExtendedSubscriptionBenefitsUseCase
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsData
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsInput
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.toExtendedTariffUiModel
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitUiModel
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionCellBenefitUiModel

class ExtendedSubscriptionBenefitsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getExtendedSubscriptionBenefitsUseCase: GetExtendedSubscriptionBenefitsUseCase,
    internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when no "input" entry is saved, so construction
     * fails instead of loading without an input.
     */
    internal val input = checkNotNull(savedStateHandle.get<ExtendedSubscriptionBenefitsInput>("input"))
    /**
     * This value starts as Loading and then holds Content or Error. loadData never sets it back to
     * Loading, so a repeated call shows the previous state until the new result arrives.
     */
    val uiState = mutableStateOf<UiState<ExtendedSubscriptionBenefitsUiModel>>(UiState.Loading)

    internal var dataLoaded = false
    /**
     * This flag is shared by every loadData call, so the analytics event is logged at most once
     * per view model instance.
     */
    private var analyticsSent = false

    init {
        loadData()
    }

    /**
     * Each call launches its own collection in viewModelScope, which is cancelled with the view
     * model. take(1) keeps only the first emitted result, after which that collection ends.
     */
    fun loadData() {
        getExtendedSubscriptionBenefitsUseCase(input)
            .take(1)
            .onEach { result ->
                result.onSuccess { data ->
                    val model = when (data) {
                        is ExtendedSubscriptionBenefitsData.TableBenefits -> {
                            // For the table form, each benefit becomes a cell with positive and
                            // negative titles. A null extendedTariff stays null.
                            ExtendedSubscriptionBenefitsUiModel.TableBenefits(
                                extendedTariff = data.extendedTariff?.toExtendedTariffUiModel(),
                                benefits = data.benefits.mapTo(ArrayList()) {
                                    ExtendedSubscriptionCellBenefitUiModel(
                                        icon = UiImage.Drawable(it.iconRes),
                                        titlePositive = UiText.Text(it.titlePositive),
                                        titleNegative = UiText.Text(it.titleNegative)
                                    )
                                }
                            )
                        }
                        is ExtendedSubscriptionBenefitsData.ListBenefits -> {
                            // For the list form, each benefit becomes a row with a title and a
                            // description, and the tariff is mapped the same way as for tables.
                            ExtendedSubscriptionBenefitsUiModel.ListBenefits(
                                extendedTariff = data.extendedTariff?.toExtendedTariffUiModel(),
                                benefits = data.benefits.mapTo(ArrayList()) {
                                    ExtendedSubscriptionBenefitUiModel(
                                        icon = UiImage.Drawable(it.iconRes),
                                        title = UiText.Text(it.title),
                                        description = UiText.Text(it.description)
                                    )
                                }
                            )
                        }
                    }
                    uiState.value = UiState.Content(model)

                    // A failure leaves the flag false, so a retry that later succeeds still logs
                    // the show event, together with the startFlow value from the input.
                    if (!analyticsSent) {
                        ServicesExtendedSubscriptionAnalytics(mapOf(
                            "eventaction" to "show",
                            "start_flow" to input.startFlow.value
                        )).let { analyticsLogger.logEvent(it) }
                        analyticsSent = true
                    }
                }
                // The exception is passed into the Error state unchanged.
                result.onFailure { e ->
                    uiState.value = UiState.Error(e)
                }
            }
            .launchIn(viewModelScope)
    }
}
