/*
 * Feeds Compose previews of the change-tariff sheet with UiState values of ChangeTariffState
 * through the values sequence.
 */
package ru.dorretro.feature.subscription.change

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.model.UiState

internal class ChangeTariffUiStateProvider : PreviewParameterProvider<UiState<ChangeTariffState>> {

  override val values: Sequence<UiState<ChangeTariffState>>
    get() = sequenceOf()
}
