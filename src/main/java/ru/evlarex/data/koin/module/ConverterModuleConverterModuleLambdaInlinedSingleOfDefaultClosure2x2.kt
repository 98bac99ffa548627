/*
 * Koin definition that wraps the scope's unqualified Gson instance in a new
 * SocketEventConverterImpl; the passed parameters are unused.
 */
package ru.evlarex.data.koin.module

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.converter.SocketEventConverterImpl

class ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x2 : (Scope, ParametersHolder) -> SocketEventConverterImpl {
    override fun invoke(scope: Scope, holder: ParametersHolder): SocketEventConverterImpl {
        // Koin throws here if no Gson definition is loaded.
        val gson: Gson = scope.get(Gson::class, null, null)
        return SocketEventConverterImpl(gson)
    }
}
