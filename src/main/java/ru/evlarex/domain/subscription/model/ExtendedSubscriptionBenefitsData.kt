/*
 * Benefits ready for display, in either a table layout of cell benefits or a list layout of plain
 * benefits; both carry a tariff that may be null.
 */
package ru.evlarex.domain.subscription.model

import ru.evlarex.domain.payments.model.ExtendedTariff

sealed class ExtendedSubscriptionBenefitsData {
    data class TableBenefits(
        val extendedTariff: ExtendedTariff?,
        val benefits: List<ExtendedSubscriptionCellBenefit>
    ) : ExtendedSubscriptionBenefitsData()

    data class ListBenefits(
        val extendedTariff: ExtendedTariff?,
        val benefits: List<ExtendedSubscriptionBenefit>
    ) : ExtendedSubscriptionBenefitsData()
}
