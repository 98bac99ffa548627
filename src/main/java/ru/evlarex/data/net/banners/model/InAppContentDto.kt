/*
 * Gson model of the content payload for one in-app banner. It collects messages, pricing, item
 * lists, tariffs and layout blocks under their snake_case JSON keys. Most fields are nullable, so
 * any key the server leaves out reads as null. The item lists reuse DTOs from the popular-links
 * and telemed models.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.popular.model.PopularLinkDto
import ru.evlarex.data.net.telemed.model.MiniReviewsItemDto
import ru.evlarex.data.net.telemed.model.NumbersListItemDto
import ru.evlarex.data.net.telemed.model.PointsSliderItemDto

data class InAppContentDto(
    @SerializedName("messages")
    val messages: List<String>?,
    @SerializedName("concierge")
    val concierge: BannerConciergeDto?,
    @SerializedName("navigator_id")
    val navigatorId: Int?,
    @SerializedName("benefit_items")
    val benefitItems: List<BenefitItemDto>?,
    @SerializedName("card_number_items")
    val cardNumberItems: List<NumbersListItemDto>?,
    @SerializedName("review_items")
    val reviewItems: List<MiniReviewsItemDto>?,
    @SerializedName("benefit_card_items")
    val benefitCardItems: List<PointsSliderItemDto>?,
    @SerializedName("profit_value")
    val profitValue: String?,
    @SerializedName("price")
    val price: InAppContentPriceDto?,
    @SerializedName("bottom_sheet")
    val bottomSheet: InAppContentBottomSheetDto?,
    @SerializedName("upper_button_text")
    val upperButtonText: String?,
    @SerializedName("switches")
    val switches: List<InAppContentSwitchDto>,
    @SerializedName("services")
    val services: List<PopularLinkDto>,
    @SerializedName("points_info")
    val pointsInfo: InAppPointsInfoDto?,
    @SerializedName("tariffs")
    val tariffs: List<InAppContentTariffDto>?,
    @SerializedName("quote")
    val quote: String?,
    @SerializedName("patients")
    val patients: List<InAppContentPatientDto>?,
    @SerializedName("blocks")
    val blocks: List<InAppContentBlockDto>?,
    @SerializedName("image_url")
    val imageUrl: String?,
)
