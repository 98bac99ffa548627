/*
 * Carries one promotion as Gson reads it from JSON. Every field is nullable, so a key missing from
 * the payload leaves its field null. equals, hashCode and toString each cover all eleven fields in
 * the same order.
 */
package ru.evlarex.data.net.promotions.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ClinicDto
import ru.evlarex.data.net.common.model.IdWithNameDto

/**
 * The JSON key discount_percent is stored in sale. till stays a raw string here and is parsed only
 * by toPromotionResult.
 */
class PromotionDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("preview_text")
    val previewText: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("till")
    val till: String?,
    @SerializedName("discount_percent")
    val sale: Int?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("clinics")
    val clinics: List<ClinicDto>?,
    @SerializedName("services")
    val services: List<IdWithNameDto>?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("is_recommended_to_user")
    val isRecommendedToUser: Boolean?
) {
    override fun toString(): String {
        return "PromotionDto(id=$id, name=$name, previewText=$previewText, text=$text, till=$till, sale=$sale, photo=$photo, clinics=$clinics, services=$services, shareLink=$shareLink, isRecommendedToUser=$isRecommendedToUser)"
    }

    /**
     * The lists compare through their own equals, so clinics and services match only when they
     * hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionDto) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (previewText != other.previewText) return false
        if (text != other.text) return false
        if (till != other.till) return false
        if (sale != other.sale) return false
        if (photo != other.photo) return false
        if (clinics != other.clinics) return false
        if (services != other.services) return false
        if (shareLink != other.shareLink) return false
        if (isRecommendedToUser != other.isRecommendedToUser) return false
        return true
    }

    /**
     * Uses a fold with multiplier 31 that counts null as 0, which keeps it consistent with equals.
     * Int fields add their value directly: id=3 with every other field null gives 3 times 31 to
     * the tenth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (previewText?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (till?.hashCode() ?: 0)
        result = 31 * result + (sale ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (clinics?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        result = 31 * result + (shareLink?.hashCode() ?: 0)
        result = 31 * result + (isRecommendedToUser?.hashCode() ?: 0)
        return result
    }
}
