/*
 * Splits generic paged params into a page and typed clinic params, kept beside a configurator.
 */
package ru.evlarex.domain.clinics.model

import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.configurator.PagingConfigurator

class GetPagedClinicsParams(
    pagedExtendedParams: PagedExtendedParams<*>,
    val configurator: PagingConfigurator,
) {
    val page = pagedExtendedParams.page
    /**
     * additionalParams must be a GetClinicsParams, or construction throws ClassCastException.
     */
    val clinicsParams = pagedExtendedParams.additionalParams as GetClinicsParams
}
