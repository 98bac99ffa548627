/*
 * Carries the tapped service back to the caller under the sheet's result key.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.IdWithName

@Parcelize
internal data class ChooseNestedServiceBottomSheetResult(
    val service: IdWithName,
) : Parcelable
