/*
 * Tracks whether the online or offline tab of a two-tab layout is selected, keeping the choice in
 * Compose state so readers recompose. Each selection is reported to the matching callback with the
 * isInitialized flag, which the two select shortcuts always pass as true.
 */
package ru.dorretro.core.ui.compose.component.doctor.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class OfflineAndOnlineTabLayoutState(
    val isOnlineAvailable: Boolean,
    private val onOfflineTabClick: (isInitialized: Boolean) -> Unit,
    private val onOnlineTabClick: (isInitialized: Boolean) -> Unit,
) {
    /**
     * Starts false, so offline counts as selected before any call, and no callback fires until a
     * selection is made.
     */
    private val selectedState: MutableState<Boolean> = mutableStateOf(false)

    fun isOnlineSelected(): Boolean = selectedState.value

    /** The user picked the offline tab. */
    fun selectOffline() = selectTab(isOnline = false, isInitialized = true)

    /** The user picked the online tab. */
    fun selectOnline() = selectTab(isOnline = true, isInitialized = true)

    /**
     * State is set before the callback runs, so a callback that reads isOnlineSelected already
     * sees the new tab.
     */
    fun selectTab(isOnline: Boolean, isInitialized: Boolean) {
        selectedState.value = isOnline

        if (isOnline.not()) {
            onOfflineTabClick(isInitialized)
        } else {
            onOnlineTabClick(isInitialized)
        }
    }
}
