/*
 * Converts a stored search request entity into the domain SearchRequestInfo in one pass. The
 * nested parts (params, source type, section and start flow) are mapped first and then assembled
 * into a SearchResult. The optional filter groups are rebuilt inline around that result. Enum
 * values map constant to constant through exhaustive when expressions. String-coded values are
 * looked up by their value field and dropped when nothing matches.
 */
package ru.evlarex.data.db.search.model

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Filters
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.payments.model.TariffsSwitchCode
import ru.evlarex.domain.search.model.CustomDatesFilter
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchParamsAction
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.search.model.WhenFilter

/**
 * Extension called on a loaded row; it puts searchResult and its params into locals that the steps
 * below share.
 */
internal fun SearchRequestEntity.toSearchRequestInfo(): SearchRequestInfo {
    val searchResultEntity = searchResult
    val paramsEntity = searchResultEntity.params

    // This when is exhaustive with no else branch, so adding a constant to
    // SearchParamsActionEntity stops compilation until it is mapped here; a null action stays
    // null.
    val searchParamsAction = when (paramsEntity.action) {
        SearchParamsActionEntity.MAIN_SUBSCRIPTION_VIEW -> SearchParamsAction.MAIN_SUBSCRIPTION_VIEW
        null -> null
    }
    val searchParams = SearchParams(
        id = paramsEntity.id,
        cityId = paramsEntity.cityId,
        categoryId = paramsEntity.categoryId,
        serviceId = paramsEntity.serviceId,
        specialtyId = paramsEntity.specialtyId,
        symptomId = paramsEntity.symptomId,
        viewLink = paramsEntity.viewLink,
        shareLink = paramsEntity.shareLink,
        age = when (paramsEntity.age) {
            AgeTypeEntity.ADULT -> AgeType.ADULT
            AgeTypeEntity.CHILD -> AgeType.CHILD
            AgeTypeEntity.BOTH -> AgeType.BOTH
            null -> null
        },
        gender = paramsEntity.gender?.toGender(),
        withAppointment = paramsEntity.withAppointment,
        specializationId = paramsEntity.specializationId,
        onlineConsultation = paramsEntity.onlineConsultation?.let {
            // A missing isOnlineConsultation defaults to false and a missing title to an empty
            // string, while serviceId and isCategory pass through unchanged. The filter-level
            // consultation below applies the same defaults.
            OnlineConsultation(
                isOnlineConsultation = it.isOnlineConsultation ?: false,
                serviceId = it.serviceId,
                title = it.title.orEmpty(),
                isCategory = it.isCategory,
            )
        },
        approachId = paramsEntity.approachId,
        options = paramsEntity.options?.map { TariffsSwitchCode(it) },
        action = searchParamsAction,
        address = paramsEntity.address,
    )

    // The nullable source type maps one-to-one, and null stays null.
    val sourceType = when (searchResultEntity.sourceType) {
        SourceTypeEntity.DOCTORS -> SourceType.DOCTORS
        SourceTypeEntity.CLINICS -> SourceType.CLINICS
        null -> null
    }

    // section is non-null in the entity, so this when has no null branch, and every constant,
    // including UNSUPPORTED, has a domain counterpart.
    val searchSectionType = when (searchResultEntity.section) {
        SearchSectionTypeEntity.DOCTOR -> SearchSectionType.DOCTOR
        SearchSectionTypeEntity.CLINIC -> SearchSectionType.CLINIC
        SearchSectionTypeEntity.SPECIALITY_COMMON -> SearchSectionType.SPECIALITY_COMMON
        SearchSectionTypeEntity.SYMPTOM -> SearchSectionType.SYMPTOM
        SearchSectionTypeEntity.SERVICE -> SearchSectionType.SERVICE
        SearchSectionTypeEntity.CATEGORY -> SearchSectionType.CATEGORY
        SearchSectionTypeEntity.ARTICLE -> SearchSectionType.ARTICLE
        SearchSectionTypeEntity.ARTICLE_DISEASE -> SearchSectionType.ARTICLE_DISEASE
        SearchSectionTypeEntity.ARTICLE_SYMPTOM -> SearchSectionType.ARTICLE_SYMPTOM
        SearchSectionTypeEntity.ARTICLE_BLOG -> SearchSectionType.ARTICLE_BLOG
        SearchSectionTypeEntity.PROMOTION_SERVICE -> SearchSectionType.PROMOTION_SERVICE
        SearchSectionTypeEntity.SPECIALIZATION -> SearchSectionType.SPECIALIZATION
        SearchSectionTypeEntity.PSYCHOLOGY_APPROACH -> SearchSectionType.PSYCHOLOGY_APPROACH
        SearchSectionTypeEntity.UNSUPPORTED -> SearchSectionType.UNSUPPORTED
    }

    // The start flow is stored as a string and compared with each StartFlow value; the first match
    // wins, and an unmatched string gives a null startFlow.
    val analyticsData = StartFlow.entries
        .firstOrNull { it.value == searchResultEntity.startFlow }

    val domainSearchResult = SearchResult(
        title = searchResultEntity.title,
        highlight = searchResultEntity.highlight,
        params = searchParams,
        picture = searchResultEntity.picture,
        chips = searchResultEntity.chips,
        sourceType = sourceType,
        section = searchSectionType,
        isDeferredLinkInstall = searchResultEntity.isDeferredLinkInstall,
        serviceName = searchResultEntity.serviceName,
        startFlow = analyticsData,
    )

    // id and dateAdded are copied as they are. Each optional group below stays null when the
    // entity's group is null, and sorts goes through toSortOptions only when present.
    return SearchRequestInfo(
        id = id,
        dateAdded = dateAdded,
        searchResult = domainSearchResult,
        filters = filters?.let {
            Filters(
                clinicOwnType = it.clinicOwnType?.let { type ->
                    when (type) {
                        ClinicOwnTypeEntity.PRIVATE -> ClinicOwnType.PRIVATE
                        ClinicOwnTypeEntity.STATE -> ClinicOwnType.STATE
                    }
                },
                doctorGender = it.doctorGender?.toGender(),
                withAppointment = it.withAppointment,
                isAllDay = it.isAllDay,
                onlyHighRating = it.onlyHighRating,
                onlineConsultation = it.onlineConsultation?.let { consultation ->
                    OnlineConsultation(
                        isOnlineConsultation = consultation.isOnlineConsultation ?: false,
                        serviceId = consultation.serviceId,
                        title = consultation.title.orEmpty(),
                        isCategory = consultation.isCategory,
                    )
                },
            )
        },
        whenFilter = whenFilter?.let {
            // Stored date and time strings are looked up by value. Unknown strings are dropped and
            // duplicates collapse in toSet, so a list holding one known value twice plus an
            // unmatched string becomes a one-element set. A null list becomes an empty set.
            WhenFilter(
                date = it.date?.mapNotNull { dateString ->
                    DateOptions.entries.firstOrNull { option -> option.value == dateString }
                }?.toSet() ?: emptySet(),
                time = it.time?.mapNotNull { timeString ->
                    TimeOptions.entries.firstOrNull { option -> option.value == timeString }
                }?.toSet() ?: emptySet(),
                customDatesFilter = it.customDatesFilter?.let { customDates ->
                    CustomDatesFilter(
                        from = AppDate(customDates.from),
                        to = AppDate(customDates.to),
                        isActive = customDates.isActive,
                    )
                },
            )
        },
        placeFilters = placeFilters?.let {
            // Null ids are filtered out and repeats merged, so metroIds [a, null, a] gives
            // metroStationIds {a}; a null list gives an empty set. The stored metroIds and
            // districtIds become metroStationIds and cityDistrictIds.
            PlaceFilters(
                metroStationIds = it.metroIds?.filterNotNull()?.toSet() ?: emptySet(),
                cityDistrictIds = it.districtIds?.filterNotNull()?.toSet() ?: emptySet(),
            )
        },
        sorts = sorts?.toSortOptions(),
    )
}
