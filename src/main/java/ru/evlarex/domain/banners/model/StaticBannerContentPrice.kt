/*
 * Parcelable old and new prices, both kept as display strings.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticBannerContentPrice(
  val oldPrice: String,
  val newPrice: String,
) : Parcelable
