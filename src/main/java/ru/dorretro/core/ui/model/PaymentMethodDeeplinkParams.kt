/*
 * Parcelable pair of a tariff interval and an integer period, used as the deeplinkParams of
 * PaymentMethodInput.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.TariffInterval

@Parcelize
data class PaymentMethodDeeplinkParams(
    val tariffInterval: TariffInterval,
    val tariffPeriod: Int,
) : Parcelable
