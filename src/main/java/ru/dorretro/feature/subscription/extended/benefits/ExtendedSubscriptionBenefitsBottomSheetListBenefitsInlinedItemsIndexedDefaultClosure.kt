/*
 * Provides a one-argument function that ignores its index and always throws NullPointerException,
 * so it never returns a value.
 */
package ru.dorretro.feature.subscription.extended.benefits

import kotlin.jvm.internal.Lambda

class ExtendedSubscriptionBenefitsBottomSheetListBenefitsInlinedItemsIndexedDefaultClosure internal constructor() :
    Lambda<Nothing?>(0), (Int) -> Nothing? {

    override fun invoke(p1: Int): Nothing? {
        throw NullPointerException()
    }
}
