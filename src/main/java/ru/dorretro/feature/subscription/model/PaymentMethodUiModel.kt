/*
 * Immutable, parcelable row of the payment-method list, holding a logo drawable, a label, the
 * domain type, a hint and, for saved methods, their id and default flag.
 */
package ru.dorretro.feature.subscription.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.PaymentType

@Immutable
@Parcelize
data class PaymentMethodUiModel(
    val id: Int?,
    val paymentLogoRes: Int,
    val paymentMethodText: String,
    val paymentMethodType: PaymentType,
    val hint: String,
    val isDefault: Boolean
) : Parcelable {

    /**
     * Builds a row for a method with no saved record, so id stays null and isDefault is false.
     */
    constructor(
        @DrawableRes paymentLogoRes: Int,
        paymentMethodText: String,
        paymentMethodType: PaymentType,
        hint: String
    ) : this(
        id = null,
        paymentLogoRes = paymentLogoRes,
        paymentMethodText = paymentMethodText,
        paymentMethodType = paymentMethodType,
        hint = hint,
        isDefault = false
    )
}
