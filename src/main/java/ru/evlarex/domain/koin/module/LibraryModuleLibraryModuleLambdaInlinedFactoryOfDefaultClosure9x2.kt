/*
 * Creates a SearchArticlesUseCaseImpl for Koin. It is the only library factory here whose sole
 * dependency is SearchDataSource rather than LibraryDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.search.SearchArticlesUseCaseImpl
import ru.evlarex.domain.search.SearchDataSource

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x2 : Function2<Scope, ParametersHolder, SearchArticlesUseCaseImpl> {
	/**
	 * Each call constructs a new use case around whatever SearchDataSource the scope resolves.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): SearchArticlesUseCaseImpl = SearchArticlesUseCaseImpl(
			dataSource = scope.get(SearchDataSource::class, null, null)
	)
}
