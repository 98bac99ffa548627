/*
 * Creates a GetAdvicesUseCaseImpl for Koin, with the Scope-plus-ParametersHolder signature of a
 * Koin definition, and gives it the LibraryDataSource held in the scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.articles.GetAdvicesUseCaseImpl

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x1 : Function2<Scope, ParametersHolder, GetAdvicesUseCaseImpl> {
	/**
	 * Each call builds a new use case. Only its data source comes from the scope.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetAdvicesUseCaseImpl = GetAdvicesUseCaseImpl(
			dataSource = scope.get(LibraryDataSource::class, null, null)
	)
}
