/*
 * Provides SubscriptionManagementState values to Compose previews; values is an empty sequence,
 * and count counts it on each read, giving zero.
 */
package ru.dorretro.feature.subscription.manage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementState

internal class SubscriptionContentStateProvider : PreviewParameterProvider<SubscriptionManagementState> {
    override val values: Sequence<SubscriptionManagementState> = emptySequence()

    override val count: Int
        get() = values.count()
}
