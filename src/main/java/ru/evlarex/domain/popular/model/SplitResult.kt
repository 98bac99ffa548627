/*
 * Holds parcelable items either as one flat list or as pages, and each form overrides the base
 * total with its own.
 */
package ru.evlarex.domain.popular.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SplitResult<T : Parcelable>(open val total: Int) : Parcelable {

	@Parcelize
	data class Elements<T : Parcelable>(
		val items: List<T>,
		override val total: Int
	) : SplitResult<T>(total)

	@Parcelize
	data class SplitPages<T : Parcelable>(
		val pages: ArrayList<Page<T>>,
		val pageSize: Int,
		override val total: Int
	) : SplitResult<T>(total) {
		/**
		 * Each page is parcelable on its own and holds only that page's items.
		 */
		@Parcelize
		data class Page<T : Parcelable>(val items: List<T>) : Parcelable
	}
}
