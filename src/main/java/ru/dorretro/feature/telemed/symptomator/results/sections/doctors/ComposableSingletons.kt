/*
 * Holds two shared composable lambdas for the doctors section. The first is the content of a
 * button row: a label, an 8 dp gap and a trailing arrow icon. The second is the overflow indicator
 * for a flow row, and it shows a badge with an ellipsis.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowOverflowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.arrowRight16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.symptomator.R

/**
 * weight(1f, false) lets the label take the leftover width without being forced to fill it, so a
 * long label shrinks and the icon stays in view.
 */
internal val allDoctorsButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.checkout_about_doctors_action),
        modifier = Modifier.weight(1f, false),
        style = NpTheme.typography.button,
    )
    Spacer(Modifier.width(8.dp))
    Icon(
        arrowRight16,
        contentDescription = null,
    )
}

/**
 * FlowRowOverflowScope is experimental, hence the opt-in. BadgeText receives a literal three-dot
 * string.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val expandIndicator: @Composable FlowRowOverflowScope.() -> Unit = {
    BadgeText("...")
}
