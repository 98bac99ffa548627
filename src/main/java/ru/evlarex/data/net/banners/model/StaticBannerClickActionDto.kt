/*
 * Wire form of banner click actions, converted from the domain enum and printed as the server
 * string.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.banners.model.StaticBannerClickAction

enum class StaticBannerClickActionDto(val value: String) {
    @SerializedName("close")
    CLOSE("close");

    /**
     * String conversion yields "close" rather than the constant name.
     */
    override fun toString() = value

    companion object {
        /**
         * A new domain constant forces a matching branch here.
         */
        fun fromDomain(action: StaticBannerClickAction) = when (action) {
            StaticBannerClickAction.CLOSE -> CLOSE
        }
    }
}
