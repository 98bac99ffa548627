/*
 * Maps billing intervals between the database enum and the domain enum in both directions,
 * constant for constant. Converting to domain and back therefore yields the original value.
 */
@file:JvmName("TariffIntervalEntityKt")

package ru.evlarex.data.db.subscription.model

import ru.evlarex.domain.payments.model.TariffInterval

fun TariffIntervalEntity.toDomain(): TariffInterval {
    return when (this) {
        TariffIntervalEntity.DAILY -> TariffInterval.DAILY
        TariffIntervalEntity.WEEKLY -> TariffInterval.WEEKLY
        TariffIntervalEntity.MONTHLY -> TariffInterval.MONTHLY
        TariffIntervalEntity.ANNUALLY -> TariffInterval.ANNUALLY
        TariffIntervalEntity.OTHER -> TariffInterval.OTHER
    }
}
/**
 * This is an exhaustive when with no else, so an interval added to either enum must be mapped here
 * before the code compiles.
 */
fun TariffInterval.toEntity(): TariffIntervalEntity {
    return when (this) {
        TariffInterval.DAILY -> TariffIntervalEntity.DAILY
        TariffInterval.WEEKLY -> TariffIntervalEntity.WEEKLY
        TariffInterval.MONTHLY -> TariffIntervalEntity.MONTHLY
        TariffInterval.ANNUALLY -> TariffIntervalEntity.ANNUALLY
        TariffInterval.OTHER -> TariffIntervalEntity.OTHER
    }
}
