/*
 * Keeps the service search query in a SavedStateHandle under the key "query", so it survives
 * recreation, and derives from it whether search is enabled.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
internal class SelectServiceSearchQueryStateImpl(
    savedStateHandle: SavedStateHandle,
) : SelectServiceSearchQueryState {

    private val queryState: MutableState<String?> =
        savedStateHandle.saveable(key = "query", saver = autoSaver()) {
            mutableStateOf(null)
        }

    /**
     * Search is enabled only from two characters on. A query that was never set (null) or that has
     * one character gives false.
     */
    private val searchEnabledState = derivedStateOf {
        queryState.value?.let { it.length > 1 } ?: false
    }

    val query: String?
        get() = queryState.value

    val isSearchEnabled: Boolean
        get() = searchEnabledState.value

    override fun setQuery(newValue: String) {
        queryState.value = newValue
    }

    override fun clearQuery() {
        // Clearing stores an empty string rather than null, and that also disables search.
        queryState.value = ""
    }
}
