/*
 * Creates a GetArticlePopularLinksUseCaseImpl for Koin from the scope's LibraryDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.links.GetArticlePopularLinksUseCaseImpl

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x10 :
    Function2<Scope, ParametersHolder, GetArticlePopularLinksUseCaseImpl> {
	override fun invoke(
			scope: Scope,
			parameters: ParametersHolder,
	): GetArticlePopularLinksUseCaseImpl {
		// The null qualifier selects the unqualified LibraryDataSource definition, and the null
		// parameters pass nothing on. Koin throws if the scope has no such definition, and then no
		// use case is built.
		return GetArticlePopularLinksUseCaseImpl(
				dataSource = scope.get(
						LibraryDataSource::class,
						null,
						null,
						),
				)
	}
}
