/*
 * Stateless Compose content of the theme picker. A titled sheet decoration holds three tappable
 * options: light, dark and follow system. Each option forwards its tap to the matching callback.
 */
package ru.dorretro.feature.settings.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.TextOptionWithIcon
import ru.dorretro.feature.settings.R

@Composable
internal fun ChooseAppThemeScreen(
    onFollowSystemClick: () -> Unit,
    onDarkClick: () -> Unit,
    onLightClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to the decoration, so insets padding wraps all three
    // options.
    BottomSheetDecoration(
        title = stringResource(R.string.choose_app_theme_title),
        modifier = modifier,
    ) {
        // Options are shown light, dark, system, unlike the parameter order, so each one is wired
        // by name.
        TextOptionWithIcon(
            text = stringResource(id = R.string.choose_app_theme_light),
            onClick = onLightClick,
            icon = painterResource(id = R.drawable.ic_theme_light),
        )

        // Only the dark option carries a test tag for UI tests to locate.
        TextOptionWithIcon(
            text = stringResource(id = R.string.choose_app_theme_dark),
            onClick = onDarkClick,
            icon = painterResource(id = R.drawable.ic_theme_dark),
            modifier = Modifier.testTag("ChooseAppThemeScreenAlwaysDark"),
        )

        TextOptionWithIcon(
            text = stringResource(id = R.string.choose_app_theme_system),
            onClick = onFollowSystemClick,
            icon = painterResource(id = R.drawable.ic_theme_system),
        )
    }
}
