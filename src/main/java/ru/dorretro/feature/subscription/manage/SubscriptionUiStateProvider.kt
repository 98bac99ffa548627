/*
 * Preview parameter provider for subscription management state that returns a new empty sequence
 * on each read, so it yields no states.
 */
package ru.dorretro.feature.subscription.manage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementState

class SubscriptionUiStateProvider : PreviewParameterProvider<SubscriptionManagementState> {

    override val values: Sequence<SubscriptionManagementState>
        get() = sequenceOf()
}
