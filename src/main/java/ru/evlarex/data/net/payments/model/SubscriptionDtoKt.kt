/*
 * Maps a subscription DTO to the domain model. It parses the three date strings, converts the
 * status, defaults renewable to false and requires a tariff.
 */
package ru.evlarex.data.net.payments.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.payments.subscriptionStatusToDomain
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.payments.model.Subscription

/**
 * A null tariff throws BackendFailure naming TariffDto, so the whole mapping fails.
 */
fun SubscriptionDto.toSubscription() = Subscription(
    activeFrom = AppDateTime.parseZoned(activeFrom),
    activeTill = AppDateTime.parseZoned(activeTill),
    status = subscriptionStatusToDomain(status),
    renewable = renewable ?: false,
    tariff = (tariff ?: throw BackendFailure("Property ${TariffDto::class.simpleName} is null")).toTariff(),
    renewAt = AppDateTime.parseZoned(renewAt),
)
