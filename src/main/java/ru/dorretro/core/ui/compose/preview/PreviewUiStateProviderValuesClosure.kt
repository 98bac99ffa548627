package ru.dorretro.core.ui.compose.preview

import ru.dorretro.core.ui.model.UiState

/**
 * Набор состояний для preview, последним выдаётся [UiState.Loading].
 */
internal class PreviewUiStateProviderValuesClosure<T> {
    // An extension on the sequence scope: SequenceScope restricts suspension to its own members.
    suspend fun SequenceScope<UiState<T>>.yieldValues() {
        TODO("Not yet implemented")
        yield(UiState.Loading)
    }
}
