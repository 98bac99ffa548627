package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

/**
 * An in-app banner as the server sends it; every field may be missing.
 */
data class InAppDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: BannerNameDto?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("type") val type: InAppTypeDto?,
    @SerializedName("analytic_name") val analyticName: String?,
    @SerializedName("promocode") val promocode: String?,
    @SerializedName("show_promocode") val showPromocode: Boolean?,
    @SerializedName("timer") val timer: BannerTimerDto?,
    @SerializedName("button_action") val buttonAction: InAppButtonActionDto?,
    @SerializedName("button_url") val buttonUrl: String?,
    @SerializedName("template_type") val templateType: InAppTemplateTypeDto?,
    @SerializedName("content") val content: InAppContentDto?,
    @SerializedName("title_left_days") val titleLeftDays: Int?,
    @SerializedName("switch_info") val switchInfo: String?,
    @SerializedName("appointment") val appointment: InAppAppointmentDto?,
    @SerializedName("is_from_deep_link") val isFromDeepLink: Boolean?,
    @SerializedName("button_color") val buttonColor: InAppColorDto?,
    @SerializedName("button_points") val buttonPoints: Int?,
    @SerializedName("points") val points: Int?,
    @SerializedName("buffer") val buffer: String?,
    @SerializedName("config") val config: InAppConfigDto?,
)

/**
 * How the banner is shown.
 */
enum class InAppTypeDto {
    @SerializedName("fullscreen") FULLSCREEN,
    @SerializedName("bottom_sheet") BOTTOM_SHEET,
}

/**
 * The layout of the banner; an unknown one reads as null and is shown as the default layout.
 */
enum class InAppTemplateTypeDto {
    @SerializedName("message_from_concierge") MESSAGE_FROM_CONCIERGE,
    @SerializedName("referral") REFERRAL,
    @SerializedName("benefits_list") BENEFITS_LIST,
    @SerializedName("cards_numbers") CARDS_NUMBERS,
    @SerializedName("reviews") REVIEWS,
    @SerializedName("benefits_cards") BENEFITS_CARDS,
    @SerializedName("money") MONEY,
    @SerializedName("offer") OFFER,
    @SerializedName("guide") GUIDE,
    @SerializedName("guide_rules") GUIDE_RULES,
    @SerializedName("benefits_top") BENEFITS_TOP,
    @SerializedName("benefits_bottom") BENEFITS_BOTTOM,
    @SerializedName("with_timer") WITH_TIMER,
    @SerializedName("without_timer") WITHOUT_TIMER,
    @SerializedName("no_surcharge") NO_SURCHARGE,
    @SerializedName("diaries_cards") DIARIES_CARDS,
    @SerializedName("default") DEFAULT,
}

/**
 * Something that happens while the banner is shown: after some seconds or on a horizontal scroll.
 */
data class InAppEventDto(
    @SerializedName("seconds") val seconds: Int?,
    @SerializedName("type") val type: InAppEventTypeDto?,
)

enum class InAppEventTypeDto {
    @SerializedName("timer") TIMER,
    @SerializedName("horizontal_scroll") HORIZONTAL_SCROLL,
}

/**
 * The user's points: how many there are, how many expire and when, and how many are still needed
 * for a certificate.
 */
data class InAppPointsInfoDto(
    @SerializedName("current") val current: Int?,
    @SerializedName("remaining_for_certificate") val remainingForCertificate: Int?,
    @SerializedName("expiring") val expiring: InAppPointsInfoExpiringDto?,
)

data class InAppPointsInfoExpiringDto(
    @SerializedName("date") val date: String?,
    @SerializedName("points") val points: Int?,
)

/**
 * The landing a banner button opens.
 */
enum class InAppLandingTypeDto {
    @SerializedName("extended_subscription") EXTENDED_SUBSCRIPTION,
}

/**
 * The doctor or the clinic of the appointment a banner speaks of.
 */
data class BannerAppointmentItemDto(
    @SerializedName("id") val appointmentId: Int?,
    @SerializedName("name") val doctorName: String?,
    @SerializedName("picture") val picture: String?,
)
