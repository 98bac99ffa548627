/*
 * Creates a GetDiseasesPopularUseCaseImpl for Koin from the scope's LibraryDataSource. A
 * GetDiseasesPopularUseCase is also one of the dependencies that GetNewestArticlesUseCaseImpl
 * requests from the scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.disease.GetDiseasesPopularUseCaseImpl

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x6 :
		Function2<Scope, ParametersHolder, GetDiseasesPopularUseCaseImpl> {
	override fun invoke(
			scope: Scope,
			parameters: ParametersHolder,
	): GetDiseasesPopularUseCaseImpl {
		// Each call constructs a new instance.
		return GetDiseasesPopularUseCaseImpl(
				dataSource = scope.get(
						LibraryDataSource::class,
						null,
						null,
						),
				)
	}
}
