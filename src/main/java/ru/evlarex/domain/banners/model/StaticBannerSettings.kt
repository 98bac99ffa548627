package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType

/**
 * Placement settings of a banner in a listing: every [positionInterval] items, promo marking and
 * the speciality and age type it is customised for; null where the server sent none.
 */
@Parcelize
data class StaticBannerSettings(
    val positionInterval: Int?,
    val isPromo: Boolean?,
    val customizeSpecialityId: Int?,
    val customizeAgeType: AgeType?,
) : Parcelable {

    /**
     * Builds settings from the values set in [block]; unset values stay null.
     */
    class Builder(block: Builder.() -> Unit = {}) {
        var positionInterval: Int? = null
        var isPromo: Boolean? = null
        var customizeSpecialityId: Int? = null
        var customizeAgeType: AgeType? = null

        // Runs after the property initializers, so values assigned in the block are kept.
        init {
            apply(block)
        }

        fun build() = StaticBannerSettings(
            positionInterval = positionInterval,
            isPromo = isPromo,
            customizeSpecialityId = customizeSpecialityId,
            customizeAgeType = customizeAgeType,
        )
    }
}
