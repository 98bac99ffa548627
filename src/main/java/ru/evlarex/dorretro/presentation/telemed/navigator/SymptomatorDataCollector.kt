/*
 * When collect is called, it sets the view model's symptomatorId to the category id and emits
 * nothing to the given collector.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.SymptomatorProfile

internal class SymptomatorDataCollector(
    val viewModel: NavigatorViewModel,
    val categoryData: NavigatorCategoryData,
) {
    suspend fun collect(collector: FlowCollector<Result<SymptomatorProfile>>) {
        viewModel.symptomatorId.value = categoryData.id
    }
}
