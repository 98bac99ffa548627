/*
 * Toggle handler that writes each new expanded flag into expandedState.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.MutableState

internal class ExpandedChangeCallback(
    val onSelected: (String) -> Unit,
    val text: String,
    val expandedState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Only an expansion reports text to onSelected, and it does so before the state changes; a
        // collapse only stores false.
        if (value) {
            onSelected.invoke(text)
        }
        expandedState.value = value
    }
}
