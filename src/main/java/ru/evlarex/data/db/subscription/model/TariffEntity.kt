/*
 * Tariff embedded in a subscription row: identity, display texts, billing interval and period,
 * price, target group, action and transaction type. consultationsLimitMonthCount and achievement
 * may be null.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverters

@TypeConverters
data class TariffEntity(
    val id: Int,
    val uuid: String,
    val name: String,
    val interval: TariffIntervalEntity,
    val period: Int,
    val price: TariffPriceEntity,
    val targetGroup: TariffTargetGroupEntity,
    val benefitDescription: String,
    val action: TariffActionEntity,
    val switchSubtitle: String,
    val buttonText: String,
    val transactionType: TransactionTypeEntity,
    val consultationsLimitMonthCount: Int?,
    val achievement: String?,
    val subType: TariffSubTypeEntity,
)
