/*
 * Carries an optional selection id and sort order as a Parcelable, so both can pass through
 * Android bundles.
 */
package ru.evlarex.domain.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.search.model.SortOptions

@Parcelize
data class AnalyticsSelectionFilterParams(
    val selectionId: Int?,
    val sortOptions: SortOptions?
) : Parcelable
