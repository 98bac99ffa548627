/*
 * Parcelable input for the search screen, holding an optional popular link section.
 */
package ru.evlarex.dorretro.presentation.searchnew

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.popular.model.PopularLinkSection

@Parcelize
data class SearchActivityInput(
    val section: PopularLinkSection?
) : Parcelable
