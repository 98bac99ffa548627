/*
 * Creates a WhereLocationInteractorImpl for Koin. It is wired to WhereLocationDataSource, a
 * separate type from the LocationDataSource that GetCurrentLocationUseCaseImpl receives.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.location.WhereLocationDataSource
import ru.evlarex.domain.location.WhereLocationInteractorImpl

/**
 * Internal visibility limits this factory to its own module.
 */
internal class LocationModuleLocationModuleLambdaInlinedFactoryOfDefaultClosure1x2 :
		Function2<Scope, ParametersHolder, WhereLocationInteractorImpl> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): WhereLocationInteractorImpl = WhereLocationInteractorImpl(
			dataSource = scope.get(WhereLocationDataSource::class, null, null)
	)
}
