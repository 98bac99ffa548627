/*
 * Carries the available filters and the current selection into the filter bottom sheet as one
 * parcelable value.
 */
package ru.evlarex.dorretro.presentation.favorites.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteFilterBottomSheetInput(
    val filters: List<FavoriteFilter>,
    val selectedFilterIds: ArrayList<Int>,
    val selectedFilterNames: ArrayList<String>,
) : Parcelable {
    companion object {

		fun create(
			filters: List<FavoriteFilter>,
			selectedFilterIds: List<Any>,
		): FavoriteFilterBottomSheetInput {
			// Splits mixed ids by type and keeps their order: ids 3, "CHILD", 7 give
			// selectedFilterIds [3, 7] and selectedFilterNames ["CHILD"]. Ids of any other type
			// are dropped.
			val selectedFilterIdsList: ArrayList<Int> = selectedFilterIds.filterIsInstance<Int>().toCollection(ArrayList())
			val selectedFilterNamesList: ArrayList<String> = selectedFilterIds.filterIsInstance<String>().toCollection(ArrayList())
			return FavoriteFilterBottomSheetInput(
				filters = filters, 
				selectedFilterIds = selectedFilterIdsList, 
				selectedFilterNames = selectedFilterNamesList
			)
		}
	}
}
