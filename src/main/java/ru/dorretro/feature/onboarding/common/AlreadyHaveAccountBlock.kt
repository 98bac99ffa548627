/*
 * Shows a one-row prompt for users who already have an account: a hint text followed by a
 * brand-colored sign-in button with a trailing arrow icon. The caller supplies the click handler.
 * The caller may also override the modifier and the hint's text color, which defaults to white.
 */
package ru.dorretro.feature.onboarding.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.MediumNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.R

@Composable
internal fun AlreadyHaveAccountBlock(
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White
) {
    // Children are centered vertically, with a 2 dp gap between the hint and the button.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.feature_onboarding_hint_have_account),
            color = textColor,
            style = NpTheme.typography.buttonRegular
        )

        // textColor affects only the hint, while the button label takes the brand button colors.
        // The padding is 4 dp on each side and 8 dp above and below.
        MediumNpButton(
            onClick = onLoginClick,
            colors = NpButtonDefaults.brandButtonColors(),
            contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp),
            clickStrategy = ClickStrategy.Single()
        ) {
            Text(text = stringResource(R.string.feature_onboarding_action_sign_in))
            Spacer(Modifier.width(width = 8.dp))
            // A null contentDescription marks the arrow as decorative, so accessibility services
            // announce only the label.
            Icon(painter = painterResource(R.drawable.ic_arrow), contentDescription = null, Modifier.size(24.dp))
        }
    }
}
