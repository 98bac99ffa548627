/*
 * Holds one card's display text and image, with an optional type, action and sign type.
 */
package ru.evlarex.domain.abandonedcards.model

import ru.evlarex.domain.common.model.SignType

data class AbandonedCard(
  val type: AbandonedCardType?,
  val title: String,
  val image: String,
  val name: String,
  val text: String,
  val buttonText: String,
  val action: AbandonedCardAction?,
  val signType: SignType?
)
