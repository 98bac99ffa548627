/*
 * Holds no fields, and hashCode and equals use only constant zero floats, so every instance hashes
 * alike and equals any other BackOfferTariffPrice.
 */
package ru.evlarex.domain.payments.model

public class BackOfferTariffPrice {
  public override fun hashCode(): Int {
    var result = 0.0f.hashCode()
    result = 31 * result + 0.0f.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackOfferTariffPrice) return false

    if (0.0f.compareTo(0.0f) != 0) return false
    if (0.0f.compareTo(0.0f) != 0) return false

    return true
  }

  /**
   * Prints fixed zero amounts for every instance.
   */
  public override fun toString(): String =
      "BackOfferTariffPrice(amount=0.0, amountPerMonth=0.0)"
}
