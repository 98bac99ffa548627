/*
 * Defines the selection event, which targets every AnalyticsSystemType entry and carries whatever
 * parameter map it is given. The companion builds those maps from selection screen state. Each
 * builder turns sort options, geo sets, date and time filters, clinic ownership and gender into
 * strings or booleans and puts them under fixed keys. buildOpenParams returns the ordered map
 * itself for the "open" action. showFreeCards wraps its own map into a SelectionAnalytics for
 * "show_free_cards". The two builders share most keys and derivations but differ in which optional
 * fields they fill.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsSelectionClinicType
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.WhenFilter

/**
 * Событие аналитики подборки клиник и докторов
 */
class SelectionAnalytics constructor(
    map: Map<String, Any?>,
) : AnalyticsEvent(
    name = "selection",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = map,
) {

    companion object {

        /**
         * Builds the parameters of the "open" action. Every key except subscription_banner is put
         * even when its value is null, and the LinkedHashMap keeps keys in the order they are put.
         */
        fun buildOpenParams(
            selectionId: Int?,
            geoSet: Set<String>?,
            otherGeoSet: Set<String>?,
            filter: WhenFilter?,
            clinicOwnType: ClinicOwnType?,
            sortOptions: SortOptions?,
            cardsCounter: Int?,
            cardsFar: Int?,
            cardsNearest: Int?,
            gender: Gender? = null,
            rtFilter: Boolean?,
            shareLink: String?,
            shareLinkTitle: String?,
            selectionType: String?,
            docsInsteadOfClinics: Boolean? = null,
            in500RubPromo: Boolean?,
            withProfilePromo: Boolean? = null,
            telemedFilter: Boolean? = null,
            bookingTypeCompare: Boolean? = null,
            subscriptionBanner: String?,
            flow: StartFlow?,
        ): LinkedHashMap<String, Any?> = linkedMapOf<String, Any?>().apply {
            val sortedType: String? = AnalyticsSelectionSortedType
                .fromSortOptions(sortOptions)?.value
            // Joins both geo sets with duplicates dropped and renders the result as text. For
            // example, {A, B} and {B, C} give a three-element string such as "[A, B, C]", and two
            // null sets give "[]".
            val geo = (geoSet.orEmpty() + otherGeoSet.orEmpty()).toString()
            // When filter or its date list is null, toString on the null receiver yields the text
            // "null" rather than a null value. Otherwise the mapped values render like "[x, y]".
            val dateFilter = filter?.date?.map { it.value }.toString()
            // False unless a custom dates filter exists and is active; a missing filter counts as
            // inactive.
            val customDateFilter = filter?.customDatesFilter
                ?.isActive == true
            // Rendered the same way as the date filter, including the "null" text when absent.
            val timeFilter = filter?.time?.map { it.value }.toString()
            val rtFilterValue: String =
                EnablingStateSource.fromBooleanOrOff(rtFilter).value
            val twentyFourHoursFilter: String =
                EnablingStateSource.fromBooleanOrOff(null).value
            val clinicType: String? =
                AnalyticsSelectionClinicType.fromClinicOwnType(clinicOwnType)?.value
            val doctorSex: String? = gender?.value

            put("flow", "selection")
            put("eventaction", "open")
            // eventlabel repeats the selection id, so both keys carry the same value.
            put("eventlabel", selectionId.positiveOrNull())
            put("selection_id", selectionId.positiveOrNull())
            put("selection_sorted_type", sortedType)
            put("selection_geo_filter", geo)
            put("selection_date_filter", dateFilter)
            put("selection_custom_date_filter", customDateFilter)
            put("selection_time_filter", timeFilter)
            put("selection_rt_filter", rtFilterValue)
            put("selection_24h_filter", twentyFourHoursFilter)
            put("selection_clinic_type", clinicType)
            put("selection_doctor_sex", doctorSex)
            put("selection_cards_counter", cardsCounter)
            put("selection_cards_far", cardsFar)
            put("selection_cards_nearest", cardsNearest)
            // This builder always reports a non-map view.
            put("is_map", false)
            put("share_link", shareLink)
            put("share_link_title", shareLinkTitle)
            put("selection_type", selectionType)
            put("docs_instead_of_clinics", docsInsteadOfClinics)
            put("in_500_rub_promo", in500RubPromo)
            // promo_cards_counter is always sent as an explicit null, so the key is still present.
            put("promo_cards_counter", null)
            put("with_profile_promo", withProfilePromo)
            put("selection_telemed_filter", telemedFilter)
            put("booking_type_compare", bookingTypeCompare)
            put("start_flow", flow?.value)

            // subscription_banner is the only optional key: for null or empty strings it is left
            // out entirely instead of being sent as null.
            if (!subscriptionBanner.isNullOrEmpty()) {
                put("subscription_banner", subscriptionBanner)
            }
        }

        /**
         * Builds the complete show_free_cards event. Unlike buildOpenParams, it takes the 24-hour
         * filter from h24Filter and omits the nearest card count, the 500 promo, telemed, booking
         * comparison, start flow and subscription banner keys.
         */
        fun showFreeCards(
            selectionId: Int?,
            sortOptions: SortOptions?,
            geoSet: Set<String>?,
            otherGeoSet: Set<String>?,
            filter: WhenFilter?,
            clinicOwnType: ClinicOwnType?,
            cardsCounter: Int?,
            cardsFar: Int?,
            gender: Gender?,
            rtFilter: Boolean?,
            h24Filter: Boolean?,
            shareLink: String?,
            shareLinkTitle: String?,
            selectionType: String?,
            docsInsteadOfClinics: Boolean? = null,
        ): SelectionAnalytics {
            val sortedType: String? = AnalyticsSelectionSortedType
                .fromSortOptions(sortOptions)?.value
            val geo = (geoSet.orEmpty() + otherGeoSet.orEmpty()).toString()
            val dateFilter = filter?.date?.map { it.value }.toString()
            val customDateFilter = filter?.customDatesFilter
                ?.isActive == true
            val timeFilter = filter?.time?.map { it.value }.toString()
            val rtFilterValue: String =
                EnablingStateSource.fromBooleanOrOff(rtFilter).value
            val twentyFourHoursFilterValue: String =
                EnablingStateSource.fromBooleanOrOff(h24Filter).value
            val clinicType: String? =
                AnalyticsSelectionClinicType.fromClinicOwnType(clinicOwnType)?.value
            val doctorSex: String? = gender?.value

            // mapOf keeps entries in declaration order. with_profile_promo and promo_cards_counter
            // are fixed to null here.
            val eventParams = mapOf(
                "flow" to "selection",
                "eventaction" to "show_free_cards",
                "eventlabel" to selectionId.positiveOrNull(),
                "selection_id" to selectionId.positiveOrNull(),
                "selection_sorted_type" to sortedType,
                "selection_geo_filter" to geo,
                "selection_date_filter" to dateFilter,
                "selection_custom_date_filter" to customDateFilter,
                "selection_time_filter" to timeFilter,
                "selection_rt_filter" to rtFilterValue,
                "selection_24h_filter" to twentyFourHoursFilterValue,
                "selection_clinic_type" to clinicType,
                "selection_doctor_sex" to doctorSex,
                "selection_cards_counter" to cardsCounter,
                "selection_cards_far" to cardsFar,
                "is_map" to false,
                "share_link" to shareLink,
                "share_link_title" to shareLinkTitle,
                "selection_type" to selectionType,
                "docs_instead_of_clinics" to docsInsteadOfClinics,
                "promo_cards_counter" to null,
                "with_profile_promo" to null,
            )

            return SelectionAnalytics(eventParams)
        }
    }
}
