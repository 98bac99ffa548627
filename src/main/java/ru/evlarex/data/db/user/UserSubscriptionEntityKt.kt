/*
 * Maps the stored subscription to the domain model. Status and tariff are converted through their
 * mappers, dates pass through unchanged, and a null tariff stays null.
 */
package ru.evlarex.data.db.user

import ru.evlarex.data.db.subscription.model.toDomain
import ru.evlarex.domain.user.model.UserSubscription

fun UserSubscriptionEntity.toUserSubscription(): UserSubscription = UserSubscription(
    status = status.toDomain(),
    activeFrom = activeFrom,
    activeTill = activeTill,
    renewable = renewable,
    tariff = tariff?.toUserSubscriptionTariff(),
    conversationsTotal = conversationsTotal
)
