/*
 * Subscribes the view model to flowUseCase output, passing each value left by mapResultOrSkip to
 * DorretroPlusViewModelUpdateDraftsClosure. Collection runs in viewModelScope, and each invocation
 * launches another collector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.mapResultOrSkip

internal class DorretroPlusFragmentSetObserversClosure4(
  val fragment: DorretroPlusFragment,
) : suspend (Unit) -> Unit {

  override suspend fun invoke(unit: Unit) {
    val viewModel = fragment.viewModel
    viewModel.flowUseCase
      .invoke(Unit)
      .mapResultOrSkip()
      .onEach(DorretroPlusViewModelUpdateDraftsClosure(viewModel))
      .launchIn(viewModel.viewModelScope)
  }
}
