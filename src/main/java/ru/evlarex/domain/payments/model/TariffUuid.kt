/*
 * Parcelable inline wrapper giving tariff identifiers their own type over a plain String.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class TariffUuid(
    val value: String
): Parcelable {
    /**
     * Yields the bare identifier when interpolated or logged.
     */
    override fun toString(): String = value
}
