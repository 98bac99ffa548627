/*
 * Renders the section in the preview tool with both checks fixed to true, so both cancel buttons
 * appear. Clicks go to the listener supplied by FakeManageSubscriptionDataProvider.
 */
package ru.dorretro.feature.subscription.manage.section.suspend

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.dorretro.feature.subscription.manage.FakeManageSubscriptionDataProvider

@Preview
@Composable
internal fun SuspendSubscriptionSectionPreview() {
    // The constant lambdas read no snapshot state, so each derived value is computed once and
    // stays true.
    SuspendSubscriptionSection(
        state = SuspendSubscriptionStateImpl(
            userSubscription = { true },
            extendedSubscription = { true },
            listener = FakeManageSubscriptionDataProvider.getSubscriptionUiListener(),
        ),
        modifier = Modifier.padding(16.dp),
    )
}
