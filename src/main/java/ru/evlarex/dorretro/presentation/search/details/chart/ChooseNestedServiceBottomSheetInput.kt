/*
 * Holds the sheet's arguments: the services to list and the current selection, or null for none.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.IdWithName

@Parcelize
internal data class ChooseNestedServiceBottomSheetInput(
    val services: List<IdWithName>,
    val selectedService: IdWithName?,
) : Parcelable
