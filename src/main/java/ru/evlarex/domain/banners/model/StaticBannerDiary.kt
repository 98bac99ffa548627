/*
 * Parcelable diary entry that pairs a name with an icon URL string.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticBannerDiary(
  val name: String,
  val iconUrl: String,
) : Parcelable
