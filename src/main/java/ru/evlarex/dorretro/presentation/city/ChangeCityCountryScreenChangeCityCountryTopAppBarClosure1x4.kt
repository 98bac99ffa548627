/*
 * Composable lambda that shows a close icon button only while the query holds at least one
 * character. Pressing the button calls the state's onQueryClear.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ChangeCityCountryScreenChangeCityCountryTopAppBarClosure1x4(private val state: ChangeCityCountryStateImpl) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state.query.value.length > 0) {
            // The lambda is remembered with state as its key, so onClick keeps the same reference
            // across recompositions until a different state object arrives.
            val onClear = remember(state) { state::onQueryClear }
            IconButton(onClick = onClear) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
