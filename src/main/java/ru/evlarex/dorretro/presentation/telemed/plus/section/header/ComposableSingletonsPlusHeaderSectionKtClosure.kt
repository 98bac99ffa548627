/*
 * Wraps a PlusHeaderSection call in a composable no-argument lambda, passing it the fake header
 * state that FakeTelemedDataProvider builds with default arguments.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.header

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

private class ComposableSingletonsPlusHeaderSectionKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    PlusHeaderSection(state = FakeTelemedDataProvider.createPlusHeaderState())
  }
}
