package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.notification.compose.ComposeCallbackDispatcher
import ru.dorretro.feature.diaries.tabs.add.upload.UploadActionRunner

/** Item content of an analysis suggest with a checkbox in the suggests list */
internal class SymptomatorSearchScreenAnalysisSuggestClosure(
    val query: String,
    val state: SearchSuggestsStateImpl,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The derived checked state is rebuilt when either the state or the query changes, so
        // it never reads a stale state object.
        @Suppress("UNCHECKED_CAST")
        val checked = remember(state, query) {
            derivedStateOf(UploadActionRunner(23, state, query))
        } as State<Boolean>
        val isChecked = checked.value
        val modifier = Modifier.fillMaxWidth()
        // The callback is recreated when either the state or the query changes, so it never
        // acts on a stale pair.
        @Suppress("UNCHECKED_CAST")
        val onCheckedChange = remember(state, query) {
            ComposeCallbackDispatcher(23, state, query)
        } as Function1<Boolean, Unit>
        // The checked value is read here, in this scope, so a change in it recomposes this
        // row.
        SymptomCheckboxRow(query, isChecked, onCheckedChange, modifier)
    }
}
