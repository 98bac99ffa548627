/*
 * Parcelable name-and-image pair with an empty companion object.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerConcierge(
  val name: String,
  val image: String
) : Parcelable {

  companion object
}
