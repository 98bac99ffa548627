/*
 * Holds reusable composable lambdas for the slowing-warning screen: two button labels taken from
 * string resources, a decorative image, and three previews. Each preview renders
 * SlowingWarningContent with fake screen data and a listener that ignores every tap, one for each
 * of the three screen types. As object properties, these lambdas are created once and shared by
 * every caller, and the closure classes wrap the previews in NpTheme.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

@Suppress("ktlint")
public object ComposableSingletons {

    /**
     * Label content for the second large button, read from a string resource.
     */
    internal val largeButtonLabelSecond: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.slowing_warning_cancel),
        )
    }

    /**
     * Like largeButtonLabelSecond, this has a RowScope receiver, so it fits only where a button's
     * row content is expected.
     */
    internal val largeButtonLabelFirst: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.slowing_warning_wait),
        )
    }

    /**
     * With a null contentDescription, accessibility services treat the image as decorative.
     */
    internal val imageLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_mail_sent),
            contentDescription = null,
        )
    }

    /**
     * The three previews differ only in the screen type given to the fake provider, and that type
     * decides the title, subtitle, button text and whether the extended-subscription button
     * appears.
     */
    internal val promoteSubscriptionPreview: @Composable () -> Unit = {
        SlowingWarningContent(
            state = SlowingWarningStateImpl(
                listener = FakeSlowingWarningUiListener(),
                initialData = FakeSlowingWarningDataProvider
                    .createScreenInfo(SlowingScreenTypeUiModel.PROMOTE_EXTENDED_SUBSCRIPTION),
            ),
        )
    }

    internal val doNotPromotePreview: @Composable () -> Unit = {
        SlowingWarningContent(
            state = SlowingWarningStateImpl(
                listener = FakeSlowingWarningUiListener(),
                initialData = FakeSlowingWarningDataProvider
                    .createScreenInfo(SlowingScreenTypeUiModel.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION),
            ),
        )
    }

    internal val bannedUserPreview: @Composable () -> Unit = {
        SlowingWarningContent(
            state = SlowingWarningStateImpl(
                listener = FakeSlowingWarningUiListener(),
                initialData = FakeSlowingWarningDataProvider
                    .createScreenInfo(SlowingScreenTypeUiModel.FOR_BANNED_USER),
            ),
        )
    }
}
