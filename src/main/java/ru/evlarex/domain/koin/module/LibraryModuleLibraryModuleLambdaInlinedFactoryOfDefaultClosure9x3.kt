/*
 * Creates a SearchSymptomsUseCaseImpl for Koin from two sources in the scope: LibraryDataSource
 * and SearchDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.symptoms.SearchSymptomsUseCaseImpl
import ru.evlarex.domain.search.SearchDataSource

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x3 : Function2<Scope, ParametersHolder, SearchSymptomsUseCaseImpl> {
	/**
	 * The arguments are named and evaluated in the order written, so the library lookup runs
	 * first. If either lookup fails, Koin throws and no instance is built.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): SearchSymptomsUseCaseImpl = SearchSymptomsUseCaseImpl(
			libraryDataSource = scope.get(LibraryDataSource::class, null, null),
			searchDataSource = scope.get(SearchDataSource::class, null, null)
	)
}
