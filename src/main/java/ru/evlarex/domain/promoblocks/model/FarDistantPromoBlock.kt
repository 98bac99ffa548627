/*
 * Holds a titled list of far-distant city promo items for display.
 */
package ru.evlarex.domain.promoblocks.model

data class FarDistantPromoBlock(
  val title: String,
  val items: List<FarDistantPromoBlockItem>
)
