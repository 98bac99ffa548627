/*
 * Holds the user's points count together with a promocode string.
 */
package ru.evlarex.domain.points.model

data class BuyCertificateResult(
  val userPoints: Int,
  val promocode: String
)
