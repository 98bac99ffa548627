/*
 * Immutable, parcelable UI model for one list row: a title, a subtitle and an icon image.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.UiImage

@Immutable
@Parcelize
data class NumbersListItemUiModel(
    val title: String,
    val subtitle: String,
    val icon: UiImage,
) : Parcelable
