/*
 * Parcelable sort key and direction, so it can be put in Android bundles.
 */
package ru.evlarex.domain.doc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With no arguments, sorting is by name, ascending.
 */
@Parcelize
data class SortParams(
    val sortBy: SortBy = SortBy.NAME,
    val sortOrder: SortOrder = SortOrder.ASC
) : Parcelable
