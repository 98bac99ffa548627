/*
 * Creates a GetCurrentLocationUseCaseImpl for Koin from the LocationDataSource in the scope. It
 * follows the same Scope-plus-ParametersHolder shape as the library factories.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.location.GetCurrentLocationUseCaseImpl
import ru.evlarex.domain.location.LocationDataSource

class LocationModuleLocationModuleLambdaInlinedFactoryOfDefaultClosure1x1 :
		Function2<Scope, ParametersHolder, GetCurrentLocationUseCaseImpl> {
	override fun invoke(
			scope: Scope,
			parameters: ParametersHolder,
	): GetCurrentLocationUseCaseImpl {
		// The lookup uses no qualifier and no parameters. Each call yields a new use case.
		return GetCurrentLocationUseCaseImpl(
				dataSource = scope.get(LocationDataSource::class, null, null),
			)
	}
}
