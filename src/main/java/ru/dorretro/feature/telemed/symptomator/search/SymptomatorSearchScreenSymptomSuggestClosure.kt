/*
 * Draws the list row that offers to add a new symptom, and a click on it calls onAddSymptomClick
 * on the state.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Suggest list item that shows button to add new symptom */
internal class SymptomatorSearchScreenSymptomSuggestClosure(val state: SearchSuggestsStateImpl) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The bound reference is remembered per state, so the row keeps the same callback across
        // recompositions until the state changes.
        val onClick = remember(state) { state::onAddSymptomClick }
        AddSymptomSuggestItem(
            onClick,
            Modifier.testTag("AddSymptomSuggest").fillMaxWidth(),
        )
    }
}
