/*
 * Parcelable record of one filter screen's type and whether that screen is required.
 */
package ru.evlarex.domain.filters.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ListingFilterScreen(
    val name: ListingFilterScreenType,
    val required: Boolean
) : Parcelable
