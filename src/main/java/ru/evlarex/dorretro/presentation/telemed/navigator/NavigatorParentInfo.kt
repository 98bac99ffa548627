/*
 * Holds one category title and its parent link; a null grandparent marks the root of the chain.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigatorParentInfo(
    val parentCategoryTitle: String,
    val grandparent: NavigatorParentInfo?,
) : Parcelable
