/*
 * Puts the email conclusions banner on screen and sends its clicks to the state's
 * onEmailBannerClick.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conclusion

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailBanner

@Composable
fun ReceiveConclusionsByEmailBannerSection(
    state: ConclusionsByEmailBannerState,
    modifier: Modifier = Modifier,
) {
    // The 16 dp padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller set.
    ReceiveConclusionsByEmailBanner(
        onClick = state::onEmailBannerClick,
        modifier = modifier
            .padding(16.dp),
    )
}
