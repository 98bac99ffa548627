/*
 * Parcelable title and icon strings for one banner extension entry.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticBannerContentExtension(
  val title: String,
  val icon: String,
) : Parcelable
