/*
 * Builds the selection_promo_block analytics event for three kinds of click in a promo block: a
 * promo card, the ultra-far item and the block header. Each companion factory takes the
 * selection's current sort, filters and counters and flattens them into one fixed map of string
 * keys. The constructor hands that map to AnalyticsEvent with the event name and every
 * AnalyticsSystemType entry. The three maps share most keys and conversions, so changing how one
 * key is encoded means editing all three factories. No state is kept between calls.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsSelectionClinicType
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.TimeOptions

/**
 * The constructor takes the map as given, with no checks. Passing AnalyticsSystemType.entries
 * makes the event target every analytics system type.
 */
class SelectionPromoBlockAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "selection_promo_block",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    /**
     * All factories encode filters the same way. A time or date set becomes the toString of its
     * mapped values: values v1 and v2 give "[v1, v2]", an empty set gives "[]", and a null set
     * gives the text "null" rather than a null value, because toString is called on the nullable
     * list. The two geo sets are joined with null treated as empty. The union drops duplicates and
     * keeps geoFilter1 order first, so {"x"} and {"x","y"} give "[x, y]", and two nulls give "[]".
     */
    companion object {
        /**
         * Reports a promo card click, with eventaction click and eventlabel promo; it is the only
         * factory that sends promo_id. The rt and 24h flags go through fromBooleanOrOff with value
         * read without a safe call, so those keys get a value even for a null flag. Sort and
         * clinic type use ?.value and can be null. Null arguments stay in the map as null values.
         */
        fun fromPromoClick(
            promoId: Int?,
            selectionId: Int?,
            sortOptions: SortOptions?,
            shareLink: String?,
            shareLinkTitle: String?,
            timeOptions: Set<TimeOptions>?,
            rtFilter: Boolean?,
            geoFilter1: Set<String>?,
            geoFilter2: Set<String>?,
            dateOptions: Set<DateOptions>?,
            cardsCounter: Int?,
            cardsFar: Int?,
            clinicOwnType: ClinicOwnType?,
            gender: Gender?,
            is24h: Boolean?,
            promoCardsCounter: Int?,
            docsInsteadOfClinics: Boolean? = null
        ) = SelectionPromoBlockAnalytics(
            parameters = mapOf(
                "eventaction" to "click",
                "eventlabel" to "promo",
                "promo_id" to promoId.positiveOrNull(),
                "selection_id" to selectionId.positiveOrNull(),
                "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(sortOptions)?.value,
                "share_link" to shareLink,
                "share_link_title" to shareLinkTitle,
                "selection_time_filter" to (timeOptions?.map { timeOption -> timeOption.value }.toString()),
                "selection_rt_filter" to EnablingStateSource.fromBooleanOrOff(rtFilter).value,
                "selection_geo_filter" to ((geoFilter1 ?: emptySet()) + (geoFilter2 ?: emptySet())).toString(),
                "selection_date_filter" to (dateOptions?.map { dateOption -> dateOption.value }.toString()),
                "selection_cards_counter" to cardsCounter,
                "selection_cards_far" to cardsFar,
                "is_map" to false,
                "selection_clinic_type" to AnalyticsSelectionClinicType.fromClinicOwnType(clinicOwnType)?.value,
                "selection_doctor_sex" to gender?.value,
                "selection_24h_filter" to EnablingStateSource.fromBooleanOrOff(is24h).value,
                "docs_instead_of_clinics" to docsInsteadOfClinics,
                "promo_cards_counter" to promoCardsCounter,
            )
        )

        /**
         * Reports a click on the ultra_far item. It omits promo_id and promo_cards_counter and is
         * the only factory that sends selection_cards_nearest. Everything else, including the
         * cardsCounter value as given, is encoded as in fromPromoClick.
         */
        fun fromUltraFarClick(
            selectionId: Int?,
            sortOptions: SortOptions?,
            shareLink: String?,
            shareLinkTitle: String?,
            timeOptions: Set<TimeOptions>?,
            rtFilter: Boolean?,
            geoFilter1: Set<String>?,
            geoFilter2: Set<String>?,
            dateOptions: Set<DateOptions>?,
            cardsCounter: Int?,
            cardsFar: Int?,
            cardsNearest: Int?,
            clinicOwnType: ClinicOwnType?,
            gender: Gender?,
            is24h: Boolean?,
            docsInsteadOfClinics: Boolean? = null
        ) = SelectionPromoBlockAnalytics(
            parameters = mapOf(
                "eventaction" to "click",
                "eventlabel" to "ultra_far",
                "selection_id" to selectionId.positiveOrNull(),
                "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(sortOptions)?.value,
                "share_link" to shareLink,
                "share_link_title" to shareLinkTitle,
                "selection_time_filter" to (timeOptions?.map { timeOption -> timeOption.value }.toString()),
                "selection_rt_filter" to EnablingStateSource.fromBooleanOrOff(rtFilter).value,
                "selection_geo_filter" to ((geoFilter1 ?: emptySet()) + (geoFilter2 ?: emptySet())).toString(),
                "selection_date_filter" to (dateOptions?.map { dateOption -> dateOption.value }.toString()),
                "selection_cards_counter" to cardsCounter,
                "selection_cards_far" to cardsFar,
                "selection_cards_nearest" to cardsNearest,
                "is_map" to false,
                "selection_clinic_type" to AnalyticsSelectionClinicType.fromClinicOwnType(clinicOwnType)?.value,
                "selection_doctor_sex" to gender?.value,
                "selection_24h_filter" to EnablingStateSource.fromBooleanOrOff(is24h).value,
                "docs_instead_of_clinics" to docsInsteadOfClinics
            )
        )

        /**
         * Reports a header click: eventlabel comes from AnalyticsHomeSectionType.ALL_PROMOS rather
         * than a literal. It sends promo_cards_counter but no promo_id. It is the only factory
         * that passes cardsCounter through incrementOrNull, so the header and card paths differ on
         * that key.
         */
        fun fromHeaderClick(
            selectionId: Int?,
            sortOptions: SortOptions?,
            shareLink: String?,
            shareLinkTitle: String?,
            timeOptions: Set<TimeOptions>?,
            rtFilter: Boolean?,
            geoFilter1: Set<String>?,
            geoFilter2: Set<String>?,
            dateOptions: Set<DateOptions>?,
            cardsCounter: Int?,
            cardsFar: Int?,
            clinicOwnType: ClinicOwnType?,
            gender: Gender?,
            is24h: Boolean?,
            promoCardsCounter: Int?,
            docsInsteadOfClinics: Boolean? = null
        ) = SelectionPromoBlockAnalytics(
            parameters = mapOf(
                "eventaction" to "header_click",
                "eventlabel" to AnalyticsHomeSectionType.ALL_PROMOS.value,
                "selection_id" to selectionId.positiveOrNull(),
                "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(sortOptions)?.value,
                "share_link" to shareLink,
                "share_link_title" to shareLinkTitle,
                "selection_time_filter" to (timeOptions?.map { timeOption -> timeOption.value }.toString()),
                "selection_rt_filter" to EnablingStateSource.fromBooleanOrOff(rtFilter).value,
                "selection_geo_filter" to ((geoFilter1 ?: emptySet()) + (geoFilter2 ?: emptySet())).toString(),
                "selection_date_filter" to (dateOptions?.map { dateOption -> dateOption.value }.toString()),
                "selection_cards_counter" to cardsCounter.incrementOrNull(),
                "selection_cards_far" to cardsFar,
                "is_map" to false,
                "selection_clinic_type" to AnalyticsSelectionClinicType.fromClinicOwnType(clinicOwnType)?.value,
                "selection_doctor_sex" to gender?.value,
                "selection_24h_filter" to EnablingStateSource.fromBooleanOrOff(is24h).value,
                "docs_instead_of_clinics" to docsInsteadOfClinics,
                "promo_cards_counter" to promoCardsCounter,
            )
        )
    }
}
