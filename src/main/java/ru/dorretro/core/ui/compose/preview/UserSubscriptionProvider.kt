/*
 * Parameter provider that feeds UserSubscriptionUiModel values to Compose previews.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

class UserSubscriptionProvider : PreviewParameterProvider<UserSubscriptionUiModel> {
    override val values: Sequence<UserSubscriptionUiModel> get() = TODO()

    /**
     * Count is found by iterating values fully.
     */
    override val count: Int get() = values.count()
}
