/*
 * Backs each PatientEventState flag with a Compose MutableState. Reads through the interface
 * getters are snapshot reads, so composables that call them recompose when the module-internal
 * state fields are written.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PatientEventStateImpl(
    enabled: Boolean,
) : PatientEventState {
    internal val enabledState: MutableState<Boolean> = mutableStateOf(enabled)
    /**
     * Loading and refreshing always start false. Only the enabled flag takes its initial value
     * from the constructor.
     */
    internal val loadingState: MutableState<Boolean> = mutableStateOf(false)
    internal val refreshingState: MutableState<Boolean> = mutableStateOf(false)

    override fun isEnabled(): Boolean {
        return enabledState.value
    }

    override fun isLoading(): Boolean {
        return loadingState.value
    }

    override fun isRefreshing(): Boolean {
        return refreshingState.value
    }
}
