/*
 * Maps an index to a value by throwing NullPointerException for every index; it never returns.
 */
package ru.dorretro.feature.subscription.extended.benefits

internal class ExtendedSubscriptionBenefitsBottomSheetTableBenefitsInlinedItemsIndexedDefaultClosure : (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
