package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds the button label lambdas for the search view, so each one is created only once.
 */
class SearchViewComposables {
	companion object {
		@JvmField
		val searchButtonLabelLambda: ComposableLambdaImpl =
				ComposableLambdaImpl(1211008486, SearchButtonLabelLambda.instance, false)

		/**
		 * Alternative label lambda, kept apart from the main label under its own key.
		 */
		@JvmField
		val searchButtonLabelAltLambda: ComposableLambdaImpl =
				ComposableLambdaImpl(1531537565, SearchButtonLabelAltLambda.instance, false)
	}
}
