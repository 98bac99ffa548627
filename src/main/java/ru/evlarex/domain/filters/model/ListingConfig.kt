/*
 * Parcelable bundle of a listing's sort option, its quick filters and its filter screens, which
 * can be passed between Android components.
 */
package ru.evlarex.domain.filters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.search.model.SortOptions

@Parcelize
public data class ListingConfig(
    val sorting: SortOptions,
    val filters: List<ListingFilter>,
    val filterScreens: List<ListingFilterScreen>,
) : Parcelable
