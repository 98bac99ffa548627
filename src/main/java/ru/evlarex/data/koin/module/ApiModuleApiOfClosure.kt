package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.Network

/**
 * Never returns a value: every call reaches the throw after touching Network.
 */
class ApiModuleApiOfClosure : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        Network
        // Generic template of the reified apiOf definition; only its inlined copies do real work
        throw NullPointerException()
    }
}
