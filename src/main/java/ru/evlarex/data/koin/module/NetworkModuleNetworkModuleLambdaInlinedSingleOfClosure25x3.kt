/*
 * Produces a HealthTrackerExceptionHandlerImpl, injecting Gson fetched from the Koin scope passed
 * in.
 */
package ru.evlarex.data.koin.module

import app.di2.Utils2

import com.google.gson.Gson


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.data.net.healthtracker.handler.HealthTrackerExceptionHandlerImpl

class NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x3 : Function2<Scope, ParametersHolder,
    HealthTrackerExceptionHandlerImpl> {
  /**
   * The lookup matches the analytics handler's, with the class reference coming from
   * Utils2.classReferenceOf, and Koin throws if no default Gson definition exists.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): HealthTrackerExceptionHandlerImpl =
      HealthTrackerExceptionHandlerImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$single", params,
          "it", Gson::class.java), null, null))
}
