package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.notification.compose.ComposeCallbackDispatcher
import ru.dorretro.feature.diaries.tabs.add.upload.UploadActionRunner

/** Item content of an analysis suggest with a checkbox in the suggests list */
internal class SymptomatorSearchScreenAnalysisSuggestClosure(
    val query: String,
    val state: SearchSuggestsStateImpl,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the parent reports no change for this item and the composer allows
        // skipping; otherwise the whole row is rebuilt.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(5004770)
            val value = composer.changed(query)
            var it = composer.rememberedValue()
            // The derived checked state is rebuilt only when the query changes, so a new state
            // object alone does not replace it.
            if (value || it === Composer.Empty) {
                it = derivedStateOf(UploadActionRunner(23, state, query))
                composer.updateRememberedValue(it)
            }
            @Suppress("UNCHECKED_CAST")
            val checked = it as State<Boolean>
            composer.endReplaceGroup()
            val isChecked = checked.value
            val modifier = SizeKt.d(Modifier, 1.0f)
            composer.startReplaceGroup(-1633490746)
            // The callback is recreated when either the state or the query changes, so it never
            // acts on a stale pair.
            val it2 = composer.changed(state) or composer.changed(query)
            var it3 = composer.rememberedValue()
            if (it2 || it3 === Composer.Empty) {
                it3 = ComposeCallbackDispatcher(23, state, query)
                composer.updateRememberedValue(it3)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = it3 as Function1<Boolean, Unit>
            composer.endReplaceGroup()
            // The checked value is read here, in this scope, so a change in it recomposes this
            // row.
            SymptomCheckboxRow(3072, composer, modifier, query, onCheckedChange, isChecked)
        }
    }
}
