package ru.evlarex.domain.clinics

import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.clinics.model.GetAffiliatedParams
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.PagingUseCaseParam
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.ClinicsSelectionModel

public interface ClinicsDataSource {

    /**
     * Page number is passed separately so the same params can be reused across pages.
     */
    public suspend fun getAffiliated(params: GetAffiliatedParams, page: Int): PagedData<Clinic>

    public suspend fun getPagedClinicIds(clinicId: Int, serviceId: Int): PagedData<Int>

    /**
     * Every filter is optional; null means that criterion is not applied.
     */
    public suspend fun getFilteredClinics(cityId: Int?, clinicId: Int?, serviceId: Int?): PagedData<Int>

    public suspend fun getClinicWorkplaces(params: GetClinicWorkplacesParams, page: Int): PagedData<ClinicDoctorsSelectionModel>

    public suspend fun getPagedClinics(params: GetPagedClinicsParams): PagedData<ClinicsSelectionModel>

    /**
     * A null serviceId requests the clinic without service-specific data.
     */
    public suspend fun getClinic(clinicId: Int, serviceId: Int?): Clinic

    /**
     * Results are wrapped in PagedData so callers can read the total count.
     */
    public suspend fun getPagedPromotions(params: PagingUseCaseParam): PagedData<PromotionResult>
}
