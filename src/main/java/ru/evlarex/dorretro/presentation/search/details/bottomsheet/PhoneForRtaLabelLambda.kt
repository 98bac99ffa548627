/*
 * Row content that renders one Text from the phone_for_rta_asked_button_title string resource; one
 * object instance is shared by every caller.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object PhoneForRtaLabelLambda : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(stringResource(R.string.phone_for_rta_asked_button_title))
    }
}
