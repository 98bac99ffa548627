/*
 * Parcelable tariff that combines identity, billing interval and period, pricing, display texts,
 * action and transaction type. Because Parcelize generates its parcel code, every nested type it
 * holds must be parcelable or otherwise supported by Parcelize.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tariff(
    val id: Int,
    val uuid: TariffUuid,
    val name: String,
    val interval: TariffInterval,
    val period: Int,
    val price: TariffPrice,
    val targetGroup: TariffTargetGroup,
    val benefitDescription: String,
    val action: TariffAction,
    val switchSubtitle: String,
    val buttonText: String,
    val transactionType: TransactionType,
    val consultationsLimitMonthCount: Int?,
    val achievement: String,
    val subType: TariffSubType
) : Parcelable
