/*
 * Renders the main renewal label as text within a row, through a single shared object.
 */
package ru.dorretro.feature.subscription.extended.renewal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object RenewalLabelLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The text is read from string resources on each composition, so it follows configuration
        // changes.
        Text(text = stringResource(R.string.extended_renewal_label))
    }
}
