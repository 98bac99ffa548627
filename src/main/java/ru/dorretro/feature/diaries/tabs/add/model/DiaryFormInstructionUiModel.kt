package ru.dorretro.feature.diaries.tabs.add.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Инструкция к шаблону дневника, состоящая из блоков.
 */
@Immutable
@Serializable
@Parcelize
data class DiaryFormInstructionUiModel(
    val id: Int,
    val text: String,
    val title: String,
    val blocks: List<DiaryFormInstructionBlockUiModel>,
) : Parcelable
