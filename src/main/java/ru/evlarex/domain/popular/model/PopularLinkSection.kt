/*
 * A titled, coded section whose items are held in a split result.
 */
package ru.evlarex.domain.popular.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopularLinkSection(
	val title: String,
	val code: PopularCode,
	val result: SplitResult<*>,
	val total: Int
): Parcelable
