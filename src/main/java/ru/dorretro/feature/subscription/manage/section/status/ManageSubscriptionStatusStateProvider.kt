/*
 * Gives Compose previews a source of SubscriptionInformationState values, but its sequence is
 * empty, so it supplies none.
 */
package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ManageSubscriptionStatusStateProvider :
    PreviewParameterProvider<SubscriptionInformationState> {
    override val values: Sequence<SubscriptionInformationState> = emptySequence()
}
