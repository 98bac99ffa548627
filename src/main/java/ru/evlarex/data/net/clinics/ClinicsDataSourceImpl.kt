/*
 * Wraps the clinics backend calls and turns their responses into domain models such as clinics,
 * doctors, paged lists and available dates. Each call goes through executeWithResponse with a
 * closure object and then maps the response's data DTO. Calls that need a DTO throw BackendFailure
 * when data is null, while paged listings fall back to an empty list with null paging fields.
 * Internal helpers fetch side data for the clinics listing: nested services, a prices chart,
 * remote config, points and the first-appointment promo status. The last three keep their result
 * in mutable fields on this instance and reuse it.
 */
package ru.evlarex.data.net.clinics

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.clinics.model.ClinicDetailsDto
import ru.evlarex.data.net.clinics.model.ClinicsAvailableDatesDto
import ru.evlarex.data.net.clinics.model.PagedWorkplacesDto
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toClinic
import ru.evlarex.data.net.common.model.toDoctor
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.doctors.PagedDoctorsResponse
import ru.evlarex.domain.clinics.model.ClinicDoctorModel
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.clinics.model.GetAffiliatedParams
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.PagingUseCaseParam
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.config.RemoteConfig
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.filters.model.AvailableDates
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.filters.model.WhenCountParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.services.GetNestedServicesUseCase
import ru.evlarex.domain.user.GetUserCachedUseCase
import ru.evlarex.domain.utils.DateTimeFormatUtils

class ClinicsDataSourceImpl(
    internal val clinicsApi: ClinicsApi,
    internal val screenViewUseCase: ScreenViewUseCase,
    internal val appsflyerEventsFactory: AppsflyerEventsFactory,
    internal val appScope: CoroutineScope,
    internal val getUserCachedUseCase: GetUserCachedUseCase,
    internal val getPointsUseCase: GetPointsUseCase,
    internal val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    internal val getNestedServicesUseCase: GetNestedServicesUseCase,
    internal val getListingPricesChartUseCase: GetListingPricesChartUseCase,
    internal val remoteConfigInteractor: RemoteConfigInteractor,
    internal val visitsInteractor: VisitsInteractor,
    internal val analyticsLogger: AnalyticsLogger
) : ClinicsDataSource, RetrofitDataSource {

    // Cached values, loaded once on first request
    private var firstAppointmentPromoStatus: Boolean? = null
    /**
     * Once set, this value is reused for the life of the instance because fetchRemoteConfig
     * returns it without calling the interactor again.
     */
    private var remoteConfig: RemoteConfig? = null
    /**
     * A null here means the next fetchPoints call asks the use case again, so a missing result is
     * retried rather than kept.
     */
    private var points: Points? = null

    /**
     * Runs the listing closure inside coroutineScope, so any child coroutines it starts must
     * finish before this returns, and a failure in one cancels the others.
     */
    override suspend fun getPagedClinics(params: GetPagedClinicsParams) =
        coroutineScope(ClinicsDataSourceImplGetPagedClinicsClosure2(params, this))

    /**
     * A null data field ends the call with BackendFailure naming ClinicDetailsDto. Otherwise only
     * the nested clinic object is mapped with toClinic.
     */
    override suspend fun getClinic(clinicId: Int, serviceId: Int?) =
        (executeWithResponse(ClinicsDataSourceImplGetClinicClosure2(this, clinicId, serviceId)).data
            ?: throw BackendFailure("Property ${ClinicDetailsDto::class.simpleName} is null"))
            .clinic
            .toClinic()

    /**
     * A null DTO or null workplaces list gives an empty page, and page, total and pages then pass
     * on as null.
     */
    override suspend fun getPagedClinicDoctors(clinicId: Int, page: Int) =
        executeWithResponse(ClinicsDataSourceImplGetPagedClinicDoctorsDataClosure(this, clinicId, page)).data.let { dto ->
            PagedData.create(
                dto?.workplaces?.map { it.toDoctor() } ?: emptyList(),
                dto?.page,
                dto?.total,
                dto?.pages,
                null
            )
        }

    /**
     * Works like getPagedClinicDoctors but wraps each doctor in ClinicDoctorModel and can drop
     * workplaces by clinic.
     */
    override suspend fun getPagedClinicWorkplaces(params: GetClinicWorkplacesParams, page: Int): PagedData<ClinicDoctorsSelectionModel> =
        executeWithResponse(ClinicsDataSourceImplGetPagedClinicWorkplacesDataClosure(this, params, page)).data.let { dto ->
            PagedData.create(
                dto?.workplaces?.mapNotNull { workplace ->
                    val clinicIds = params.affiliatedClinicIds
                    // With a clinic filter set, only doctors working in those clinics are kept
                    val doctor = if (!clinicIds.isNullOrEmpty()) {
                        // With affiliatedClinicIds [3, 5], a workplace in clinic 5 is kept, while
                        // clinic 7 or a workplace with no clinic gives null and is removed by
                        // mapNotNull.
                        if (clinicIds.contains(workplace.clinic?.id)) workplace.toDoctor() else null
                    } else {
                        // A null or empty id list keeps every workplace.
                        workplace.toDoctor()
                    }
                    doctor?.let { ClinicDoctorModel(it) }
                } ?: emptyList(),
                dto?.page,
                dto?.total,
                dto?.pages,
                null
            )
        }

    /**
     * Maps the filials of the response to clinics; a missing DTO or list gives an empty page with
     * null paging fields.
     */
    override suspend fun getPagedAffiliated(params: GetAffiliatedParams, page: Int) =
        executeWithResponse(ClinicsDataSourceImplGetPagedAffiliatedDataClosure(this, params, page)).data.let { dto ->
            PagedData.create(
                dto?.filials?.map { it.toClinic() } ?: emptyList(),
                dto?.page,
                dto?.total,
                dto?.pages,
                null
            )
        }

    /**
     * A null data field throws BackendFailure; a present DTO can still yield null when it holds no
     * usable range.
     */
    override suspend fun getAvailableDates(
        serviceId: Int?,
        specializationId: Int?,
        categoryId: Int?
    ) = (executeWithResponse(
        ClinicsDataSourceImplGetAvailableDatesClosure2(this, serviceId, specializationId, categoryId)
    ).data ?: throw BackendFailure("Property ${ClinicsAvailableDatesDto::class.simpleName} is null"))
        .let { dto ->
            val dateFrom = dto.from
            val dateTo = dto.to
            // Dates are only available when both bounds are present
            if (!dateFrom.isNullOrBlank() && !dateTo.isNullOrBlank()) {
                // For example, a non-blank from with a blank or null to falls to the else branch
                // and returns null instead of a half-open range.
                AvailableDates(AppDate.parse(dateFrom), AppDate.parse(dateTo))
            } else {
                null
            }
        }

    /**
     * Unlike the other paged calls, a null DTO throws here, and a missing total or pages count
     * becomes 0 instead of null.
     */
    override suspend fun getPagedNestedClinicDoctors(params: PagingUseCaseParam<Int>) =
        (executeWithResponse(ClinicsDataSourceImplGetPagedNestedClinicDoctorsClosure2(this, params)).data
            ?: throw BackendFailure("Property ${PagedWorkplacesDto::class.simpleName} is null"))
            .let { dto ->
                PagedDoctorsResponse(
                    dto.workplaces?.map { it.toDoctor() } ?: emptyList(),
                    dto.total ?: 0,
                    dto.pages ?: 0,
                    Unit
                )
            }

    /**
     * Groups listing counters and links; near and far are required, while every other field may be
     * absent.
     */
    data class PageContext(
        val total: Int?,
        val near: Int,
        val nearPremium: Int?,
        val far: Int,
        val farGoodRating: Int?,
        val shareLink: String?,
        val furlId: Int?,
        val furlUrl: String?
    )

    internal suspend fun fetchPagedClinicsData(params: GetPagedClinicsParams) = run {
        val clinicsParams = params.clinicsParams
        /**
         * Null when there are no filters or no when filter, in which case the closure receives no
         * count params.
         */
        val whenCountParams = clinicsParams.filters?.whenFilter?.let { WhenCountParams.fromFilter(it) }
        /**
         * Returns the raw data, which can be null; no BackendFailure is thrown here.
         */
        executeWithResponse(
            ClinicsDataSourceImplFetchPagedClinicsDataClosure2(this, clinicsParams, whenCountParams, params)
        ).data
    }

    /**
     * A null serviceId returns null without calling the use case.
     */
    internal suspend fun fetchNestedServices(serviceId: Int?) = serviceId?.let {
        // Only the first emission is read; an empty flow or a failed result both give null.
        getNestedServicesUseCase(it)
            .firstOrNull()
            ?.getOrNull()
    }

    internal suspend fun fetchPricesChart(params: GetClinicsParams): PricesChart? {
        // The chart is shown only for price sorting without other active filters
        val shouldFetch = params.filters?.sortFilter == SortOptions.BY_PRICE && !params.hasActiveFilters()

        return if (shouldFetch) {
            // When the search params can't produce chart params, the function returns null early.
            val chartParams = GetListingPricesChartParam.fromSearchParams(
                SourceType.CLINICS,
                params.searchResult?.params,
                null
            ) ?: return null
            // An empty flow or a failed result yields null rather than an exception.
            getListingPricesChartUseCase(chartParams).firstOrNull()?.getOrNull()
        } else {
            null
        }
    }

    internal suspend fun fetchRemoteConfig(): RemoteConfig {
        // The interactor is called only while the field is still null; its first result is kept
        // for all later calls.
        return remoteConfig ?: remoteConfigInteractor.getRemoteConfig().also {
            remoteConfig = it
        }
    }

    internal suspend fun fetchPoints(): Points? {
        // The also block runs on the fetched value, so a null result overwrites the field with
        // null and the next call fetches again.
        return points ?: getPointsUseCase(Unit)
            .firstOrNull()
            ?.getOrNull()
            .also {
                points = it
            }
    }

    internal suspend fun fetchFirstAppointmentPromoStatus(): Boolean {
        // A missing or failed banner result, or a null participation flag, counts as false.
        return firstAppointmentPromoStatus ?: (getFirstAppointmentBannerUseCase(Unit)
            .firstOrNull()
            ?.getOrNull()
            ?.isParticipating == true)
            .also {
                // The stored value is never null, so even false is cached and the use case is
                // called at most once per instance.
                firstAppointmentPromoStatus = it
            }
    }

    /**
     * A null receiver returns null; otherwise the date is formatted by DateTimeFormatUtils.
     */
    internal fun LocalDate?.formatDate(): String? {
        return this?.let {
            DateTimeFormatUtils.format(it)
        }
    }

    companion object
}
