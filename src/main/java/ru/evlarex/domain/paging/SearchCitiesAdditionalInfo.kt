package ru.evlarex.domain.paging

/**
 * Extra info of a page of found cities: whether the screen shows its informer.
 */
data class SearchCitiesAdditionalInfo(
    val isNeedShowInformer: Boolean,
) : PagedAdditionalInfo
