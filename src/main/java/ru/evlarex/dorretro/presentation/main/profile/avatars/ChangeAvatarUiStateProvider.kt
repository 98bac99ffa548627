/*
 * Supplies Compose previews with a fixed set of screen states: initial, loading and error, plus
 * two loaded states built on ChangeAvatarStateImpl with an empty avatar list.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.dorretro.core.ui.model.UiState

@StabilityInferred(parameters = 0)
class ChangeAvatarUiStateProvider : PreviewParameterProvider<UiState<out ChangeAvatarState>> {
    /**
     * A new sequence with new state objects is built on every read.
     */
    override val values: Sequence<UiState<out ChangeAvatarState>>
        get() = sequenceOf(
            UiState.Initial(),
            UiState.Loading(),
            UiState.Error(error = UnsupportedOperationException()),
            UiState(
                value = ChangeAvatarStateImpl().apply {
                    // Covers loaded content shown while isLoading is true.
                    isLoading = true
                },
            ),
            UiState(
                value = ChangeAvatarStateImpl().apply {
                    // TODO one select avatar
                },
            ),
        )
}
