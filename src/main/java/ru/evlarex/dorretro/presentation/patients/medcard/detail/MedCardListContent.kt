/*
 * Fills a LazyListScope in a fixed order: a spacer item, then one item per entry of
 * state.categories, then a save button item built from the state, focus manager and save button
 * flag. Category items get their keys from MedCardItemMapper variant 3, which is the category id,
 * and their content type from variant 0, which is ContentType.Category.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl

// Builds the LazyColumn: leading spacer, one item per category, then the save button.
class MedCardListContent(
    val state: PatientDetailStateImpl,
    val focusManager: FocusManager,
    val saveButtonState: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(
            contentType = ContentType.Spacer,
            content = ComposableSingletons.PatientDetailScreenKt.spacerLambda,
        )
        // The list is read once and passed to the key, content type and content builders, while
        // its size sets the item count.
        val categories = state.categories
        // LazyList keys must be unique, so two categories with the same id would clash.
        val keyMapper = MedCardItemMapper(3)
        val contentTypeMapper = MedCardItemMapper(0)
        val count = categories.size
        val itemKey = PatientDetailScreenPatientMedCardContentLambdaLambdaInlinedItemsClosure25x24x1(keyMapper, categories)
        val itemContentType = PatientDetailScreenPatientMedCardContentLambdaLambdaInlinedItemsClosure25x24x2(
            contentTypeMapper,
            categories
        )
        val itemContent = PatientDetailScreenPatientMedCardContentLambdaLambdaInlinedItemsClosure25x24x3(categories, state)
        scope.items(count, itemKey, itemContentType, itemContent)
        val saveButton = PatientDetailScreenPatientMedCardContentClosure1x1x4(state, focusManager, saveButtonState)
        scope.item(
            contentType = ContentType.SaveButton,
            content = saveButton,
        )
    }
}
