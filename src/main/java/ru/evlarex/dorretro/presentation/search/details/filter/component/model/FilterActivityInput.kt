/*
 * Bundles a filter screen's starting inputs (source type, optional education flag, initial
 * filters, search and analytics parameters, map flag) into one Parcelable value for an Android
 * Bundle or Intent.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchParams

/**
 * Parcelize generates the Parcelable code, so each constructor property's type must itself be
 * supported by the plugin.
 */
@Parcelize
data class FilterActivityInput(
  val sourceType: SourceType,
  val hasHigherEducation: Boolean?,
  val initialFilters: AllFilters,
  val params: SearchParams,
  val analyticsSelectionFilterParams: AnalyticsSelectionFilterParams,
  val isMap: Boolean,
) : Parcelable
