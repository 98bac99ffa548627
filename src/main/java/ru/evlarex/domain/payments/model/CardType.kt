/*
 * Card brands that have their own constant, with OTHER covering every other brand.
 */
package ru.evlarex.domain.payments.model

public enum class CardType {
  MASTER_CARD,
  VISA,
  MIR,
  OTHER,
}
