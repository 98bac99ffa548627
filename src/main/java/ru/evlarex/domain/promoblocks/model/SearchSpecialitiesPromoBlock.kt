/*
 * Holds all the content of a search specialities promo: headline, advantages, doctor list, price,
 * mini blocks and button text, plus an optional speciality id and age type.
 */
package ru.evlarex.domain.promoblocks.model

import ru.evlarex.domain.common.model.AgeType

data class SearchSpecialitiesPromoBlock(
  val title: String,
  val advantages: List<SearchSpecialitiesAdvantage>,
  val doctorsTitle: String,
  val doctors: List<PromoblockSubscriptionDoctor>,
  val price: String,
  val miniBlocksTitle: String,
  val miniBlocks: List<SearchSpecialitiesMiniBlock>,
  val button: String,
  val specialityId: Int?,
  val ageType: AgeType?
)
