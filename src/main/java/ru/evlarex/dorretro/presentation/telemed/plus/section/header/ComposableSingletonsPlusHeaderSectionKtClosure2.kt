/*
 * Works like the first closure, except that the fake header state is built with
 * FakeCommonDataProvider's default user subscription model as its subscription argument, so the
 * header renders from a state that has a subscription.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.header

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

private class ComposableSingletonsPlusHeaderSectionKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    PlusHeaderSection(
            state = FakeTelemedDataProvider.createPlusHeaderState(
                    subscription = FakeCommonDataProvider.defaultUserSubscriptionUiModel()
                )
        )
  }
}
