/*
 * Groups the arguments for a listing config request; extra is sent on as alwaysIncludePriceFilter.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.filters.model.ListingFilterCriteria

class GetListingConfigParam(
    val required: ListingFilterCriteria,
    val additional: ArrayList<ListingFilterCriteria>,
    val extra: Boolean?,
)
