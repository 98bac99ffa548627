/*
 * Returns an ApproachesDataSourceImpl built on the ApproachesApi that Koin resolves from the scope
 * passed to invoke.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.approaches.ApproachesApi
import ru.evlarex.data.net.approaches.ApproachesDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x69 : Function2<Scope, ParametersHolder, ApproachesDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): ApproachesDataSourceImpl {
		// Qualifier and parameters are null, so the default binding is used.
		val api = scope.get<ApproachesApi>(ApproachesApi::class, null, null)
		return ApproachesDataSourceImpl(api)
	}
}
