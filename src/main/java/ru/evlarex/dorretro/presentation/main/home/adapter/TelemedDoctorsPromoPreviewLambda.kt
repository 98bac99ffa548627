/*
 * Draws SubscriptionDoctor with FakeCommonDataProvider's promoblock subscription doctor model and
 * two no-op callbacks. The object is wrapped as promoPreviewLambda.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

internal object TelemedDoctorsPromoPreviewLambda :
    @Composable () -> Unit {
  @Composable
  @Suppress("ktlint:standard:function-naming")
  override fun invoke() {
    SubscriptionDoctor(
        FakeCommonDataProvider.fakePromoblockSubscriptionDoctorUiModel(),
        {},
        {},
    )
  }
}
