/*
 * A composable lambda that draws the banner with sample data and 16dp outer padding. Its only
 * input is a sample of 200 points; the other fields are empty or null.
 */
package ru.dorretro.core.ui.compose.component.referral

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.doctor.DoctorLambdaFactory
import ru.dorretro.core.ui.model.InteractionInfoUiModel

internal class ReferralBannerPreviewReferralBannerClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The unchecked cast turns the factory's result into the click handler. remember keeps
        // that handler the same across recompositions, so the banner does not get a new onClick
        // each time.
        @Suppress("UNCHECKED_CAST")
        val onClick = remember { DoctorLambdaFactory(28) as () -> Unit }
        // A sample interaction supplies the points that the banner's text shows
        ReferralBanner(
            interaction = InteractionInfoUiModel(points = 200, title = "", text = "", subtext = "", hint = null),
            onClick = onClick,
            modifier = Modifier.padding(16.dp),
        )
    }
}
