/*
 * Creates a GetSymptomsPopularUseCaseImpl for Koin from the scope's LibraryDataSource.
 * GetNewestArticlesUseCaseImpl requests a GetSymptomsPopularUseCase among its dependencies.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.symptoms.GetSymptomsPopularUseCaseImpl

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x7 :
		Function2<Scope, ParametersHolder, GetSymptomsPopularUseCaseImpl> {
	override fun invoke(
			scope: Scope,
			parameters: ParametersHolder,
	): GetSymptomsPopularUseCaseImpl {
		// Each call builds a new instance with an unqualified lookup.
		return GetSymptomsPopularUseCaseImpl(
				dataSource = scope.get(
						LibraryDataSource::class,
						null,
						null,
						),
				)
	}
}
