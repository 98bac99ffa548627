/*
 * Parcelable input that picks the benefits layout, table or list, and carries its analytics start
 * flow and the tariff source to use.
 */
package ru.evlarex.domain.subscription.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow

sealed class ExtendedSubscriptionBenefitsInput(
    open val startFlow: StartFlow,
    open val type: ExtendedSubscriptionBenefitsType,
) : Parcelable {
    @Parcelize
    data class TableBenefits(
        override val startFlow: StartFlow,
        override val type: ExtendedSubscriptionBenefitsType
    ) : ExtendedSubscriptionBenefitsInput(
        startFlow = startFlow,
        type = type
    )

    @Parcelize
    data class ListBenefits(
        override val startFlow: StartFlow,
        override val type: ExtendedSubscriptionBenefitsType
    ) : ExtendedSubscriptionBenefitsInput(
        startFlow = startFlow,
        type = type
    )
}
