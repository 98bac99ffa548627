package ru.dorretro.core.ui.compose.preview

import ru.dorretro.core.ui.model.UiState

/**
 * Набор состояний для preview, последним выдаётся [UiState.Loading].
 */
internal class PreviewUiStateProviderValuesClosure<T> :
    suspend SequenceScope<UiState<T>>.() -> Unit by ({
        TODO("Not yet implemented")
        yield(UiState.Loading)
    })
