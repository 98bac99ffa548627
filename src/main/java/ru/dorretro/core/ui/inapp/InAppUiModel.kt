/*
 * Immutable, parcelable UI model of one in-app banner. Its derived properties decide whether a
 * promocode shows, whether the banner is shown at all, and whether it uses a compact layout. The
 * compact flag in turn sets the grid span count. The nested Builder fills every field with a
 * default, applies a configuration block and builds the model.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.banners.model.InAppAppointment
import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.evlarex.domain.banners.model.InAppColor
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.banners.model.InAppType
import ru.dorretro.core.ui.model.UiImage

@Parcelize
@Immutable
data class InAppUiModel(
    val id: Int,
    val name: BannerName,
    val title: String,
    val text: String,
    val buttonText: String,
    val image: UiImage?,
    val type: InAppType,
    val analyticsBannerName: String,
    val promocode: String?,
    val showPromocode: Boolean,
    val timer: BannerTimer?,
    val buttonAction: InAppButtonAction,
    val templateType: InAppTemplateType,
    val content: InAppContentUiModel?,
    val titleLeftDays: Int?,
    val buttonUrl: String?,
    val switchInfo: String?,
    val appointment: InAppAppointment?,
    val isFromDeepLink: Boolean,
    val buttonColor: InAppColor,
    val buttonPoints: Int?,
    val points: Int?,
    val buffer: String?,
    val config: InAppConfigUiModel?,
) : Parcelable {

    /**
     * True only when showPromocode is set and the promocode has a non-whitespace character. A null
     * promocode becomes "" through orEmpty and counts as blank, and so does "  ".
     */
    val hasPromocode: Boolean
        get() = !promocode.orEmpty().isBlank() && showPromocode

    /**
     * Checks membership in a fixed set of seven names, and a new set is created on each read.
     */
    val isSpecialBanner: Boolean
        get() = name in setOf(
            BannerName.HOLIDAY_BIRTHDAY,
            BannerName.HOLIDAY_DATE,
            BannerName.FIRST_SESSION_TYPED,
            BannerName.ABANDONED,
            BannerName.ABANDONED_PAYMENT,
            BannerName.SUBSCRIPTION_LONGER_YEAR,
            BannerName.AFTER_CONSULTATION_PROLONGING,
        )

    /**
     * Returns false for CARD_UPDATE and ABANDONED_APPOINTMENT. It also returns false for
     * REPEAT_APPOINTMENT, but only when the action is MAKE_APPOINTMENT and an appointment is
     * attached. With a null appointment, that REPEAT_APPOINTMENT banner is still showable.
     */
    fun isShowable(): Boolean {
        return name != BannerName.CARD_UPDATE &&
            !(
                name == BannerName.REPEAT_APPOINTMENT &&
                    buttonAction == InAppButtonAction.MAKE_APPOINTMENT &&
                    appointment != null
                ) &&
            name != BannerName.ABANDONED_APPOINTMENT
    }

    /**
     * Compact layouts use 3 columns and all others use 5.
     */
    fun getSpanCount(): Int {
        return if (isCompactLayout) 3 else 5
    }

    val isCompactLayout: Boolean
        get() {
            val isCompactTemplate = templateType in setOf(
                InAppTemplateType.MONEY,
                InAppTemplateType.OFFER,
                InAppTemplateType.BENEFITS_TOP,
            )
            // Any of these templates forces a non-compact layout, whatever the timer, promocode or
            // name say.
            val displayLikeNonCompactTemplate = templateType in setOf(
                InAppTemplateType.BENEFITS_LIST,
                InAppTemplateType.CARDS_NUMBERS,
                InAppTemplateType.REVIEWS,
                InAppTemplateType.BENEFITS_CARDS,
            )
            // A banner with a timer and the REVIEWS template gives true && false, so it is not
            // compact. A MONEY template with no timer, no promocode and a plain name is compact
            // through isCompactTemplate.
            return (
                timer != null ||
                    hasPromocode ||
                    name.isHoliday ||
                    name in setOf(
                        BannerName.ABANDONED,
                        BannerName.ABANDONED_PAYMENT,
                        BannerName.SUBSCRIPTION_LONGER_YEAR,
                        BannerName.AFTER_CONSULTATION_PROLONGING,
                        BannerName.SITUATIONAL_SERVICES,
                    ) ||
                    isCompactTemplate
                ) && !displayLikeNonCompactTemplate
        }

    /**
     * The block runs in init, so its assignments are already applied by the time build is called.
     * build can be called more than once on the same builder.
     */
    class Builder(block: Builder.() -> Unit) {

        var id: Int = 0
        var name: BannerName = BannerName.MAIN
        var title: String = ""
        var text: String = ""
        var buttonText: String = ""
        /**
         * Typed narrower than the model's UiImage?, so a builder can only supply a drawable image.
         */
        var image: UiImage.Drawable? = null
        var type: InAppType = InAppType.FULLSCREEN
        var analyticsBannerName: String = ""
        var promocode: String? = null
        var showPromocode: Boolean = false
        var timer: BannerTimer? = null
        var buttonAction: InAppButtonAction = InAppButtonAction.DEFAULT
        var templateType: InAppTemplateType = InAppTemplateType.DEFAULT
        var content: InAppContentUiModel? = null
        var titleLeftDays: Int? = null
        var switchInfo: String? = null
        var buttonColor: InAppColor = InAppColor.YELLOW
        var buttonPoints: Int? = null
        var points: Int? = null
        var config: InAppConfigUiModel? = null

        init {
            block()
        }

        /**
         * buttonUrl, appointment and buffer are always null and isFromDeepLink is always false.
         * Because appointment is null, the REPEAT_APPOINTMENT exclusion in isShowable never
         * applies to built models.
         */
        fun build(): InAppUiModel {
            return InAppUiModel(
                id = id,
                name = name,
                title = title,
                text = text,
                buttonText = buttonText,
                image = image,
                type = type,
                analyticsBannerName = analyticsBannerName,
                promocode = promocode,
                showPromocode = showPromocode,
                timer = timer,
                buttonAction = buttonAction,
                templateType = templateType,
                content = content,
                titleLeftDays = titleLeftDays,
                buttonUrl = null,
                switchInfo = switchInfo,
                appointment = null,
                isFromDeepLink = false,
                buttonColor = buttonColor,
                buttonPoints = buttonPoints,
                points = points,
                buffer = null,
                config = config,
            )
        }
    }
}
