package ru.evlarex.domain.payments.model

public class BackOfferTariff {
  /**
   * The class has no state, so any two instances compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackOfferTariff) return false

    return true
  }

  // The class holds no values to hash, so all instances share one hash
  public override fun hashCode(): Int = javaClass.hashCode()

  /**
   * This text is fixed and reflects no field of the instance.
   */
  public override fun toString(): String =
      "BackOfferTariff(uuid=null, period=0, interval=null, price=null)"
}
