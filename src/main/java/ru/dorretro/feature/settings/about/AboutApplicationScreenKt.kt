/*
 * Draws the About screen: a top bar with a back button over a scrolling column that holds an
 * optional rate-app option, the rules option, the logo, the version line and a closing caption.
 * All data comes in as parameters and every click goes back out through the callbacks, so the
 * screen keeps no state of its own beyond the scroll position.
 */
package ru.dorretro.feature.settings.about

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TextOption
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.SharedBuildConfig
import ru.dorretro.feature.settings.R

/**
 * Stateless; the caller decides isLoggedInAndNotBanned, and config is read only for its version
 * field.
 */
@Composable
fun AboutApplicationScreen(
    config: SharedBuildConfig,
    isLoggedInAndNotBanned: Boolean,
    onBackClick: () -> Unit,
    onRateAppClick: () -> Unit,
    onRulesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // innerPadding from the scaffold is applied after verticalScroll, so the inset lies inside the
    // scrolled content and scrolls with it rather than staying fixed.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.about_application))
                },
                navigationIcon = {
                    TopAppBarBackButton(onClick = onBackClick)
                },
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .testTag(AboutApplicationTestTags.COLUMN)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding),
            ) {
                // The rate option and its divider appear only while isLoggedInAndNotBanned is
                // true, and changing the flag animates them in or out instead of making them jump.
                AnimatedVisibility(visible = isLoggedInAndNotBanned) {
                    // The inner Column stacks the option above the divider inside the animated
                    // block, so the two show and hide as one unit.
                    Column {
                        // Tagged BUTTON for tests; the tag is in the tree only while this block is
                        // visible.
                        TextOption(
                            text = stringResource(id = R.string.rate_app),
                            onClick = onRateAppClick,
                            modifier = Modifier.testTag(AboutApplicationTestTags.BUTTON),
                            leadingIcon = { Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = null) },
                            trailingIcon = { Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = null) },
                        )
                        // Inset 16 dp on each side, so the line stops short of the screen edges.
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            color = NpTheme.colors.divider,
                        )
                    }
                }
                // Always shown, whatever the login state, and has no test tag.
                TextOption(
                    text = stringResource(id = R.string.rules_for_performers),
                    onClick = onRulesClick,
                    leadingIcon = { Icon(painter = painterResource(id = R.drawable.ic_document), contentDescription = null) },
                    trailingIcon = { Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = null) },
                )
                // Has the same weight as the spacer after the version text, so any spare height
                // they are given is split evenly above the logo and below the version line.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                ) {
                    // Loads the bundled logo drawable through the image library at 120 dp square.
                    AsyncImage(
                        model = R.drawable.img_logo,
                        contentDescription = null,
                        modifier = Modifier
                            .testTag(AboutApplicationTestTags.ICON)
                            .size(120.dp),
                    )
                }
                // Fills the version_app string with config.version as its format argument, centred
                // in the secondary text colour.
                Text(
                    text = stringResource(id = R.string.version_app, config.version),
                    modifier = Modifier
                        .testTag(AboutApplicationTestTags.TEXT)
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                    color = NpTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = NpTheme.typography.text2,
                )
                Spacer(modifier = Modifier.weight(1f))
                // Closing caption in the tertiary colour; it has no top padding because the spacer
                // above already separates it.
                Text(
                    text = stringResource(id = R.string.new_computer_solutions),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                    color = NpTheme.colors.textTertiary,
                    textAlign = TextAlign.Center,
                    style = NpTheme.typography.text4,
                )
            }
        },
    )
}
