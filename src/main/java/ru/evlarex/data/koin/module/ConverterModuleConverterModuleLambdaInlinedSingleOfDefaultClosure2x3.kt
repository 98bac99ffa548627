/*
 * Koin definition that creates an InstallSourcesConverterImpl backed by the Gson resolved from the
 * scope, ignoring passed parameters.
 */
package ru.evlarex.data.koin.module

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.converter.InstallSourcesConverterImpl

class ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x3 : (Scope, ParametersHolder) -> InstallSourcesConverterImpl {
    override fun invoke(scope: Scope, holder: ParametersHolder): InstallSourcesConverterImpl {
        // The lookup passes no qualifier and no parameters to the Gson definition.
        val gson: Gson = scope.get(Gson::class, null, null)
        return InstallSourcesConverterImpl(gson)
    }
}
