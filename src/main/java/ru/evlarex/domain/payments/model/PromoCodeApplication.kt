/*
 * Outcome of applying a promo code; all four fields are nullable, so any may be absent.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeApplication(
    val title: String?,
    val description: String?,
    val errorCode: String?,
    val errorMessage: String?
) : Parcelable
