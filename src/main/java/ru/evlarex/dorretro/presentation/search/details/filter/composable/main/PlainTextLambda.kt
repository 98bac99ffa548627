/*
 * Draws the update string resource as text with Text's default color and style, since no theme
 * values or modifier are passed.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/** Plain text label without extra styling. */
internal object PlainTextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(R.string.update))
    }
}
