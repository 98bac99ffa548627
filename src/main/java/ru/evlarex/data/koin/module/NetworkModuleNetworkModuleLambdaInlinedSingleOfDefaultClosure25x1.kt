/*
 * Creates an AuthPhoneLoginProviderImpl, handing it the NetworkParamsHolder resolved from the
 * provided Koin scope.
 */
package ru.evlarex.data.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.data.net.auth.AuthPhoneLoginProviderImpl

class NetworkModuleNetworkModuleLambdaInlinedSingleOfDefaultClosure25x1 :
    Function2<Scope, ParametersHolder, AuthPhoneLoginProviderImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): AuthPhoneLoginProviderImpl {
    // Unlike the other definitions here, the dependency is NetworkParamsHolder rather than Gson,
    // and it is requested unqualified and without parameters.
    return AuthPhoneLoginProviderImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$single", params, "it", NetworkParamsHolder::class.java), null, null))
  }
}
