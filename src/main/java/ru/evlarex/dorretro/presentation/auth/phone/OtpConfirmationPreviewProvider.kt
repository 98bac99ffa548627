/*
 * Feeds OtpConfirmationState values to Compose previews, but values yields an empty sequence, so
 * count, re-read on each access, is always 0.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class OtpConfirmationPreviewProvider : PreviewParameterProvider<OtpConfirmationState> {
    override val values: Sequence<OtpConfirmationState>
        get() = emptySequence()

    override val count: Int
        get() = values.count()
}
