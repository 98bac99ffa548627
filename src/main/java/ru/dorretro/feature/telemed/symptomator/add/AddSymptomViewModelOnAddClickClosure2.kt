/*
 * Handles each search result. On success it merges the already selected symptoms, the matched
 * known ones and any typed custom name, logs an analytics event and emits the merged list. On
 * failure it publishes an error event instead. Loading is switched off in both cases.
 */
package ru.dorretro.feature.telemed.symptomator.add

import kotlin.Result
import ru.evlarex.domain.analytics.models.SymptomatorType
import ru.evlarex.domain.analytics.models.events.SubscriptionSymptomSearchAnalytics
import ru.evlarex.domain.telemed.model.SymptomatorSearchCustomSymptoms
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

internal class AddSymptomViewModelOnAddClickClosure2(
    private val viewModel: AddSymptomViewModel
) : suspend (Result<SymptomatorSearchCustomSymptoms>) -> Unit {

    override suspend fun invoke(result: Result<SymptomatorSearchCustomSymptoms>) {
        if (result.isSuccess) {
            val customSymptoms = result.getOrThrow()
            // The order is selected, then matched, then at most one New entry. A blank custom name
            // adds nothing: "  " trims to empty and is dropped.
            val symptoms =
                viewModel.params.selectedSymptoms + customSymptoms.symptoms.map { it.toExistingUiModel() } + listOfNotNull(
                    customSymptoms.customSymptoms.trim()
                        .ifBlank { null }
                        ?.let { SymptomatorSuggestUiModel.New(displayedName = it) }
                )
            // find returns the first New entry, so one already in the selected list wins over the
            // typed one.
            val newSymptomUiModel = symptoms.find {
                it is SymptomatorSuggestUiModel.New
            }
            val newSymptom = newSymptomUiModel?.displayedName
            // A custom symptom is reported as id 0 in front of the existing ids
            val eventActionLabel = symptoms.filterIsInstance<SymptomatorSuggestUiModel.Existing>()
                .map { it.id }
                .run { if (newSymptom.isNullOrBlank()) this else listOf(0) + this }
            val isTelemed = viewModel.params.source is SymptomatorSource.Telemed
            // With existing ids 5 and 7 plus a custom name, eventlabel is the list text "[0, 5,
            // 7]".
            viewModel.analyticsLogger.logEvent(
                SubscriptionSymptomSearchAnalytics(
                    mapOf(
                        "eventaction" to "custom_submit",
                        "eventlabel" to eventActionLabel.toString(),
                        "search_info_input" to viewModel.params.query,
                        "search_info_name" to newSymptom,
                        "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value
                    )
                )
            )
            viewModel.uiEventHost.emit(AddSymptomUiEvent.SymptomsAdded(symptoms = symptoms))
        }
        // This check is separate from the success branch, so a failure only sets the error event
        // and emits no symptoms.
        result.exceptionOrNull()?.let {
            viewModel.uiState.errorEvent.value = UiEvent(it)
        }
        viewModel.uiState.isLoading.value = false
    }
}
