/*
 * Parcelable inline String wrapper for a tariff switch code; toString yields the raw value.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class TariffsSwitchCode(
    val value: String
): Parcelable {
    override fun toString(): String = value

    /**
     * Empty companion lets extension members be declared on TariffsSwitchCode itself.
     */
    companion object
}
