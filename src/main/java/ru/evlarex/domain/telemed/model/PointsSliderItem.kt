/*
 * Parcelable title, text and icon URL, so it can be passed inside a Bundle.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointsSliderItem(
   val title: String,
   val text: String,
   val iconUrl: String,
) : Parcelable
