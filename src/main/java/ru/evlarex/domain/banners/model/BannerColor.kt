/*
 * Parcelable colour pair plus an optional BannerColorType; every field may be null.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerColor(
  val base: Int?,
  val secondary: Int?,
  val type: BannerColorType?
) : Parcelable
