/*
 * Turns a parsed deep link into a SearchRequestInfo. The link's parameters fill the search params,
 * a search result and the filters, and the caller's source type, default section and start flow
 * complete it. When parameters is null, every derived field is null, the title is the empty string
 * and the section is defaultSectionType. The object holds no state, so calls are independent.
 */
package ru.evlarex.dorretro.presentation.deeplink

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.Filters
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType

internal object SearchRequestInfoBuilder {

    fun createSearchRequestInfo(
        sourceType: SourceType,
        defaultSectionType: SearchSectionType,
        parsedLink: ParsedLink,
        fromPush: Boolean,
        flow: StartFlow?
    ): SearchRequestInfo {
        // The first non-null name in this order becomes the title. For example, a link with both
        // symptomName and serviceName but no specialtyName gets the symptom name. A link with none
        // of them gets "".
        val text = parsedLink.parameters?.specialtyName
            ?: parsedLink.parameters?.symptomName
            ?: parsedLink.parameters?.serviceName
            ?: parsedLink.parameters?.categoryName
            ?: parsedLink.parameters?.specializationName
            ?: parsedLink.parameters?.approachName
            ?: parsedLink.parameters?.onlineConsultation?.title
            ?: ""
        // The two unnamed nulls, the empty options and the null action and address are never taken
        // from the link.
        val searchParams = SearchParams(
            id = parsedLink.parameters?.id,
            null,
            categoryId = parsedLink.parameters?.categoryId,
            serviceId = parsedLink.parameters?.serviceId,
            specialtyId = parsedLink.parameters?.specialtyId,
            symptomId = parsedLink.parameters?.symptomId,
            viewLink = parsedLink.parameters?.viewLink,
            null,
            age = parsedLink.parameters?.age,
            gender = parsedLink.parameters?.doctorGender,
            withAppointment = parsedLink.parameters?.withAppointment,
            specializationId = parsedLink.parameters?.specializationId,
            onlineConsultation = parsedLink.parameters?.onlineConsultation,
            approachId = parsedLink.parameters?.approachId,
            options = emptyList(),
            action = null,
            address = null
        )

        // The push origin reaches the search through flow: SearchResult has no field of its own
        // for fromPush.
        val searchResult = SearchResult(
            title = text,
            highlight = "",
            params = searchParams,
            picture = "",
            chips = emptyList(),
            sourceType = sourceType,
            section = when {
                // The section follows id precedence, not the name used for the title. A link with
                // both specialtyId and serviceId gets SPECIALITY_COMMON. A link with only
                // approachId or onlineConsultation gets defaultSectionType.
                parsedLink.parameters?.specialtyId != null -> SearchSectionType.SPECIALITY_COMMON
                parsedLink.parameters?.symptomId != null -> SearchSectionType.SYMPTOM
                parsedLink.parameters?.serviceId != null -> SearchSectionType.SERVICE
                parsedLink.parameters?.categoryId != null -> SearchSectionType.CATEGORY
                parsedLink.parameters?.specializationId != null -> SearchSectionType.SPECIALIZATION
                else -> defaultSectionType
            },
            serviceName = parsedLink.parameters?.serviceName,
            startFlow = flow
        )

        // doctorGender, withAppointment and onlineConsultation go into both the search params and
        // these filters.
        val filters = Filters(
            clinicOwnType = parsedLink.parameters?.clinicOwnType,
            doctorGender = parsedLink.parameters?.doctorGender,
            withAppointment = parsedLink.parameters?.withAppointment,
            isAllDay = parsedLink.parameters?.isAllDay,
            onlyHighRating = parsedLink.parameters?.onlyHighRating,
            onlineConsultation = parsedLink.parameters?.onlineConsultation
        )

        // whenFilter and placeFilters pass through unchanged, and sortField becomes sorts. All
        // three stay null when the link lacks them.
        return SearchRequestInfo(
            searchResult = searchResult,
            filters = filters,
            whenFilter = parsedLink.parameters?.whenFilter,
            placeFilters = parsedLink.parameters?.placeFilters,
            sorts = parsedLink.parameters?.sortField
        )
    }
}
