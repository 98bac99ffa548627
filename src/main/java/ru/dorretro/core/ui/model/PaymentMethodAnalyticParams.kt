/*
 * Parcelable set of optional analytics values for the payment flow; every field defaults to null,
 * so an empty instance is valid.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData

@Parcelize
data class PaymentMethodAnalyticParams(
    val customStartEventLabel: String? = null,
    val personalizationAnalyticData: PersonalizationAnalyticData? = null,
    val startFlowAnalyticName: String? = null,
) : Parcelable
