/*
 * Builds an AnalyticsExceptionHandlerImpl whose single constructor argument is Gson resolved from
 * the given Koin scope.
 */
package ru.evlarex.data.koin.module

import app.di2.Utils2

import com.google.gson.Gson


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.data.net.common.handler.AnalyticsExceptionHandlerImpl

internal class NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x2 : Function2<Scope, ParametersHolder,
    AnalyticsExceptionHandlerImpl> {
  /**
   * The Gson type is obtained through Utils2.classReferenceOf, and the null qualifier and null
   * parameters select the default definition with no arguments.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsExceptionHandlerImpl =
      AnalyticsExceptionHandlerImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$single", params,
          "it", Gson::class.java), null, null))
}
