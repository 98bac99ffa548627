/*
 * Parcelable inline wrapper for a tariff uuid string.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class ExtendedTariffUuid(val value: String) : Parcelable {
    /**
     * Yields the raw uuid string.
     */
    override fun toString(): String = value
}
