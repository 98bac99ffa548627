/*
 * Assembles an ExceptionHandlerImpl from Gson, a CoroutineScope and a SessionManager, each
 * resolved from the supplied Koin scope.
 */
package ru.evlarex.data.koin.module

import app.di2.Utils2

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.data.net.common.handler.ExceptionHandlerImpl
import ru.evlarex.domain.session.SessionManager

internal class NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x1 :
    Function2<Scope, ParametersHolder, ExceptionHandlerImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): ExceptionHandlerImpl {
    // Gson's type reference comes from Utils2.classReferenceOf, which also receives the
    // parameters, while the other lookups use plain class references.
    val gson: Gson = scope.get(Utils2.classReferenceOf(scope, "\$this\$single", params, "it", Gson::class.java),
        null, null)
    // Both of these lookups use the unqualified definition and pass no parameters.
    val coroutineScope: CoroutineScope = scope.get(CoroutineScope::class, null, null)
    val sessionManager: SessionManager = scope.get(SessionManager::class, null, null)
    return ExceptionHandlerImpl(gson, coroutineScope, sessionManager)
  }
}
