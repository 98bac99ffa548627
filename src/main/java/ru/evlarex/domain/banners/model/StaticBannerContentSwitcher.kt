/*
 * Parcelable switcher made of a title, a price and an icon, all strings.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticBannerContentSwitcher(
  val title: String,
  val price: String,
  val icon: String,
) : Parcelable
