/*
 * Implements the favorites data source on top of a remote API. It adds and removes favorite
 * doctors and clinics, loads their filter options and loads paged favorite lists. Add, remove and
 * filter calls go through executeWithResponse and are unwrapped with orThrow, while list loads
 * accept a null result and return an empty page. Each list load maps DTOs to domain models paired
 * with a remote config that is cached in remoteConfig after the first fetch. It then logs a
 * loaded-cards event, may log a filter-submit event, and on page 1 sets the social-proof A/B user
 * property.
 */
package ru.evlarex.data.net.favorites

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.model.toClinic
import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.common.model.toDoctor
import ru.evlarex.data.net.favorites.model.toFavoriteFilter
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.FavoritesFilterAnalytics
import ru.evlarex.domain.analytics.models.events.FavoritesListAnalytics
import ru.evlarex.domain.config.RemoteConfig
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.favorites.FavoritesDataSource
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.FavoriteDoctorFilters
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.FavoriteFilter
import ru.evlarex.domain.favorites.model.GetFavoriteClinicsParams
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.rateapp.VisitsInteractor

internal class FavoritesDataSourceImpl(
    internal val favoritesApi: FavoritesApi,
    internal val visitsInteractor: VisitsInteractor,
    private val analyticsLogger: AnalyticsLogger,
    private val remoteConfigInteractor: RemoteConfigInteractor,
) : FavoritesDataSource, RetrofitDataSource {

    /**
     * Shared by both list loaders and logSocialProofAbVariant. It stays null until the first
     * fetchRemoteConfig call and is then reused for the lifetime of this instance, so a later
     * config change is not seen here.
     */
    private var remoteConfig: RemoteConfig? = null

    /**
     * The visit count from visitsInteractor is converted with toInt and sent along with the add
     * request.
     */
    override suspend fun addDoctorToFavorite(doctorId: Int) = executeWithResponse { favoritesApi.addFavoriteDoctor(doctorId, visitsInteractor.getVisits().toInt()) }.result.orThrow()

    override suspend fun deleteDoctorFromFavorite(doctorId: Int) = executeWithResponse { favoritesApi.removeFavoriteDoctor(doctorId) }.result.orThrow()

    override suspend fun getFavoriteDoctorFilters(): FavoriteDoctorFilters {
        // Specialities are mapped one to one, but age types without a name are dropped by
        // mapNotNull. A null filters block gives empty lists rather than an error.
        val filters = executeWithResponse { favoritesApi.getFavoriteDoctorsFilters() }.result.orThrow()

        return FavoriteDoctorFilters(
            specialities = filters.filters?.specialities?.map { it.toFavoriteFilter() }.orEmpty(),
            ageTypes = filters.filters?.ageTypes?.mapNotNull { it.name?.toDomain() }.orEmpty()
        )
    }

    override suspend fun getFavoriteClinics(pagedParams: PagedExtendedParams<GetFavoriteClinicsParams>): PagedData<FavoriteClinicModel> {
        val params = pagedParams.additionalParams
        val data = executeWithResponse {
            // The clinics filter is a list of service ids.
            favoritesApi.getFavoriteClinics(
                page = pagedParams.page,
                serviceIds = params.clinicIds,
            )
        }.result

        // A null response or null list yields an empty page instead of an error; the config is
        // fetched lazily, so an empty page only requests it when it is the first page.
        val clinics = data?.clinics?.map { clinicsDto ->
            FavoriteClinicModel(
                clinic = clinicsDto.toClinic(),
                remoteConfig = fetchRemoteConfig()
            )
        }.orEmpty()

        // Counts only the cards mapped on this page, so an empty or null response reports 0.
        val cardsCount = clinics.size
        analyticsLogger.logEvent(
            FavoritesListAnalytics(
                params = mapOf(
                    "eventaction" to "loaded_cards",
                    "eventlabel" to "clinic",
                    "cards_counter" to cardsCount
                )
            )
        )

        // The submit event is sent only on refresh, even with no filter chosen: a null clinicIds
        // is reported as an empty list.
        if (params.refresh) {
            analyticsLogger.logEvent(FavoritesFilterAnalytics.submit(cardsCount, params.clinicIds.orEmpty().map { it.toString() }))
        }

        // Log A/B split on the first page
        if (pagedParams.page == 1) logSocialProofAbVariant()

        // The paging fields are passed as received, so a null response gives null page, total and
        // pages together with an empty list.
        return PagedData.create(
            data = clinics,
            currentPage = data?.page,
            total = data?.total,
            pages = data?.pages,
            additionalInfo = null,
        )
    }

    override suspend fun getFavoriteClinicFilters(): List<FavoriteFilter> {
        val response = executeWithResponse { favoritesApi.getFavoriteClinicsFilters() }.result.orThrow()

        // A missing filters or services block yields an empty list, but a failed call still throws
        // through orThrow.
        return response.filters?.services?.map { it.toFavoriteFilter() }
            ?: emptyList()
    }

    override suspend fun deleteClinicFromFavorite(clinicId: Int) = executeWithResponse { favoritesApi.removeFavoriteClinic(clinicId) }.result.orThrow()

    /**
     * The selected ids are sent as the clinic's serviceIds, together with the current visit count.
     */
    override suspend fun addClinicToFavorite(clinicId: Int, ids: List<Int>) = executeWithResponse {
        favoritesApi.addFavoriteClinic(
            id = clinicId,
            serviceIds = ids,
            appVisit = visitsInteractor.getVisits().toInt()
        )
    }.result.orThrow()

    override suspend fun getFavoriteDoctors(pagedParams: PagedExtendedParams<GetFavoriteDoctorsParams>): PagedData<FavoriteDoctorModel> {
        val params = pagedParams.additionalParams
        // The request is built by a closure object that receives this instance and both parameter
        // objects. A null result is handled below the same way as in getFavoriteClinics.
        val data = executeWithResponse(
            FavoritesDataSourceImplGetFavoriteDoctorsDataClosure(this, pagedParams, params)
        ).result

        // Every doctor shares the same config object, because after the first card
        // fetchRemoteConfig returns the cached value.
        val doctors = data?.doctors?.map { doctor ->
            FavoriteDoctorModel(
                doctor = doctor.toDoctor(),
                remoteConfig = fetchRemoteConfig()
            )
        }.orEmpty()

        val cardsCount = doctors.size
        analyticsLogger.logEvent(
            FavoritesListAnalytics(
                params = mapOf(
                    "eventaction" to "loaded_cards",
                    "eventlabel" to "doctor",
                    "cards_counter" to cardsCount
                )
            )
        )

        if (params.isNeedToUpdate) {
            // Speciality ids and age type names are merged into one list for the filter event; e.g.
            // specialityIds [3] plus the age type CHILD gives ["3", "CHILD"].
            val ids = (params.specialityIds.orEmpty().map { it.toString() } + params.ageTypes.orEmpty().map { it.name })

            // Unlike the clinic path, the submit event is skipped when neither speciality ids nor
            // age types are set. For example, null specialityIds and null ageTypes give an empty
            // list, so nothing is logged.
            if (ids.isNotEmpty()) {
                analyticsLogger.logEvent(FavoritesFilterAnalytics.submit(cardsCount, ids))
            }
        }

        // Log A/B split on the first page
        if (pagedParams.page == 1) logSocialProofAbVariant()

        return PagedData.create(
            data = doctors,
            currentPage = data?.page,
            total = data?.total,
            pages = data?.pages,
            additionalInfo = null,
        )
    }

    /**
     * Returns the cached config if there is one. Otherwise it fetches the config from
     * remoteConfigInteractor and stores it before returning it.
     */
    private suspend fun fetchRemoteConfig(): RemoteConfig = remoteConfig ?: remoteConfigInteractor.getRemoteConfig().also { remoteConfig = it }

    /**
     * Reports "b" when the config marks group two, fetching the config if no card was mapped yet
     * (empty page); otherwise "a" is set.
     */
    private suspend fun logSocialProofAbVariant() {
        // Only an explicit true counts as group two. A false or null isAdvantagesGroupTwo both
        // give "a".
        analyticsLogger.setUserProperty(
            UserPropertyKey.SOCIAL_PROOF_AB to if (fetchRemoteConfig().isAdvantagesGroupTwo == true) "b" else "a"
        )
    }
}
