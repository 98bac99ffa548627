/*
 * Unpacks generic paged parameters into a page value, a doctor request and a paging configurator.
 */
package ru.evlarex.domain.doctors.model

import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.configurator.PagingConfigurator

class GetPagedDoctorsParams(
    pagedExtendedParams: PagedExtendedParams<*>,
    val configurator: PagingConfigurator,
) {
    val pageSize: Int = pagedExtendedParams.page
    /**
     * Construction throws ClassCastException unless additionalParams is a GetDoctorsParams.
     */
    val doctorsParams: GetDoctorsParams = pagedExtendedParams.additionalParams as GetDoctorsParams
}
