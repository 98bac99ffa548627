/*
 * Immutable, parcelable UI model for one slider item: a title, body text and an icon image.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.UiImage

@Immutable
@Parcelize
data class PointsSliderItemUiModel(
    val title: String,
    val text: String,
    val icon: UiImage,
) : Parcelable
