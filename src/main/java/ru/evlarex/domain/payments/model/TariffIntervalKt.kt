/*
 * Converts a nullable interval to its lowercase API string, such as MONTHLY to monthly; both null
 * and OTHER give null.
 */
@file:JvmName("TariffIntervalKt")

package ru.evlarex.domain.payments.model

fun TariffInterval?.toApiValue(): String? = when (this) {
    null -> null

    TariffInterval.DAILY -> "daily"

    TariffInterval.WEEKLY -> "weekly"

    TariffInterval.MONTHLY -> "monthly"

    TariffInterval.ANNUALLY -> "annually"

    TariffInterval.OTHER -> null
}
