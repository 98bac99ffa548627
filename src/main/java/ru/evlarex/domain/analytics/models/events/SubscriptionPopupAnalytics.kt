/*
 * Builds analytics events for in-app popups and banners: show, click, phone click and close. Each
 * factory in the companion gets the event name from resolvePopupName, using the banner name and
 * the in-app presentation. It then fills a parameter map in which "eventaction" names the action
 * and "popup_type" carries the banner name's value. The selection variants add search-selection
 * state such as sorting, filters and card counters, and the show variants add a bonus amount.
 * Every event built here targets all analytics system types.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.banners.model.InAppType
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.TimeOptions

/**
 * The constructor passes the name and parameters through unchanged and always passes every
 * AnalyticsSystemType entry, so a popup event cannot be limited to some of the systems.
 */
class SubscriptionPopupAnalytics(
    name: String,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = name,
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object {

        /**
         * Click event for a popup outside a search selection. Optional ids and the diary fields
         * default to null, and mapOf keeps those keys with null values rather than dropping them.
         * "inapp_type" is null unless templateType is one of the two timer variants.
         */
        fun createPopupClick(
            name: BannerName,
            inAppType: InAppType,
            analyticName: String,
            pageType: GetBannersPageType,
            clinicId: Int? = null,
            doctorId: Int? = null,
            templateType: InAppTemplateType?,
            recommendationType: DiaryRecommendationType? = null,
            patientNum: Int? = null
        ) = SubscriptionPopupAnalytics(
            resolvePopupName(name, inAppType),
            mapOf(
                "eventaction" to "click",
                "eventlabel" to pageType.value,
                "banner_name" to analyticName,
                "clinic_id" to clinicId,
                "doctor_id" to doctorId,
                "inapp_type" to resolveInAppTypeName(templateType),
                "diary_recommendation_type" to recommendationType?.value,
                "patient_num" to patientNum,
                "popup_type" to name.value
            )
        )

        /**
         * Click event for a popup shown inside a selection. A null filter set still produces a
         * parameter: a null timeFilters or dateFilters gives the text "null" through Kotlin's
         * nullable toString, while a present set gives list text such as "[x, y]". The geo filter
         * joins geoFilter and geoFilterExtra, treats null as empty and drops duplicates. For
         * example, {"a","b"} and {"b","c"} give "[a, b, c]", and two nulls give "[]".
         */
        fun createPopupClickWithSelection(
            name: BannerName,
            inAppType: InAppType,
            analyticsName: String,
            pageType: GetBannersPageType,
            selectionId: Int? = null,
            sortOptions: SortOptions? = null,
            shareLink: String?,
            shareLinkTitle: String? = null,
            timeFilters: Set<TimeOptions>? = null,
            rtFilter: Boolean? = null,
            geoFilterExtra: Set<String>? = null,
            geoFilter: Set<String>? = null,
            dateFilters: Set<DateOptions>? = null,
            cardsCounter: Int? = null,
            cardsFar: Int? = null,
            libraryCardId: Int? = null,
            templateType: InAppTemplateType?
        ) = SubscriptionPopupAnalytics(
            resolvePopupName(name, inAppType),
            mapOf(
                "eventaction" to "click",
                "eventlabel" to pageType.value,
                "banner_name" to analyticsName,
                "selection_id" to selectionId.positiveOrNull(),
                "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(sortOptions).value,
                "share_link" to shareLink,
                "share_link_title" to shareLinkTitle,
                "selection_time_filter" to timeFilters?.map { it.value }.toString(),
                "selection_rt_filter" to EnablingStateSource.fromBooleanOrOff(rtFilter).value,
                "selection_geo_filter" to ((geoFilter ?: emptySet()) + (geoFilterExtra ?: emptySet())).toString(),
                "selection_date_filter" to dateFilters?.map { it.value }.toString(),
                "selection_cards_counter" to cardsCounter,
                "selection_cards_far" to cardsFar,
                "library_card_id" to libraryCardId,
                "inapp_type" to resolveInAppTypeName(templateType),
                "popup_type" to name.value

            )
        )

        /**
         * Show event. Unlike click and close, it stores analyticName under "inapp_name" when the
         * banner is SITUATIONAL_SERVICES and under "banner_name" otherwise. It also adds
         * "bonus_rub", which is nullable but has no default, so every caller must pass it.
         */
        fun createPopupShow(
            name: BannerName,
            inAppType: InAppType,
            analyticName: String,
            pageType: GetBannersPageType,
            clinicId: Int? = null,
            doctorId: Int? = null,
            bonusRub: Int?,
            templateType: InAppTemplateType?,
            recommendationType: DiaryRecommendationType? = null,
            patientNum: Int? = null
        ) = SubscriptionPopupAnalytics(
            resolvePopupName(name, inAppType),
            mapOf(
                "eventaction" to "show",
                "eventlabel" to pageType.value,
                (if (name == BannerName.SITUATIONAL_SERVICES) Pair("inapp_name", analyticName) else Pair("banner_name", analyticName)),
                "clinic_id" to clinicId,
                "doctor_id" to doctorId,
                "bonus_rub" to bonusRub,
                "inapp_type" to resolveInAppTypeName(templateType),
                "diary_recommendation_type" to recommendationType?.value,
                "patient_num" to patientNum,
                "popup_type" to name.value
            )
        )

        /**
         * Show event for a popup inside a selection. It combines the selection parameters of
         * createPopupClickWithSelection with the inapp_name/banner_name switch and "bonus_rub" of
         * createPopupShow, and it turns the filter sets into text in the same way.
         */
        fun createPopupShowWithSelection(
            name: BannerName,
            inAppType: InAppType,
            analyticsName: String,
            pageType: GetBannersPageType,
            selectionId: Int? = null,
            sortOptions: SortOptions? = null,
            shareLink: String?,
            shareLinkTitle: String? = null,
            timeFilters: Set<TimeOptions>? = null,
            rtFilter: Boolean? = null,
            geoFilterExtra: Set<String>? = null,
            geoFilter: Set<String>? = null,
            dateFilters: Set<DateOptions>? = null,
            cardsCounter: Int? = null,
            cardsFar: Int? = null,
            libraryCardId: Int? = null,
            bonusRub: Int?,
            templateType: InAppTemplateType?
        ) = SubscriptionPopupAnalytics(
            resolvePopupName(name, inAppType),
            mapOf(
                "eventaction" to "show",
                "eventlabel" to pageType.value,
                (if (name == BannerName.SITUATIONAL_SERVICES) Pair("inapp_name", analyticsName) else Pair("banner_name", analyticsName)),
                "selection_id" to selectionId.positiveOrNull(),
                "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(sortOptions).value,
                "share_link" to shareLink,
                "share_link_title" to shareLinkTitle,
                "selection_time_filter" to timeFilters?.map { it.value }.toString(),
                "selection_rt_filter" to EnablingStateSource.fromBooleanOrOff(rtFilter).value,
                "selection_geo_filter" to ((geoFilter ?: emptySet()) + (geoFilterExtra ?: emptySet())).toString(),
                "selection_date_filter" to dateFilters?.map { it.value }.toString(),
                "selection_cards_counter" to cardsCounter,
                "selection_cards_far" to cardsFar,
                "library_card_id" to libraryCardId,
                "bonus_rub" to bonusRub,
                "inapp_type" to resolveInAppTypeName(templateType),
                "popup_type" to name.value
            )
        )

        /**
         * Phone-click event. It carries only the action, page, banner name, clinic and doctor ids
         * and popup type, with no template or diary fields, and here clinicId and doctorId have no
         * defaults.
         */
        fun createPopupPhoneClick(
            name: BannerName,
            inAppType: InAppType,
            analyticName: String,
            pageType: GetBannersPageType,
            clinicId: Int?,
            doctorId: Int?
        ) = SubscriptionPopupAnalytics(
            resolvePopupName(name, inAppType),
            mapOf(
                "eventaction" to "phone_click",
                "eventlabel" to pageType.value,
                "banner_name" to analyticName,
                "clinic_id" to clinicId,
                "doctor_id" to doctorId,
                "popup_type" to name.value
            )
        )

        /**
         * Close event whose parameters match createPopupClick except that "eventaction" is
         * "close".
         */
        fun createPopupClose(
            name: BannerName,
            inAppType: InAppType,
            analyticName: String,
            pageType: GetBannersPageType,
            clinicId: Int? = null,
            doctorId: Int? = null,
            templateType: InAppTemplateType?,
            recommendationType: DiaryRecommendationType? = null,
            patientNum: Int? = null
        ) = SubscriptionPopupAnalytics(
            resolvePopupName(name, inAppType),
            mapOf(
                "eventaction" to "close",
                "eventlabel" to pageType.value,
                "banner_name" to analyticName,
                "clinic_id" to clinicId,
                "doctor_id" to doctorId,
                "inapp_type" to resolveInAppTypeName(templateType),
                "diary_recommendation_type" to recommendationType?.value,
                "patient_num" to patientNum,
                "popup_type" to name.value
            )
        )

        /**
         * Maps a banner and its presentation to the event name. The two special banners take
         * priority over inAppType, so SITUATIONAL_SERVICES with BOTTOM_SHEET still gives
         * "seasonal_services_inapp". Any other banner gives "subscription_popup_half" for
         * BOTTOM_SHEET and "subscription_popup_full" for every other in-app type.
         */
        fun resolvePopupName(
            name: BannerName,
            inAppType: InAppType
        ): String {
            return when (name) {
                BannerName.SITUATIONAL_SERVICES -> "seasonal_services_inapp"
                BannerName.EXPIRING_POINTS -> "loyalty_inapp"
                else -> when (inAppType) {
                    InAppType.BOTTOM_SHEET -> "subscription_popup_half"
                    else -> "subscription_popup_full"
                }
            }
        }

        /**
         * Turns the template type into the "inapp_type" value; null, or any template other than
         * WITHOUT_TIMER and WITH_TIMER, gives null.
         */
        private fun resolveInAppTypeName(templateType: InAppTemplateType?): String? {
            return when (templateType) {
                InAppTemplateType.WITHOUT_TIMER -> "no_timer"
                InAppTemplateType.WITH_TIMER -> "timer"
                else -> null
            }
        }
    }

    /**
     * Kind of diary recommendation behind a popup; the show, click and close factories write its
     * value as "diary_recommendation_type".
     */
    enum class DiaryRecommendationType(val value: String) {
        Basic("basic"),
        Patients("patients")
    }

    class EmailInApp
}
