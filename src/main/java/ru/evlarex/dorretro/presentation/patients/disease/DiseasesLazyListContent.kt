/*
 * Fills a lazy list with diseases read from the shared state. It uses the filtered list while a
 * filter is active and the full list otherwise. An empty list yields a single placeholder item
 * tagged ContentType.Empty. Otherwise one item per disease is registered, and its key, content
 * type and content come from helper closures that index into that same list. itemContent, which
 * takes a disease and a Boolean, is handed to the content closure.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel

class DiseasesLazyListContent(
    private val state: DiseasesUiStateImpl,
    private val itemContent: (SelectableDiseaseUiModel, Boolean) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val selectedDiseases: SnapshotStateList<SelectableDiseaseUiModel> =
            if (state.isFiltered()) state.filteredDiseases else state.diseases
        when {
            selectedDiseases.isEmpty() -> {
                scope.item(
                    contentType = ContentType.Empty,
                    content = `ComposableSingletons$DiseasesListKt`.emptyListItem,
                )
            }
            else -> {
                val keyFactory = RubricsLambdaDispatcher(22, 0)
                // The count is read once per call. The key, contentType and item closures look up
                // entries by index in this same list, so they stay in step with count.
                val size = selectedDiseases.size
                val key = DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x1(keyFactory, selectedDiseases)
                val contentType = DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x2(selectedDiseases)
                val item =
                    DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x3(
                        selectedDiseases,
                        itemContent,
                        selectedDiseases,
                    )
                @Suppress("UNCHECKED_CAST")
                scope.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent =
                        composableLambdaInstance(-1091073711, true, item)
                            as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }
}
