/*
 * Carries one review's text, name, city, rating and text alignment as an immutable Parcelable
 * value, and no range is checked on the Int rating.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.InAppContentTextAlignment

@Immutable
@Parcelize
data class InAppContentReviewUiModel(
    val text: String,
    val name: String,
    val city: String,
    val rating: Int,
    val textAlignment: InAppContentTextAlignment,
) : Parcelable
