package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.payments.PaymentsApi

/**
 * Koin definition of PaymentsApi: the Retrofit instance of [endpoint] creates it (as the API module's
 * other definitions, e.g. ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x8, do).
 */
class ApiEndpointLambda2(val endpoint: DataModules.Endpoint) : (Scope, ParametersHolder) -> PaymentsApi {
    override fun invoke(scope: Scope, holder: ParametersHolder): PaymentsApi {
        // Makes sure Network is initialized before Retrofit is resolved
        Network
        val qualifier = named(endpoint)
        val retrofit: Retrofit = scope.get(Retrofit::class, qualifier, null)
        return retrofit.create(PaymentsApi::class.java)
    }
}
