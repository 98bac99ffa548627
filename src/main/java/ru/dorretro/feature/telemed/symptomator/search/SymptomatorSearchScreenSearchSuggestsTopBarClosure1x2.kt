/*
 * Draws the cancel-search icon button in the suggests top bar. A click calls the search state's
 * cancel handler, and the button carries a test tag for UI tests.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class SymptomatorSearchScreenSearchSuggestsTopBarClosure1x2(
    val searchState: SearchSuggestsStateImpl,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Remembered with searchState as the key, so the button gets the same function reference
        // on every recomposition until a different state object arrives.
        val onCancelSearchClick = remember(searchState) { searchState::onCancelSearchClick }
        IconButton(
            onClick = onCancelSearchClick,
            modifier = Modifier.testTag("CancelSearchBtn"),
            content = contentColorIconLambda
        )
    }

}
