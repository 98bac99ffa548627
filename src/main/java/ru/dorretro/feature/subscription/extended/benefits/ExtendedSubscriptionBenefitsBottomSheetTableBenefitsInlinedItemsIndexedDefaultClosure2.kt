/*
 * Maps every index to ContentType.BenefitTableRow, so all table rows share one content type. The
 * lookup items[index] still throws when the index is out of range.
 */
package ru.dorretro.feature.subscription.extended.benefits

import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionCellBenefitUiModel

internal class ExtendedSubscriptionBenefitsBottomSheetTableBenefitsInlinedItemsIndexedDefaultClosure2(
    private val items: ArrayList<ExtendedSubscriptionCellBenefitUiModel>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val item = items[index]
        return ContentType.BenefitTableRow
    }
}
