/*
 * Lazily builds the preview states by running the closure's yieldValues inside a sequence builder.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.dorretro.core.ui.model.UiState

/**
 * Преоставляет [UiState] контент для preview.
 */
abstract class PreviewUiStateProvider<T> : PreviewParameterProvider<UiState<T>> {

    override val values: Sequence<UiState<T>>
        get() = sequence { with(PreviewUiStateProviderValuesClosure<T>()) { yieldValues() } }

    /**
     * Each read calls the values getter again and walks that fresh sequence to its end.
     */
    override val count: Int
        get() = values.count()
}
