/*
 * Parcelable pair of a title and a price, held as strings.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticBannerContentBottom(
  val title: String,
  val price: String,
) : Parcelable
