/*
 * Titled group of bottom-sheet rows, carried in StaticBanner.bottomSheet. It is parcelable, with
 * value equality and hashing over the title and the item list.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class StaticBannerBottomSheetSection public constructor(
  public val title: String,
  public val items: List<StaticBannerBottomSheetItem>
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is StaticBannerBottomSheetSection) {
      return false
    }

    if (title != other.title) {
      return false
    }
    // Two sections are equal only if they hold equal items in the same order; an empty list equals
    // only another empty list.
    if (items != other.items) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + items.hashCode()

    return result
  }

  override fun toString(): String =
    "StaticBannerBottomSheetSection(" +
      "title=$title, " +
      "items=$items" +
      ")"
}
