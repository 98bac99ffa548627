/*
 * A row-scoped composable that draws the back_offer_show_year string as one Text;
 * ComposableSingletons wraps it as largeButtonTextLambda.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object LargeButtonTextLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(stringResource(id = R.string.back_offer_show_year))
    }
}
