/*
 * Koin definition that builds an AppEventDataSourceImpl with no dependencies, ignoring both the
 * scope and any passed parameters.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.local.AppEventDataSourceImpl

class CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure0x1 : (Scope, ParametersHolder) -> AppEventDataSourceImpl {
    override fun invoke(scope: Scope, holder: ParametersHolder): AppEventDataSourceImpl {
        return AppEventDataSourceImpl()
    }
}
