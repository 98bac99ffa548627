/*
 * Runs the step after symptom selection as one flow chain over the view model's shared state. It
 * reads the chosen symptoms and the profile id, sends the profile update, then switches to a
 * related-symptoms request. It refreshes the draft and hands a navigation event to the view model.
 * The loading flag is raised when the chain starts and lowered when a result or an error reaches
 * the end.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Updates the symptomator profile with the selected symptoms, requests symptoms related to them
 * and posts the resulting navigation event
 */
internal class SymptomsViewModelLoadNextStepClosure(
    private val viewModel: SymptomsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // New entries only carry a displayed name and go out as additional symptoms, while
            // Existing entries are sent in full and their ids drive the related-symptoms lookup.
            val newSymptomNames = state.symptoms.filterIsInstance<SymptomatorSuggestUiModel.New>()
            val existingSymptoms = state.symptoms.filterIsInstance<SymptomatorSuggestUiModel.Existing>()
            val existingSymptomsIds = existingSymptoms.map { it.id }
            // This throws before the flow is built, so the catch below does not handle it and the
            // loading flag is never raised.
            val profileId = profileIdLiveData.value ?: error("Symptomator Profile must be created before loading next step")

            updateSymptomatorProfileUseCase(
                UpdateSymptomatorProfilePayload(
                    symptomatorProfileId = profileId,
                    patientId = input.patientId,
                    clientType = input.source.clientType,
                    symptoms = existingSymptoms.map { symptom ->
                        SymptomatorSearchSuggest(
                            id = symptom.id,
                            name = symptom.name,
                            searchSynonym = symptom.searchSynonym,
                            label = symptom.label,
                            isDefault = symptom.isDefault,
                            isEmergency = symptom.isEmergency,
                        )
                    },
                    additionalSymptoms = newSymptomNames.map { it.displayedName },
                ),
            )
            .onStart { state.isLoading.value = true }
            .flatMapLatest {
                // Related symptoms are requested only for existing ids; a selection made of New
                // entries alone takes the flowOf branch.
                val observer = if (existingSymptomsIds.isNotEmpty()) {
                    getRelatedSymptomsUseCase(
                        RelatedSymptomsPayload(
                            symptomatorProfileId = profileId,
                            symptomIds = ArrayList(existingSymptomsIds),
                        ),
                    )
                } else {
                    // A single success with no payload keeps the chain going, and the null later
                    // becomes an empty list of next symptoms.
                    flowOf(Result.success(null))
                }

                return@flatMapLatest observer
            }
            .mapResultOrNull()
            .onEach { symptoms ->
                val finalSymptoms = symptoms?.map { it.toExistingUiModel() }.orEmpty()
                // The draft is refreshed before the draft id is read, and its boolean result
                // decides whether navigation happens at all.
                val draftUpdated = updateDraft(profileId)
                val draftId = savedStateHandle.get<Int>("key_draft_id")

                // Without a stored draft id or a successful draft update, only the loading flag is
                // cleared and no event is emitted.
                if (draftId == null || !draftUpdated) {
                    state.isLoading.value = false
                    return@onEach
                }

                val event = createNavigationEvent(
                    profileId = profileId,
                    prevSymptoms = existingSymptoms,
                    nextSymptoms = finalSymptoms,
                    newSymptoms = newSymptomNames,
                    draftId = draftId,
                )
                // Loading is cleared before the event is handed on, so the next screen is not
                // reached while the flag is still up.
                state.isLoading.value = false
                emit(event)
            }
            .catch { error ->
                state.uiEvent.value = UiEvent(error)
                // Because catch sits after onEach, failures from the update, the related request
                // or the draft step all end up as a UI event here.
                state.isLoading.value = false
            }
            .collect()
        }
    }
}
