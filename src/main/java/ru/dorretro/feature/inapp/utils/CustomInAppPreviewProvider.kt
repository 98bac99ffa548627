/*
 * Supplies InAppUiModel preview parameters; count is derived by counting values, so reading count
 * evaluates the values getter.
 */
package ru.dorretro.feature.inapp.utils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.inapp.InAppUiModel

class CustomInAppPreviewProvider : PreviewParameterProvider<InAppUiModel> {
  override val values: Sequence<InAppUiModel>
    get() = throw NullPointerException()
  override val count: Int
    get() = values.count()
}
