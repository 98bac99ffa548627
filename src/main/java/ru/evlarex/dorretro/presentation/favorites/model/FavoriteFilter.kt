/*
 * Models a favorites filter as one of three parcelable kinds, each with an id and a label read
 * during composition.
 */
package ru.evlarex.dorretro.presentation.favorites.model

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType

sealed interface FavoriteFilter : Parcelable {
	@get:Composable
	val label: String

	/**
	 * The id is an Int for Speciality and Service and the AgeType name for Age, so ids of both
	 * types mix in one selection.
	 */
	val id: Any

	@Parcelize
	data class Speciality(override val id: Int, val text: String) : FavoriteFilter {
		override val label: String
			@Composable
			get() = text
	}

	@Parcelize
	data class Service(override val id: Int, val text: String) : FavoriteFilter {
		override val label: String
			@Composable
			get() = text
	}

	@Parcelize
	data class Age(val type: AgeType): FavoriteFilter {
		override val label: String
			/**
			 * Only the first string resource in strRes is shown.
			 */
			@Composable
			get() = stringResource(type.strRes.first())

		override val id: Any
			get() = type.name
	}
}
