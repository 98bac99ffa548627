/*
 * Parcelable pair of a tariff interval and an integer period.
 */
package ru.evlarex.domain.helpers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.TariffInterval

@Parcelize
data class ParsedLinkTariff(
    val interval: TariffInterval,
    val period: Int
) : Parcelable
