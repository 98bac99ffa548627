/*
 * One bottom-sheet row, made of a text and an icon URL. It is parcelable and is compared, hashed
 * and printed by both fields.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class StaticBannerBottomSheetItem public constructor(
  public val text: String,
  public val iconUrl: String
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is StaticBannerBottomSheetItem) {
      return false
    }

    if (text != other.text) {
      return false
    }
    if (iconUrl != other.iconUrl) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // For example, text "a" and iconUrl "b" give 31 * 97 + 98 = 3105.
    var result = text.hashCode()
    result = 31 * result + iconUrl.hashCode()

    return result
  }

  override fun toString(): String =
    "StaticBannerBottomSheetItem(" +
      "text=$text, " +
      "iconUrl=$iconUrl" +
      ")"
}
