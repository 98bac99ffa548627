/*
 * Picks how the telemed favorite action behaves, given a user subscription and an extended
 * subscription.
 */
package ru.evlarex.domain.favorites.model

import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.payments.model.UserSubscription

enum class TelemedFavoriteBehaviour {
  ACTION_AVAILABLE,
  OPEN_LANDING,
  UNAVAILABLE,
  ;

  companion object {
    fun resolve(
      pair: Pair<UserSubscription?, ExtendedSubscription?>
    ): TelemedFavoriteBehaviour {
      val hasTelemed = pair.first?.subscription != null
      val activeAccess = pair.second?.isActive ?: false
      val telemedWithoutActiveAccess = pair.first?.subscription != null &&
          pair.second?.status != SubscriptionStatus.ACTIVE
      // Order matters: a subscription with isActive true wins. Otherwise a status other than
      // ACTIVE, or a missing one, opens the landing. Everything else, including having no
      // subscription, is UNAVAILABLE.
      return when {
        hasTelemed && activeAccess -> ACTION_AVAILABLE
        telemedWithoutActiveAccess -> OPEN_LANDING
        else -> UNAVAILABLE
      }
    }
  }
}
