/*
 * Declares how to load one page of doctor selection results from the given paging parameters.
 */
package ru.evlarex.domain.doctors

import ru.evlarex.domain.doctors.model.GetPagedDoctorsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.DoctorsSelectionModel

interface DoctorsPagedDataSource {
    suspend fun getPagedDoctors(params: GetPagedDoctorsParams): PagedData<DoctorsSelectionModel>
}
