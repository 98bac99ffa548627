/*
 * Holds a decoded paywall header: an optional title, a required type enum, an optional logo flag
 * and an optional list of title variants. Equality compares the variant lists element by element
 * through List equals, which relies on PayWallHeaderVariantDto's own equals.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PayWallHeaderDto {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("type")
    lateinit var type: PayWallHeaderTypeDto
    @SerializedName("show_logo")
    var showLogo: Boolean? = null
    @SerializedName("title_variants")
    var titleVariants: List<PayWallHeaderVariantDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayWallHeaderDto) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (showLogo != other.showLogo) return false
        if (titleVariants != other.titleVariants) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + showLogo.hashCode()
        result = 31 * result + titleVariants.hashCode()
        return result
    }

    override fun toString(): String {
        return "PayWallHeaderDto(title=$title, type=$type, showLogo=$showLogo, titleVariants=$titleVariants)"
    }
}
