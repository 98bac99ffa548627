/*
 * Koin definition that resolves the Retrofit instance bound to one endpoint and returns a
 * DoctorsApi implementation built from it.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.doctors.DoctorsApi

class ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x9(val endpoint: DataModules.Endpoint) : (Scope, ParametersHolder) -> DoctorsApi {
    override fun invoke(scope: Scope, holder: ParametersHolder): DoctorsApi {
        // Makes sure Network is initialized before Retrofit is resolved
        Network
        val qualifier = named(endpoint)
        // Without a Retrofit definition under this endpoint's qualifier, Koin fails the lookup
        // instead of returning null.
        val retrofit: Retrofit = scope.get(Retrofit::class, qualifier, null)
        return retrofit.create(DoctorsApi::class.java)
    }
}
