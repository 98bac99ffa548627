/*
 * Pairs a block's title and description with its BlockTypeUiModel kind; equality covers all three
 * fields.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
data class BlockUiModel(
    val title: String,
    val description: String,
    val type: BlockTypeUiModel,
)
