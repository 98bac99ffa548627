/*
 * Creates a SearchDiseasesUseCaseImpl for Koin from two sources in the scope: LibraryDataSource
 * and SearchDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.disease.SearchDiseasesUseCaseImpl
import ru.evlarex.domain.search.SearchDataSource

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x4 : Function2<Scope, ParametersHolder, SearchDiseasesUseCaseImpl> {
	/**
	 * Both lookups use no qualifier and no parameters. If either definition is absent, Koin throws
	 * before the constructor runs.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): SearchDiseasesUseCaseImpl = SearchDiseasesUseCaseImpl(
			libraryDataSource = scope.get(LibraryDataSource::class, null, null),
			searchDataSource = scope.get(SearchDataSource::class, null, null)
	)
}
