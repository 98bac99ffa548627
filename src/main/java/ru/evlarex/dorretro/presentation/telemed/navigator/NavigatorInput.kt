/*
 * Defines the two parcelable, immutable inputs a navigator can take: the initial state, or a
 * category's details with patients and its parent chain.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
sealed interface NavigatorInput : Parcelable {
    @[Parcelize Immutable]
    data object Initial : NavigatorInput

    @Parcelize
    @Immutable
    data class Details(
        val categoryId: Int,
        val patients: List<Parcelable>,
        val parentInfo: NavigatorParentInfo?,
    ) : NavigatorInput
}
