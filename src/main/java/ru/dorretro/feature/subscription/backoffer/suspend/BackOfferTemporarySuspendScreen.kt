/*
 * A stateless Compose screen with a top bar holding a back button and a title, above a scrolling
 * column. The column shows an image, a description, two bulleted lines and two full-width buttons.
 * BackOfferTemporarySuspendScreen builds the scaffold and passes its content paddings down to
 * BackOfferTemporarySuspendContent, which uses IconTextRow for each bullet. The screen keeps no
 * state of its own. Every click is sent to a callback from the caller, so the caller decides what
 * happens on back, on the first button and on the second.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.feature.subscription.R

/**
 * The three lambdas are this screen's only outputs. onBackClick is wired to the top bar, and the
 * other two go to the buttons in the content.
 */
@Composable
fun BackOfferTemporarySuspendScreen(
    onBackClick: () -> Unit,
    onTemporarySuspendClick: () -> Unit,
    onNotInterestedClick: () -> Unit
) {
    // The scaffold's content lambda gets the insets the top bar needs. They are forwarded as
    // paddings, not applied here, so the content composable can place them inside its scroll.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                navigationIcon = {
                    TopAppBarBackButton(onClick = onBackClick)
                },
                title = {
                    Text(
                        text = stringResource(id = R.string.subscription_back_offer_temporary_suspend_title),
                        style = NpTheme.typography.title
                    )
                }
            )
        }
    ) { paddings ->
        BackOfferTemporarySuspendContent(
            onTemporarySuspendClick = onTemporarySuspendClick,
            onNotInterestedClick = onNotInterestedClick,
            paddings = paddings
        )
    }
}

@Composable
private fun BackOfferTemporarySuspendContent(
    onTemporarySuspendClick: () -> Unit,
    onNotInterestedClick: () -> Unit,
    modifier: Modifier = Modifier,
    paddings: PaddingValues
) {
    // The scaffold paddings are applied after the vertical scroll instead of on the scaffold,
    // so content under the top bar stays reachable once the column scrolls vertically.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(paddings)
    ) {
        // This spacer keeps the image from touching the top of the padded area.
        Spacer(modifier = Modifier.height(16.dp))

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. fillMaxWidth stretches it to the column's width.
        Image(
            painter = painterResource(id = R.drawable.ic_cat),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            text = stringResource(id = R.string.subscription_back_offer_temporary_suspend_description),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
        )

        // Modifier chains are immutable, so this one value can be passed to both rows. Each row
        // then gets the same 16dp side insets and a 12dp gap above it.
        val itemModifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
        IconTextRow(
            text = stringResource(id = R.string.subscription_back_offer_temporary_suspend_item1),
            modifier = itemModifier
        )
        IconTextRow(
            text = stringResource(id = R.string.subscription_back_offer_temporary_suspend_item2),
            modifier = itemModifier
        )

        // The larger 32dp top padding sets the first button apart from the bullet list. It keeps
        // the default button colors.
        NpButton(
            onClick = onTemporarySuspendClick,
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            Text(text = stringResource(id = R.string.subscription_back_offer_temporary_suspend_first_button))
        }

        // The muted colors make this button look different from the first one. Its 16dp top gap
        // keeps the two buttons close together.
        NpButton(
            onClick = onNotInterestedClick,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.mutedButtonColors()
        ) {
            Text(text = stringResource(id = R.string.subscription_back_offer_temporary_suspend_second_button))
        }

        // This spacer leaves room below the last button, so it does not sit flush with the end of
        // the scroll.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Lays out a bullet icon and text side by side with 8dp between them, both centered vertically.
 * The caller's modifier supplies the outer padding.
 */
@Composable
private fun IconTextRow(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The icon is decorative, with no contentDescription, and is tinted with the theme's
        // accent icon color.
        Icon(
            painter = painterResource(id = R.drawable.ic_point),
            contentDescription = null,
            tint = NpTheme.colors.iconAccent
        )
        Text(
            text = text,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body
        )
    }
}
