/*
 * Koin definition that builds a PushMessageConverterImpl around the Gson instance from the scope;
 * the passed parameters are ignored.
 */
package ru.evlarex.data.koin.module

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.converter.PushMessageConverterImpl

class ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x1 : (Scope, ParametersHolder) -> PushMessageConverterImpl {
    override fun invoke(scope: Scope, holder: ParametersHolder): PushMessageConverterImpl {
        // The lookup has no qualifier, so the default Gson definition is used.
        val gson: Gson = scope.get(Gson::class, null, null)
        return PushMessageConverterImpl(gson)
    }
}
