package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

class SymptomatorSearchScreenSearchSuggestsTopBarInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x5x4x3x3(
    val items: List<Any?>,
    val searchState: SearchSuggestsStateImpl,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Starts from the caller's flags and adds the stability bits this call has to work out
        // itself.
        var dirty = changed
        // The two low scope bits are unset, so the scope is compared here: 4 means changed, 2
        // means same.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The index bits (16 and 32) are filled the same way when the caller did not supply them.
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Mask 147 keeps the scope, index and force bits; 146 means nothing changed, which lets
        // the item skip.
        if (composer.p(dirty and 1, (dirty and 147) != 146)) {
            // Every entry in items must be a SymptomatorSuggestUiModel or the cast throws.
            val item = items[index] as SymptomatorSuggestUiModel
            composer.startReplaceGroup(1884680400)
            // Keyed on searchState, so the remove callback keeps its identity across
            // recompositions and SelectedSymptomSuggest can skip.
            val onSuggestRemove = remember(searchState) { searchState::onSuggestRemove }
            SelectedSymptomSuggest(
                suggest = item,
                onSuggestRemoveClick = onSuggestRemove,
                modifier = androidx.compose.foundation.lazy.a_2.a(
                    scope,
                    Modifier.testLazyListItemPosition(index)
                )
            )
            // Closes the replace group opened above; this must pair with startReplaceGroup on
            // every path through the branch.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
