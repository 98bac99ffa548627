/*
 * Holds the "promotions" JSON array of PromotionDto items for the home screen. The list stays null
 * when the key is absent, and equality uses the list's own ordered comparison.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.promotions.model.PromotionDto

public class PromotionsHomeDto {

    @SerializedName("promotions") public var promotions: List<PromotionDto>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionsHomeDto) return false

        if (promotions != other.promotions) return false

        return true
    }

    override fun hashCode(): Int {
        return promotions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PromotionsHomeDto(promotions=$promotions)"
    }

}
