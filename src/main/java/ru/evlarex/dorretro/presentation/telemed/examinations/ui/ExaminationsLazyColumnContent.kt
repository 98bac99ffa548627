/*
 * Supplies the content of a lazy list from the examinations state. When invoked with a
 * LazyListScope, it adds one leading item with the patient-card content type, then one item per
 * recommendation keyed by its id. Each recommendation item is built from the whole recommendation
 * list, the state and the item's index.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsState

class ExaminationsLazyColumnContent(
    private val state: ExaminationsState,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(contentType = ExaminationsContentType.PATIENT_CARD) {
            ExaminationsScreenExaminationsContentStateClosure1x1x1(state)(this)
        }
        // Keys come from each recommendation's id, so two recommendations with the same id would
        // collide as keys. The item lambda ignores the item itself and passes only the list and
        // the index on.
        lazyListScope.itemsIndexed(
            items = state.examinations.recommendations,
            key = { _, it -> it.id },
        ) { index, item ->
            ExaminationsScreenExaminationsContentStateLambdaLambdaInlinedItemsIndexedClosure7x6x3(state.examinations.recommendations, state)(this, index)
        }
    }
}
