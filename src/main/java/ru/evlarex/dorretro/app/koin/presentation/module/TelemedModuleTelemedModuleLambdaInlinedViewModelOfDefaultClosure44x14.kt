/*
 * Produces a SelectCurrencyViewModel from a single SavedStateHandle resolved by type from the Koin
 * Scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyViewModel

class TelemedModuleTelemedModuleLambdaInlinedViewModelOfDefaultClosure44x14 :
    Function2<Scope, ParametersHolder, SelectCurrencyViewModel> {
  /**
   * Caller parameters are ignored, and no qualifier is used for the handle lookup.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SelectCurrencyViewModel =
      SelectCurrencyViewModel(scope.get<SavedStateHandle>(clazz = SavedStateHandle::class,
      qualifier = null, parameters = null))
}
