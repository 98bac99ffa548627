/*
 * Draws the scaffold's bottom save button only when the screen's UiState is Content; Loading and
 * Error draw nothing there. Pressing it calls onSaveBtnClick, and it is disabled while saving is
 * true.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.model.UiState

internal class SelectDiariesScreenSelectDiariesScaffoldClosure3(
    private val state: SelectDiariesStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (state.state) {
            is UiState.Content -> {
                SelectDiariesScreenSaveButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = remember(state) {
                        // remember keyed on state keeps one bound reference across recompositions.
                        state::onSaveBtnClick
                    },
                    isEnabled = !state.saving.value,
                )
            }

            is UiState.Loading -> Unit
            is UiState.Error -> Unit
        }
    }
}
