/*
 * Creates a GetRubricsUseCaseImpl for Koin from the scope's LibraryDataSource.
 * GetNewestArticlesUseCaseImpl requests a GetRubricsUseCase among its six dependencies.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.rubrics.usecaseimpl.GetRubricsUseCaseImpl

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x8 :
		Function2<Scope, ParametersHolder, GetRubricsUseCaseImpl> {
	override fun invoke(
			scope: Scope,
			parameters: ParametersHolder,
	): GetRubricsUseCaseImpl {
		// Each call builds a new instance.
		return GetRubricsUseCaseImpl(
				dataSource = scope.get(
						LibraryDataSource::class,
						null,
						null,
						),
				)
	}
}
