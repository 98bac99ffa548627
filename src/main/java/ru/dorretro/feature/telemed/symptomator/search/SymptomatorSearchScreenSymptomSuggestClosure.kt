package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Suggest list item that shows button to add new symptom */
internal class SymptomatorSearchScreenSymptomSuggestClosure(val state: SearchSuggestsStateImpl) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(5004770)
            val value = composer.changed(state)
            var it = composer.rememberedValue()
            if (value || it === Composer.Empty) {
                // The bound reference is kept across recompositions and replaced only when the
                // state instance changes.
                val reference = state::onAddSymptomClick
                composer.updateRememberedValue(reference)
                it = reference
            }
            @Suppress("UNCHECKED_CAST")
            val object_ = it as Function0<Unit>
            composer.endReplaceGroup()
            // The 0x30 argument marks the modifier as unchanged for the callee.
            AddSymptomSuggestItem(
                object_,
                SizeKt.d(
                    Modifier.testTag("AddSymptomSuggest"),
                    1.0f,
                ),
                null,
                composer,
                0x30,
            )
        }
    }
}
