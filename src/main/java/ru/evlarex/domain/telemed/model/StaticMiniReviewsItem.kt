/*
 * Holds resource ids rather than text: three string resources and one drawable resource for the
 * rating.
 */
package ru.evlarex.domain.telemed.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class StaticMiniReviewsItem(
   @StringRes val textRes: Int,
   @StringRes val nameRes: Int,
   @StringRes val cityRes: Int,
   @DrawableRes val rating: Int
)
