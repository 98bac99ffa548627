package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.promoblocks.model.PromoblockSubscriptionDoctorDto

/**
 * activeTill keeps the raw active_till string, which is parsed into a date only when mapping to
 * domain. extensionTitles and extensions come from separate keys and are not tied to each other
 * here.
 */
data class StaticBannerContentDto(
    @SerializedName("price")
    val price: StaticBannerContentPriceDto?,
    @SerializedName("bottom")
    val bottom: StaticBannerContentBottomDto?,
    @SerializedName("extension_titles")
    val extensionTitles: List<String>?,
    @SerializedName("landing_link")
    val landingLink: String?,
    @SerializedName("bottom_text")
    val bottomText: String?,
    @SerializedName("active_till")
    val activeTill: String?,
    @SerializedName("patients")
    val patients: List<StaticBannerContentPatientDto>?,
    @SerializedName("section_title")
    val sectionTitle: String?,
    @SerializedName("title_icon")
    val titleIcon: String?,
    @SerializedName("small_text")
    val smallText: String?,
    @SerializedName("switcher")
    val switcher: StaticBannerContentSwitcherDto?,
    @SerializedName("extensions")
    val extensions: List<StaticBannerContentExtensionDto>?,
    @SerializedName("logo_url")
    val logoUrl: String?,
    @SerializedName("benefits")
    val benefits: List<BannerBenefitItemDto>?,
    @SerializedName("doctors")
    val doctors: List<PromoblockSubscriptionDoctorDto>?,
    @SerializedName("informer_text")
    val informerText: String?,
    @SerializedName("price_text")
    val priceText: String?,
    @SerializedName("section_button")
    val sectionButton: String?,
)
