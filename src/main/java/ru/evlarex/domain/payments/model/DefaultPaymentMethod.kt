/*
 * Pairs a hint string with a PaymentType. Two methods are equal only when both fields match, and
 * the hash mixes in hint first and type second.
 */
package ru.evlarex.domain.payments.model

public class DefaultPaymentMethod(
  public val hint: String,
  public val type: PaymentType,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DefaultPaymentMethod) return false

    if (hint != other.hint) return false
    if (type != other.type) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = hint.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  public override fun toString(): String =
      "DefaultPaymentMethod(hint=$hint, type=$type)"
}
