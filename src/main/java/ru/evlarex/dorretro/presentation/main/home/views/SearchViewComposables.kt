/*
 * Exposes two RowScope content lambdas for search buttons, one for the main label and one for the
 * alternative label. Each forwards its RowScope receiver to a shared label instance.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class SearchViewComposables {
	companion object {
		@JvmField
		val searchButtonLabelLambda: @Composable RowScope.() -> Unit =
				{ SearchButtonLabelLambda.instance(this) }

		@JvmField
		val searchButtonLabelAltLambda: @Composable RowScope.() -> Unit =
				{ SearchButtonLabelAltLambda.instance(this) }
	}
}
