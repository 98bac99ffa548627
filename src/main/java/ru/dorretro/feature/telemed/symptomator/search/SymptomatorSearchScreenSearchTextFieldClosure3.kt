/*
 * Fills the search field's trailing slot with a clear button only while query is non-empty. An
 * empty query leaves the slot blank, and a click on the button runs onClearClick.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class SymptomatorSearchScreenSearchTextFieldClosure3(
    val query: String,
    val onClearClick: Function0<Unit>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (query.length > 0) {
            IconButton(
                onClick = onClearClick,
                content = clearIconLambda
            )
        }
    }

}
