/*
 * Holds shared composable lambdas for the slowing warning screen: two button labels read from
 * string resources, a monochrome logo image, and three previews. Each preview pairs a no-op
 * listener with fake screen info for one screen type, wraps them in a SlowingWarningStateImpl and
 * renders SlowingWarningContent with it. The theme wrapper classes pass these previews to NpTheme.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.resources.R

/**
 * The RowScope receiver lets these labels be passed where a button expects its row content.
 */
val secondaryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.symptomator_slowing_warning_action_secondary))
}

val primaryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.symptomator_slowing_warning_action_primary))
}

/**
 * contentDescription is null, so accessibility services treat the logo as decorative and skip it.
 */
val illustrationPreview: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.symptomator_logo_man_monochrome),
        contentDescription = null,
    )
}

val promoteSubscriptionPreview: @Composable () -> Unit = {
    SlowingWarningContent(
        SlowingWarningStateImpl(
            SymptomatorFakeSlowingWarningListener(),
            SymptomatorFakeSlowingWarningDataProvider.createFakeScreenInfo(SymptomatorSlowingScreenTypeUiModel.PROMOTE_EXTENDED_SUBSCRIPTION),
        ),
    )
}

val doNotPromoteSubscriptionPreview: @Composable () -> Unit = {
    SlowingWarningContent(
        SlowingWarningStateImpl(
            SymptomatorFakeSlowingWarningListener(),
            SymptomatorFakeSlowingWarningDataProvider.createFakeScreenInfo(SymptomatorSlowingScreenTypeUiModel.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION),
        ),
    )
}

val bannedUserPreview: @Composable () -> Unit = {
    SlowingWarningContent(
        SlowingWarningStateImpl(
            SymptomatorFakeSlowingWarningListener(),
            SymptomatorFakeSlowingWarningDataProvider.createFakeScreenInfo(SymptomatorSlowingScreenTypeUiModel.FOR_BANNED_USER),
        ),
    )
}
