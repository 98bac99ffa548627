/*
 * Pairs a list of promotions with a separate total count, carried as one parcelable value.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionsResultWithTotal(
    val promotions: List<PromotionResult>,
    val total: Int
) : Parcelable {

    /**
     * An empty companion lets companion extension functions be declared on this type.
     */
    public companion object
}
