/*
 * Applies a hereditary-disease list carried by an Event to the view model's state: every
 * MedCardDiseasesCategoryStateImpl category whose special type is HEREDITARY_DISEASES receives the
 * diseases converted with toUiModel.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.Event
import ru.evlarex.domain.patients.model.Disease
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.toUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl

internal class HereditaryDiseasesCollector(
    private val viewModel: PatientDetailViewModel,
) : FlowCollector<Event<List<Disease>?>> {
    override suspend fun emit(value: Event<List<Disease>?>) {
        // Null content, whether from getContentIfNotHandled or from a null list, returns early and
        // leaves every category as it was.
        val diseases = value.getContentIfNotHandled() ?: return

        val diseasesCategories =
            viewModel.state.categories
                .filterIsInstance<MedCardDiseasesCategoryStateImpl>()
                .filter { it.category.specialType == CategorySpecialTypeUiModel.HEREDITARY_DISEASES }

        // The list is mapped again for each matching category, and with no match nothing is
        // updated.
        diseasesCategories.forEach { category ->
            category.updateDiseases(diseases.map { disease -> disease.toUiModel() })
        }
    }
}
