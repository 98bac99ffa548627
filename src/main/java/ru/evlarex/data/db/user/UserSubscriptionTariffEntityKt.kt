package ru.evlarex.data.db.user

import ru.evlarex.data.db.subscription.model.toDomain
import ru.evlarex.domain.user.model.UserSubscriptionTariff

/**
 * Field-for-field copy; only interval needs a domain conversion.
 */
fun UserSubscriptionTariffEntity.toUserSubscriptionTariff(): UserSubscriptionTariff = UserSubscriptionTariff(
    id = id,
    name = name,
    interval = interval.toDomain(),
    period = period
)
