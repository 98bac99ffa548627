/*
 * Opens the search details screen. Each entry point builds a SearchParams, a SearchResult with an
 * empty highlight, an empty picture and no chips, and either Filters or PlaceFilters. These are
 * wrapped in a SearchRequestInfo and passed to SearchDetailsActivity.start. openRecommendation and
 * openRecommendedService only adapt recommendation models to openSpecialitySearchExtended or
 * openServiceSearch. SearchParams is always built with positional arguments, so the order of
 * values must follow its constructor exactly.
 */
package ru.evlarex.dorretro.presentation.common.utils

import android.content.Context
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Filters
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.evlarex.domain.recommendation.model.RecommendationService
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsActivity

/**
 * Reusable helpers to open the search details screen with consistent parameters.
 */
object SearchDetailsUtils {

    fun openServiceSearch(
        context: Context,
        title: String?,
        serviceId: Int?,
        sourceType: SourceType,
        withAppointment: Boolean? = null,
        consultation: OnlineConsultation? = null,
        flow: StartFlow? = null,
    ) {
        // Seventeen positional arguments; only serviceId, withAppointment and consultation are
        // non-null, and the fifteenth is an empty list. Moving an argument shifts its value into
        // another parameter without any compile error when the types match.
        val searchParams = SearchParams(
            null,
            null,
            null,
            serviceId,
            null,
            null,
            null,
            null,
            null,
            null,
            withAppointment,
            null,
            consultation,
            null,
            emptyList(),
            null,
            null,
        )
        // A null title becomes an empty string.
        val searchResult = SearchResult(
            title = title.orEmpty(),
            highlight = "",
            params = searchParams,
            picture = "",
            chips = emptyList(),
            sourceType = sourceType,
            section = SearchSectionType.SERVICE,
            startFlow = flow,
        )
        // withAppointment and consultation go both into the params and into Filters.
        val filters = Filters(
            withAppointment = withAppointment,
            onlineConsultation = consultation,
        )

        // The context is passed through to SearchDetailsActivity.start.
        SearchDetailsActivity.start(context, SearchRequestInfo(searchResult = searchResult, filters = filters))
    }

    fun openOnboardingSearch(
        context: Context,
        onboardingService: AppointmentOnboardingService,
        geo: AppointmentOnboardingAnswerGeo? = null,
    ) {
        // The onboarding params are reused unchanged. A non-null specialtyId selects
        // SPECIALITY_COMMON; otherwise SERVICE is used.
        val searchParams: SearchParams = onboardingService.params
        val sectionType: SearchSectionType = if (searchParams.specialtyId != null) {
            SearchSectionType.SPECIALITY_COMMON
        } else {
            SearchSectionType.SERVICE
        }

        // No startFlow argument is passed on this path.
        val searchResult = SearchResult(
            title = onboardingService.name,
            highlight = "",
            params = onboardingService.params,
            picture = "",
            chips = emptyList(),
            sourceType = onboardingService.sourceType,
            section = sectionType,
        )

        // A null geo gives empty district and metro sets. This path sends PlaceFilters and no
        // Filters.
        val placeFilters =
            PlaceFilters(
                cityDistrictIds = geo?.cityDistrictIds ?: setOf(),
                metroStationIds = geo?.metroStationIds ?: setOf(),
            )

        SearchDetailsActivity.start(context, SearchRequestInfo(searchResult = searchResult, placeFilters = placeFilters))
    }

    fun openSpecialitySearch(
        context: Context,
        title: String,
        specialityId: Int?,
        sourceType: SourceType,
        gender: Gender?,
        serviceId: Int? = null,
        consultation: OnlineConsultation? = null,
        flow: StartFlow? = null,
    ) {
        // specialityId takes the fourth position and serviceId the second; gender and consultation
        // are the only other values set.
        val searchParams = SearchParams(
            null,
            serviceId,
            null,
            specialityId,
            null,
            null,
            null,
            null,
            null,
            gender,
            null,
            null,
            consultation,
            null,
            emptyList(),
            null,
            null,
        )
        val searchResult = SearchResult(
            title = title,
            highlight = "",
            params = searchParams,
            picture = "",
            chips = emptyList(),
            sourceType = sourceType,
            section = SearchSectionType.SPECIALITY_COMMON,
            startFlow = flow,
        )
        // withAppointment is always null in these filters.
        val filters = Filters(
            withAppointment = null,
            onlineConsultation = consultation,
        )
        SearchDetailsActivity.start(context, SearchRequestInfo(searchResult = searchResult, filters = filters))
    }

    fun openSpecialitySearchExtended(
        context: Context,
        title: String,
        specialityId: Int?,
        sourceType: SourceType,
        ageType: AgeType?,
        gender: Gender?,
        withAppointment: Boolean? = null,
        serviceId: Int? = null,
        consultation: OnlineConsultation? = null,
        approachId: Int? = null,
        flow: StartFlow? = null,
    ) {
        // Here specialityId sits in the fifth position, followed by ageType, gender,
        // withAppointment, consultation and approachId in their own slots.
        val searchParams = SearchParams(
            null,
            serviceId,
            null,
            null,
            specialityId,
            null,
            null,
            null,
            ageType,
            gender,
            withAppointment,
            null,
            consultation,
            approachId,
            emptyList(),
            null,
            null,
        )
        val searchResult = SearchResult(
            title = title,
            highlight = "",
            params = searchParams,
            picture = "",
            chips = emptyList(),
            sourceType = sourceType,
            section = SearchSectionType.SPECIALITY_COMMON,
            startFlow = flow,
        )
        val filters = Filters(
            withAppointment = withAppointment,
            onlineConsultation = consultation,
        )
        SearchDetailsActivity.start(context, SearchRequestInfo(searchResult = searchResult, filters = filters))
    }

    fun openRecommendation(
        context: Context,
        recommendation: ServiceRecommendation,
        flow: StartFlow?,
    ) {
        // With non-null params and specialityId, it opens an extended speciality search with
        // source DOCTORS and no gender. The let block returns Unit, which is non-null, so the
        // elvis fallback never runs after it. A null params or specialityId falls back to a
        // service search, whose serviceId may itself be null.
        recommendation.params?.specialityId?.let { speciality ->
            openSpecialitySearchExtended(
                context = context,
                title = recommendation.service.name,
                specialityId = speciality,
                sourceType = SourceType.DOCTORS,
                gender = null,
                ageType = recommendation.params?.ageType,
                withAppointment = recommendation.params?.withAppointment,
                consultation = recommendation.params?.onlineConsultation,
                approachId = recommendation.params?.approachId,
                flow = flow,
            )
        } ?: openServiceSearch(
            context = context,
            title = recommendation.service.name,
            serviceId = recommendation.params?.serviceId,
            sourceType = recommendation.service.source,
            withAppointment = recommendation.params?.withAppointment,
            consultation = recommendation.params?.onlineConsultation,
            flow = flow,
        )
    }

    /**
     * withAppointment is not passed, so openServiceSearch gets its default null.
     */
    fun openRecommendedService(
        context: Context,
        service: RecommendationService,
        flow: StartFlow?,
    ) {
        openServiceSearch(
            context = context,
            title = service.name.orEmpty(),
            serviceId = service.id,
            sourceType = service.sourceType,
            consultation = service.onlineConsultation,
            flow = flow,
        )
    }
}
