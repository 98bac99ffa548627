/*
 * Renders the action area of a full-screen in-app banner as a vertical stack: a primary button,
 * then an optional secondary button chosen by the banner name, then trailing content. Both button
 * clicks go straight to the caller's callbacks, and the block keeps no state of its own. Unless
 * the caller passes other content, the trailing slot shows the info text built from switchInfo,
 * centred horizontally.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.ui.compose.component.button.BonusesButton
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.utils.extensions.toButtonColors
import ru.dorretro.feature.inapp.utils.extensions.toSecondaryButtonColors

/**
 * The default content runs with a ColumnScope receiver, which is what lets it call Modifier.align.
 * Passing any other lambda replaces the info text entirely. isEnabled reaches only the primary
 * button; the secondary buttons below are built without an enabled argument.
 */
@Composable
fun InAppActionsBlock(
    inApp: InAppUiModel,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    content: @Composable ColumnScope.() -> Unit = {
        InAppActionsBlockDefaults.showInfoText(inApp.switchInfo, Modifier.align(Alignment.CenterHorizontally))
    },
) {
    // spacedBy puts 16 dp only between children that are actually emitted, so when no secondary
    // button is drawn, no empty gap is left.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Copying the property into a local val lets the null check smart-cast it to a non-null
        // value for the bonus argument.
        val buttonPoints = inApp.buttonPoints
        if (buttonPoints != null) {
            BonusesButton(
                modifier = Modifier.fillMaxWidth(),
                text = inApp.buttonText,
                bonus = buttonPoints,
                onClick = onClick,
                enabled = isEnabled,
                colors = inApp.buttonColor.toButtonColors()
            )
        } else {
            // Without points, the same action becomes a plain text button with the same colours
            // from buttonColor.
            LargeNpButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                colors = inApp.buttonColor.toButtonColors(),
            ) {
                Text(text = inApp.buttonText)
            }
        }
        // Only the five names listed get a second button; every other name falls through to else
        // and shows just the primary button.
        when (inApp.name) {
            BannerName.LONGER_TARIFF -> {
                LargeNpButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = inApp.buttonColor.toSecondaryButtonColors(),
                ) {
                    Text(text = stringResource(R.string.buy_more_btn))
                }
            }

            // Like LONGER_TARIFF, this button takes secondary colours derived from the banner's
            // buttonColor.
            BannerName.EXTENDED_OPTION -> {
                LargeNpButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = inApp.buttonColor.toSecondaryButtonColors(),
                ) {
                    Text(text = stringResource(R.string.turn_on_btn))
                }
            }

            BannerName.REPEAT_APPOINTMENT -> {
                // Both conditions must hold; for example, a REPEAT_APPOINTMENT banner whose
                // appointment is null shows no second button.
                if (inApp.buttonAction == InAppButtonAction.MAKE_APPOINTMENT &&
                    inApp.appointment != null
                ) {
                    LargeNpButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        colors = NpButtonDefaults.primaryButtonColors(),
                        onClick = onSecondaryClick,
                    ) {
                        Text(text = stringResource(id = R.string.zaprosit_povtorno))
                    }

                }
            }

            // This branch and the one below use the fixed primaryButtonColors instead of colours
            // derived from buttonColor.
            BannerName.ABANDONED_APPOINTMENT -> {
                LargeNpButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = NpButtonDefaults.primaryButtonColors(),
                    onClick = onSecondaryClick,
                ) {
                    Text(text = stringResource(id = R.string.continue_btn))
                }
            }

            BannerName.SITUATIONAL_SERVICES -> {
                LargeNpButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = NpButtonDefaults.primaryButtonColors(),
                    onClick = onSecondaryClick,
                ) {
                    Text(text = stringResource(id = R.string.zaprosit_povtorno))
                }
            }

            else -> Unit
        }

        // content is called last, so it always sits below the buttons.
        content()
    }
}
