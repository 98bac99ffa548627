/*
 * Koin definition that turns the Retrofit instance registered for one endpoint into an
 * AppointmentsApi implementation, so each endpoint gets its own service.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.appointments.AppointmentsApi

class ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x8(val endpoint: DataModules.Endpoint) : (Scope, ParametersHolder) -> AppointmentsApi {
    override fun invoke(scope: Scope, holder: ParametersHolder): AppointmentsApi {
        // Makes sure Network is initialized before Retrofit is resolved
        Network
        // The qualifier ties this lookup to the endpoint given at construction.
        val qualifier = named(endpoint)
        // Koin throws if no Retrofit is registered under that qualifier.
        val retrofit: Retrofit = scope.get(Retrofit::class, qualifier, null)
        return retrofit.create(AppointmentsApi::class.java)
    }
}
