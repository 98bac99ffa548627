/*
 * Holds a diary title and icon URL with hand-written value equality, which BackOfferData.Diary
 * relies on when comparing its lists.
 */
package ru.evlarex.domain.payments.model

public class BackOfferDiary(
  public val title: String,
  public val iconUrl: String,
) {
  public override fun toString(): String =
      "BackOfferDiary(title=$title, iconUrl=$iconUrl)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackOfferDiary) return false

    if (title != other.title) return false
    if (iconUrl != other.iconUrl) return false

    return true
  }

  public override fun hashCode(): Int {
    // The hash folds in title first and then iconUrl, so swapping the two strings changes the
    // hash.
    var result = title.hashCode()
    result = 31 * result + iconUrl.hashCode()
    return result
  }
}
