/*
 * Holds one page of a promotion-list response: the promotions, the paging counters and a share
 * link. Equality covers all five fields.
 */
package ru.evlarex.data.net.promotions.model

import com.google.gson.annotations.SerializedName

class PromotionListResponseDto(
    @SerializedName("promotions")
    val promotions: List<PromotionDto>?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("pages")
    val pages: Int?,
    @SerializedName("share_link")
    val shareLink: String?,
) {
    override fun toString(): String {
        return "PromotionListResponseDto(promotions=$promotions, page=$page, total=$total, pages=$pages, shareLink=$shareLink)"
    }

    /**
     * promotions compares element by element in order through List equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionListResponseDto) return false
        if (promotions != other.promotions) return false
        if (page != other.page) return false
        if (total != other.total) return false
        if (pages != other.pages) return false
        if (shareLink != other.shareLink) return false
        return true
    }

    /**
     * Uses the same 31-fold as PromotionDto. A null page, total or pages adds 0, so page=null and
     * page=0 hash alike while equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = promotions?.hashCode() ?: 0
        result = 31 * result + (page ?: 0)
        result = 31 * result + (total ?: 0)
        result = 31 * result + (pages ?: 0)
        result = 31 * result + (shareLink?.hashCode() ?: 0)
        return result
    }
}
