/*
 * Lays out the forward button's row: the next-action label and a 24 dp right-arrow icon, with two
 * flexible spacers around the label.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.feature.onboarding.R

internal object LargeButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Weight modifiers exist only inside a row scope, hence the with block.
        with(scope) {
            // Both spacers have weight 1, so they split the leftover width evenly; for a 300 dp
            // row and an 80 dp text, the label takes 136 dp with padding, the icon 24 dp, and each
            // spacer 70 dp.
            Spacer(
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            Text(
                text = stringResource(id = R.string.feature_onboarding_auth_phone_action_next),
                modifier = Modifier.padding(start = 40.dp, end = 16.dp),
            )
            Spacer(
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
