/*
 * Holds one service shown inside a conclusion section; price and source may be null.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.SourceType

@Immutable
data class ConclusionServiceUiModel(
    val id: Int,
    val name: String,
    val price: Int?,
    val imageUrl: String,
    val source: SourceType?
)
