/*
 * Draws the settings option list as the body of a scaffold, as a class that is itself a composable
 * function taking the scaffold's content padding. It reads the loaded settings and two visibility
 * flags from SettingsUiStateImpl, so changes to those Compose states recompose the list. Each row
 * forwards its click to one of the constructor callbacks. The theme row also shows the current
 * theme, and the update row receives settingsFlow together with onThemeChange. Nothing is drawn
 * until settingsState holds a value.
 */
package ru.dorretro.feature.settings

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.dorretro.appupdate.AppUpdateState
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TextOptionIcon
import ru.dorretro.core.ui.compose.component.TextOptionWithIcon
import ru.dorretro.core.ui.theme.AppThemeUiModel

// Scaffold content: the option list, shown once the settings have been loaded.
internal class SettingsScreenSettingsScaffoldClosure3(
    private val uiState: SettingsUiStateImpl,
    private val onProfileClick: () -> Unit,
    private val onUserAccountClick: () -> Unit,
    private val onAboutAppClick: () -> Unit,
    private val onAboutProjectClick: () -> Unit,
    private val onAboutResponsesClick: () -> Unit,
    private val onLawInfoClick: () -> Unit,
    private val onAppThemeClick: () -> Unit,
    private val settingsFlow: StateFlow<AppUpdateState?>,
    private val onThemeChange: () -> Unit,
    private val onLogoutClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Called by the scaffold with its inner padding, which is applied to the scrolled column.
     */
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Reading .value here, during composition, subscribes this function to settingsState, so
        // loading or changing the settings recomposes it.
        val settingsState = uiState.settingsState.value

        // Crossfade animates between successive settingsState values, keyed by the value itself. A
        // change from null to loaded settings fades the list in, and the lambda receives the value
        // being shown, which may differ from settingsState during the transition.
        Crossfade(settingsState, label = "Settings Crossfade") { settings ->
            when (settings) {
                // No settings yet: the area stays empty rather than showing a placeholder.
                null -> Unit

                else -> {
                    // Modifier order matters here: verticalScroll comes before padding, so the
                    // content padding scrolls along with the rows instead of staying fixed around
                    // the viewport.
                    Column(
                        modifier = Modifier
                            .testTag("SettingsScreenColumn")
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(contentPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Optional rows keep their Divider inside the same if, so hiding a row
                        // also removes its separator and no double line appears.
                        if (uiState.isAccountVisible.value) {
                            TextOptionWithIcon(
                                text = stringResource(id = R.string.settings_screen_profile),
                                onClick = onProfileClick,
                                icon = painterResource(id = R.drawable.ic_delivery),
                            )
                            Divider(color = NpTheme.colors.divider)
                        }

                        // Every row from here on carries a testTag so UI tests can find it; the
                        // profile row above is the only one without a tag.
                        TextOptionWithIcon(
                            text = stringResource(id = R.string.settings_screen_user_account),
                            onClick = onUserAccountClick,
                            icon = painterResource(id = R.drawable.ic_avatar),
                            modifier = Modifier.testTag("SettingsScreenUserAccount"),
                        )
                        Divider(color = NpTheme.colors.divider)
                        TextOptionWithIcon(
                            text = stringResource(id = R.string.settings_screen_about_app),
                            onClick = onAboutAppClick,
                            icon = painterResource(id = R.drawable.ic_attention),
                            modifier = Modifier.testTag("SettingsScreenAboutApp"),
                        )
                        Divider(color = NpTheme.colors.divider)
                        TextOptionWithIcon(
                            text = stringResource(id = R.string.settings_screen_about_project),
                            onClick = onAboutProjectClick,
                            icon = painterResource(id = R.drawable.ic_delivery),
                            modifier = Modifier.testTag("SettingsScreenAboutProject"),
                        )
                        Divider(color = NpTheme.colors.divider)

                        // Shown only when isResponsesVisible is true. The flag starts false in
                        // SettingsUiStateImpl, so the row stays hidden until something sets it.
                        if (uiState.isResponsesVisible.value) {
                            TextOptionWithIcon(
                                text = stringResource(id = R.string.settings_screen_about_responses),
                                onClick = onAboutResponsesClick,
                                icon = painterResource(id = R.drawable.ic_star),
                                modifier = Modifier.testTag("SettingsScreenAboutResponses"),
                            )
                            Divider(color = NpTheme.colors.divider)
                        }

                        TextOptionWithIcon(
                            text = stringResource(id = R.string.settings_screen_law_info),
                            onClick = onLawInfoClick,
                            icon = painterResource(id = R.drawable.ic_briefcase),
                            modifier = Modifier.testTag("SettingsScreenLawInfo"),
                        )
                        Divider(color = NpTheme.colors.divider)

                        // Picks the leading icon from the theme. The else branch can only be
                        // SYSTEM here, since the when below lists exactly SYSTEM, LIGHT and DARK
                        // without an else. For example, DARK gives ic_moon and SYSTEM gives
                        // ic_smartphone.
                        val iconTheme = when (settings.theme) {
                            AppThemeUiModel.LIGHT -> R.drawable.ic_sun
                            AppThemeUiModel.DARK -> R.drawable.ic_moon
                            else -> R.drawable.ic_smartphone
                        }
                        TextOptionWithIcon(
                            text = stringResource(id = R.string.settings_screen_app_theme),
                            onClick = onAppThemeClick,
                            icon = painterResource(id = iconTheme),
                            modifier = Modifier.testTag("SettingsScreenAppTheme"),
                            trailingIcon = {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // This when has no else branch, so it compiles only while it
                                    // covers every theme value, and adding a theme forces an
                                    // update here. DARK, for instance, labels the badge with
                                    // settings_screen_theme_dark.
                                    val nameState = when (settings.theme) {
                                        AppThemeUiModel.SYSTEM -> R.string.settings_screen_theme_system
                                        AppThemeUiModel.LIGHT -> R.string.settings_screen_theme_light
                                        AppThemeUiModel.DARK -> R.string.settings_screen_theme_dark
                                    }
                                    Badge(stringResource(id = nameState))

                                    // Keeps a 4 dp gap between the theme badge and the trailing
                                    // TextOptionIcon.
                                    Spacer(modifier = Modifier.width(4.dp))

                                    TextOptionIcon()
                                }
                            },
                        )
                        Divider(color = NpTheme.colors.divider)
                        // Passes the update StateFlow and onThemeChange straight through; how the
                        // row reads the flow is decided inside AppUpdateOption.
                        AppUpdateOption(settingsFlow, onThemeChange)

                        // The weighted spacer sits between the last option and the logout button
                        // and takes any height the Column gives to weighted children.
                        Spacer(
                            modifier = Modifier.weight(1f),
                        )

                        // The logout button is centered horizontally in the Column, with 16 dp
                        // side padding and 36 dp top and bottom padding. It uses the outline
                        // colors with small content padding.
                        NpRoundedButton(
                            modifier = Modifier
                                .testTag("SettingsScreenLogout")
                                .align(Alignment.CenterHorizontally)
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 36.dp,
                                ),
                            onClick = onLogoutClick,
                            colors = NpButtonDefaults.outlineButtonColors(),
                            contentPadding = NpButtonDefaults.smallContentPadding,
                        ) {
                            Text(text = stringResource(id = R.string.settings_screen_logout))
                        }
                    }
                }
            }
        }
    }
}
