/*
 * Gives Compose previews screen states to render, though its sequence holds no values.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class SuspendSubscriptionUiStateProvider : PreviewParameterProvider<SuspendSubscriptionState> {
    override val values: Sequence<SuspendSubscriptionState> = sequenceOf()
}
