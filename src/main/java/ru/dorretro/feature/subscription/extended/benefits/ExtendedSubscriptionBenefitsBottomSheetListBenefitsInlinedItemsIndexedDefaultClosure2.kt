/*
 * Maps a list position to its content type, and every valid position yields
 * ContentType.BenefitList.
 */
package ru.dorretro.feature.subscription.extended.benefits

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitUiModel

/**
 * Лямбда для списка бенефитов
 */
internal class ExtendedSubscriptionBenefitsBottomSheetListBenefitsInlinedItemsIndexedDefaultClosure2(
    val items: ArrayList<ExtendedSubscriptionBenefitUiModel>
) : Lambda<ContentType>(1),
    (Int) -> ContentType {

    override fun invoke(position: Int): ContentType {
        // The lookup still runs, so a position outside items throws IndexOutOfBoundsException even
        // though the item itself is unused.
        val item = items[position]
        return ContentType.BenefitList
    }
}
