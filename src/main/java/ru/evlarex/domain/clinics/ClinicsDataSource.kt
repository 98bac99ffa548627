/*
 * Declares the suspending reads that the clinic use cases build their flows on: clinics, their
 * doctors and workplaces, affiliated clinics, and available dates. Most list reads return one page
 * of PagedData at a time. Some take the page number as a separate argument, and others take it
 * inside a params type.
 */
package ru.evlarex.domain.clinics

import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.clinics.model.GetAffiliatedParams
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.PagingUseCaseParam
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.filters.model.AvailableDates
import ru.evlarex.domain.clinics.doctors.PagedDoctorsResponse
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.ClinicsSelectionModel

public interface ClinicsDataSource {

    public suspend fun getPagedClinics(params: GetPagedClinicsParams): PagedData<ClinicsSelectionModel>

    /**
     * GetClinicUseCaseImpl forwards clinicId and the nullable serviceId from
     * GetFullClinicInfoParams unchanged.
     */
    public suspend fun getClinic(clinicId: Int, serviceId: Int?): Clinic

    public suspend fun getPagedClinicDoctors(clinicId: Int, page: Int): PagedData<Doctor>

    /**
     * Unlike getPagedClinics, this takes the page number as its own argument beside the filter
     * params.
     */
    public suspend fun getPagedClinicWorkplaces(params: GetClinicWorkplacesParams, page: Int): PagedData<ClinicDoctorsSelectionModel>

    /**
     * Takes the page number as a separate argument, like the workplaces read.
     */
    public suspend fun getPagedAffiliated(params: GetAffiliatedParams, page: Int): PagedData<Clinic>

    /**
     * Every filter is optional; null means that criterion is not applied. Null when no dates are
     * available.
     */
    public suspend fun getAvailableDates(serviceId: Int?, specializationId: Int?, categoryId: Int?): AvailableDates?

    public suspend fun getPagedNestedClinicDoctors(params: PagingUseCaseParam<Int>): PagedDoctorsResponse
}
