/*
 * Places a static banner as an item in doctor and clinic selections, and exposes the banner image
 * as its only image URL. Equality needs both the same banner and the same random itemKey, so two
 * models built from one banner still differ.
 */
package ru.evlarex.domain.search.model

import java.util.UUID
import ru.evlarex.domain.banners.model.StaticBanner

class SubscriptionBannerModel(
    val banner: StaticBanner
) : DoctorsSelectionModel,
    ClinicsSelectionModel,
    SelectionImageContainingModel {

    override val itemKey: String = UUID.randomUUID().toString()

    /**
     * Always holds exactly one element, banner.imageLink, and is rebuilt on each read.
     */
    override val imageUrls: List<String>
        get() {
            return listOf(banner.imageLink)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionBannerModel) return false

        if (banner != other.banner) return false
        if (itemKey != other.itemKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = banner.hashCode()
        result = 31 * result + itemKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionBannerModel(banner=$banner, itemKey=$itemKey)"
    }
}
