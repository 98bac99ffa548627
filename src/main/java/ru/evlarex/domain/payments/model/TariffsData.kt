/*
 * Parcelable bundle of a promo code, the tariff list, its target group settings and a reload flag.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffsData(
    val promoCode: PromoCode,
    val tariffs: List<Tariff>,
    val targetGroup: TariffsTargetGroup,
    val needReload: Boolean
) : Parcelable
