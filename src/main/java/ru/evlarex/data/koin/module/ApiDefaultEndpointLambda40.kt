package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.web2app.Web2AppApi

/**
 * Koin definition of Web2AppApi: the Retrofit instance of [endpoint] creates it (as the API module's
 * other definitions, e.g. ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x8, do).
 */
internal class ApiDefaultEndpointLambda40(val endpoint: DataModules.Endpoint) : (Scope, ParametersHolder) -> Web2AppApi {
    override fun invoke(scope: Scope, holder: ParametersHolder): Web2AppApi {
        // Makes sure Network is initialized before Retrofit is resolved
        Network
        val qualifier = named(endpoint)
        val retrofit: Retrofit = scope.get(Retrofit::class, qualifier, null)
        return retrofit.create(Web2AppApi::class.java)
    }
}
