/*
 * Parcelable banner timer with a title, end time and image, plus an optional BannerName kind and
 * BannerColor.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerTimer(
  val title: String,
  val name: BannerName?,
  val endAt: LocalDateTime,
  val color: BannerColor?,
  val image: String
) : Parcelable
