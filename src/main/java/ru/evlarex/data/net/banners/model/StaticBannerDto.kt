/*
 * Gson model of one static banner read from JSON, covering its text, button, image, colour, timer,
 * content, action, settings and template type. Nested objects are parsed through their own DTO
 * classes, and the bottom_sheet array becomes a list of sections.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: BannerNameDto?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("button_action")
    val buttonAction: StaticBannerButtonActionDto?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("analytic_name")
    val analyticName: String?,
    @SerializedName("brand_title")
    val brandTitle: String?,
    @SerializedName("color")
    val color: BannerColorDto?,
    @SerializedName("timer")
    val timer: StaticBannerTimerDto?,
    @SerializedName("title_left_days")
    val titleLeftDays: Int?,
    @SerializedName("block_reason_id")
    val blockReasonId: Int?,
    @SerializedName("content")
    val content: StaticBannerContentDto?,
    @SerializedName("action")
    val action: StaticBannerActionDto?,
    @SerializedName("promocode")
    val promocode: String?,
    @SerializedName("settings")
    val settings: StaticBannerSettingsDto?,
    @SerializedName("template_type")
    val templateType: StaticBannerTemplateTypeDto?,
    @SerializedName("bottom_sheet")
    val bottomSheet: List<StaticBannerBottomSheetSectionDto>?,
)
