/*
 * Top-bar slot of the search scaffold, which hands the shared suggests state to
 * SearchSuggestsTopBar.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.Composable

internal class SymptomatorSearchScreenSearchSuggestsScaffoldClosure(
    val suggestsState: SearchSuggestsStateImpl,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = SearchSuggestsTopBar(suggestsState)
}
