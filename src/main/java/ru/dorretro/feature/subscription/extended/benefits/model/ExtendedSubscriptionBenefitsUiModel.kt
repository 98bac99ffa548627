/*
 * Offers two layouts for the benefits block, a list of benefit rows or a table of cells with
 * positive and negative titles, each carrying an optional tariff.
 */
package ru.dorretro.feature.subscription.extended.benefits.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.ExtendedTariffUiModel
import java.util.ArrayList

/**
 * Sealed, so a `when` over ListBenefits and TableBenefits needs no else branch.
 */
@Immutable
sealed class ExtendedSubscriptionBenefitsUiModel(
    open val extendedTariff: ExtendedTariffUiModel?,
) {

    @Immutable
    data class ListBenefits(
        override val extendedTariff: ExtendedTariffUiModel?,
        val benefits: ArrayList<ExtendedSubscriptionBenefitUiModel>,
    ) : ExtendedSubscriptionBenefitsUiModel(
        extendedTariff = extendedTariff,
    )

    @Immutable
    data class TableBenefits(
        override val extendedTariff: ExtendedTariffUiModel?,
        val benefits: ArrayList<ExtendedSubscriptionCellBenefitUiModel>,
    ) : ExtendedSubscriptionBenefitsUiModel(
        extendedTariff = extendedTariff,
    )
}
