/*
 * Wraps one norm and a dispatcher as a no-argument callback that, when invoked, passes that norm
 * to the dispatcher.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.core.ui.notification.compose.ComposeCallbackDispatcher
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

internal class NormActionLambda(
  val onNormAction: ComposeCallbackDispatcher,
  val norm: DiaryProfileNormUiModel,
) : () -> Unit {
  override fun invoke() {
    onNormAction.invoke(norm)
  }
}
