/*
 * Converts the extended subscription between its Room row and the domain model in both directions,
 * field by field, handing status and tariff to their own mappers.
 */
package ru.evlarex.data.db.subscription.extended

import ru.evlarex.data.db.subscription.extended.tariff.toExtendedTariff
import ru.evlarex.data.db.subscription.extended.tariff.toExtendedTariffEntity
import ru.evlarex.data.db.subscription.model.toDomain
import ru.evlarex.data.db.subscription.model.toEntity
import ru.evlarex.domain.payments.model.ExtendedSubscription

fun ExtendedSubscriptionEntity.toExtendedSubscription(): ExtendedSubscription = ExtendedSubscription(
    activeFrom = activeFrom,
    activeTill = activeTill,
    status = status.toDomain(),
    renewable = renewable,
    tariff = tariff.toExtendedTariff(),
    renewAt = renewAt,
)

/**
 * Only one extended subscription is kept, so the row id is left to the table.
 */
fun ExtendedSubscription.toExtendedSubscriptionEntity(): ExtendedSubscriptionEntity = ExtendedSubscriptionEntity(
    id = 0,
    activeFrom = activeFrom,
    activeTill = activeTill,
    status = status.toEntity(),
    renewable = renewable,
    tariff = tariff.toExtendedTariffEntity(),
    renewAt = renewAt,
)
