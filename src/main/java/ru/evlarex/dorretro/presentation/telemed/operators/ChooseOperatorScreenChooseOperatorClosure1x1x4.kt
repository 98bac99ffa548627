/*
 * Draws a list item that toggles extra doctors: a centered, full-width clickable row with
 * link-colored text and a chevron, then a 16 dp spacer. A click runs a function reference that is
 * remembered, bound to the state and named onAdditionalDoctorsClick. The chevron's angle is read
 * from state.expanded each time the item composes, so it flips once the state reports the list as
 * expanded.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Carries the screen state, which is both the receiver of the remembered callback and the source
 * of the expanded flag.
 */
internal class ChooseOperatorScreenChooseOperatorClosure1x1x4(
    @JvmField val state: ChooseOperatorStateImpl,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope argument is not used, so the item renders the same wherever the list
     * places it.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // One 16 dp value sets the row's top and bottom padding and the trailing spacer; because
        // clickable comes before padding, the padded bands are inside the touch area but the
        // spacer is not.
        val verticalPadding = 16.dp
        val state = this.state
        // The callback is rebuilt only when the state instance changes, so the clickable modifier
        // sees the same lambda otherwise.
        val onAdditionalDoctorsClick = remember(state) {
            ChooseOperatorScreenChooseOperatorClosure1x1x4x1x1(
                0,
                state,
                ChooseOperatorState::class.java,
                "onAdditionalDoctorsClick",
                "onAdditionalDoctorsClick()V",
                0
            )
        }
        // Vertical padding of 16 on top and bottom, then the row fills the full width.
        // Every modifier chain here is tagged for Sentry before use, the row included.
        Row(
            modifier = Modifier.sentryTag("<anonymous>")
                .clickable { onAdditionalDoctorsClick.invoke() }
                .padding(vertical = verticalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.choose_operator_title),
                modifier = Modifier.sentryTag("<anonymous>")
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
                color = NpTheme.colors.textLink,
                style = NpTheme.typography.body2,
            )
            // The chevron is turned upside down while the additional doctors are shown
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier.sentryTag("<anonymous>")
                    .size(24.dp)
                    .rotate(if (this@ChooseOperatorScreenChooseOperatorClosure1x1x4.state.expanded) 180.0f else 0.0f),
                tint = NpTheme.colors.textLink,
            )
        }
        // Adds 16 dp after the row's own 16 dp bottom padding, so 32 dp separate the text from
        // whatever follows.
        Spacer(modifier = Modifier.sentryTag("<anonymous>").height(verticalPadding))
    }
}
