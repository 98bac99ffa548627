/*
 * Packs the selection made in the filter bottom sheet into a parcelable result.
 */
package ru.evlarex.dorretro.presentation.favorites.model

import android.os.Parcelable
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteFilterBottomSheetResult(
    val selectedFilterIds: ArrayList<Int>,
    val selectedFilterNames: ArrayList<String>,
) : Parcelable {
    companion object {

		fun create(
			selectedFilterIds: SnapshotStateList<Any>,
		): FavoriteFilterBottomSheetResult {
			// Copies the snapshot list into new ArrayLists, with Int ids and String ids kept
			// apart, so later edits to the state list leave the result unchanged.
			val selectedFilterIdsList: ArrayList<Int> = selectedFilterIds.filterIsInstance<Int>().toCollection(ArrayList())
			val selectedFilterNamesList: ArrayList<String> = selectedFilterIds.filterIsInstance<String>().toCollection(ArrayList())
			return FavoriteFilterBottomSheetResult(
				selectedFilterIds = selectedFilterIdsList, 
				selectedFilterNames = selectedFilterNamesList
			)
		}
	}
}
