/*
 * Holds one mini review; @Parcelize generates its Parcelable code and @Immutable marks it for
 * Compose.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
public data class MiniReviewsItemUiModel(
    val text: String,
    val name: String,
    val city: String,
    val rating: Int
) : Parcelable
