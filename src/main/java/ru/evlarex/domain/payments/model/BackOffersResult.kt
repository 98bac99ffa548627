/*
 * Groups the offers of one showing under showId. Two results are equal only with the same id and
 * the same offers in the same order, checked through BackOffer.equals.
 */
package ru.evlarex.domain.payments.model

public class BackOffersResult(
  public val showId: Int,
  public val backOffers: List<BackOffer>,
) {
  public override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is BackOffersResult -> this.showId == other.showId && this.backOffers == other.backOffers
    else -> false
  }

  public override fun toString(): String =
      "BackOffersResult(showId=${showId}, backOffers=${backOffers})"

  public override fun hashCode(): Int {
    // An empty list hashes to 1, so showId 2 with no offers gives 31*2+1 = 63.
    var result = showId
    result = 31 * result + backOffers.hashCode()
    return result
  }
}
