/*
 * Pairs an action text with its LoyaltyCheckType.
 */
package ru.evlarex.domain.points.model

data class LoyaltyAction(
  val text: String,
  val type: LoyaltyCheckType
)
