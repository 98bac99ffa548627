/*
 * Registers a push token for uninstall tracking, then emits exactly one success.
 */
package ru.evlarex.domain.appsflyer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl

internal class AppsflyerUninstallUseCaseImpl(private val appsFlyerTrigger: AppsFlyerTrigger) :
  FlowUseCaseImpl<String, Unit>(),
  AppsflyerUninstallUseCase {
  override fun createFlow(param: String): Flow<Result<Unit>> {
    return flow {
      // An empty token skips registration but still reports success.
      if (param.isNotEmpty()) {
        appsFlyerTrigger.setUninstallToken(param)
      }
      emit(Result.success(Unit))
    }
  }
}
