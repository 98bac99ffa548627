package ru.dorretro.feature.diaries.tabs.add.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Блок инструкции к шаблону дневника.
 */
@Immutable
@Serializable
@Parcelize
data class DiaryFormInstructionBlockUiModel(
    val id: Int,
    val title: String,
    val text: String,
    val imageUrls: List<String>,
) : Parcelable
