/*
 * Feeds eight subscription variants to Compose previews so one preview function renders every case
 * side by side. The first five hold both dates and step through the statuses NONE, ACTIVE,
 * REQUIRES_REFUND, EXTERNAL_ISSUING_PROCESS and REFUNDED. The last three keep ACTIVE and null out
 * cancellationDate, timeBought, or both, to show how the UI copes with missing dates. Every entry
 * has isActive set to true.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.SubscriptionStatusUiModel

internal class ExtendedSubscriptionProvider : PreviewParameterProvider<ExtendedSubscriptionUiModel> {

    /**
     * Order matters for previews: entries render in this sequence, status cases first, then the
     * null-date cases.
     */
    override val values: Sequence<ExtendedSubscriptionUiModel> = sequenceOf(
        ExtendedSubscriptionUiModel(
            isActive = true,
            cancellationDate = "20.06.2025",
            timeBought = "20.06.2022",
            status = SubscriptionStatusUiModel.NONE,
        ),
        ExtendedSubscriptionUiModel(
            isActive = true,
            cancellationDate = "20.06.2025",
            timeBought = "20.06.2022",
            status = SubscriptionStatusUiModel.ACTIVE,
        ),
        ExtendedSubscriptionUiModel(
            isActive = true,
            cancellationDate = "20.06.2025",
            timeBought = "20.06.2022",
            status = SubscriptionStatusUiModel.REQUIRES_REFUND,
        ),
        ExtendedSubscriptionUiModel(
            isActive = true,
            cancellationDate = "20.06.2025",
            timeBought = "20.06.2022",
            status = SubscriptionStatusUiModel.EXTERNAL_ISSUING_PROCESS,
        ),
        ExtendedSubscriptionUiModel(
            isActive = true,
            cancellationDate = "20.06.2025",
            timeBought = "20.06.2022",
            status = SubscriptionStatusUiModel.REFUNDED,
        ),
        ExtendedSubscriptionUiModel(
            isActive = true,
            cancellationDate = null,
            timeBought = "20.06.2022",
            status = SubscriptionStatusUiModel.ACTIVE,
        ),
        ExtendedSubscriptionUiModel(
            isActive = true,
            cancellationDate = "20.06.2025",
            timeBought = null,
            status = SubscriptionStatusUiModel.ACTIVE,
        ),
        ExtendedSubscriptionUiModel(
            isActive = true,
            cancellationDate = null,
            timeBought = null,
            status = SubscriptionStatusUiModel.ACTIVE,
        ),
    )

    /**
     * Iterates the sequence on each read, giving 8 for the list above.
     */
    override val count: Int
        get() = values.count()
}
