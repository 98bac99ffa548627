package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Ответ на применение промокода: заголовок и описание либо код и текст ошибки.
 */
@Immutable
@Parcelize
data class PromoCodeApplicationUiModel(
    val title: String?,
    val description: String?,
    val errorCode: String?,
    val errorMessage: String?,
) : Parcelable
