/*
 * Bundles optional subscription, extended subscription and user analytic data for a regular
 * payment, and any of the three may be null.
 */
package ru.dorretro.core.ui.managers

import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.user.model.UserAnalytic
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

data class PaymentTransactionAdditionalParams(
	val userSubscription: UserSubscriptionUiModel?,
	val extendedSubscription: ExtendedSubscription?,
	val userAnalytic: UserAnalytic?,
)
