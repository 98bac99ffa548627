/*
 * Pairs a user subscription with a search specialities promo block.
 */
package ru.evlarex.domain.promoblocks.model

import ru.evlarex.domain.payments.model.UserSubscription

data class SearchSpecialitiesPromo(
  val subscription: UserSubscription,
  val block: SearchSpecialitiesPromoBlock
)
