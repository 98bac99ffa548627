/*
 * Creates a GetRubricUseCaseImpl, the singular counterpart of GetRubricsUseCaseImpl in the same
 * package, from the scope's LibraryDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.rubrics.usecaseimpl.GetRubricUseCaseImpl

class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x9 :
		Function2<Scope, ParametersHolder, GetRubricUseCaseImpl> {
	override fun invoke(
			scope: Scope,
			parameters: ParametersHolder,
	): GetRubricUseCaseImpl {
		// If the scope has no unqualified LibraryDataSource, Koin throws here.
		return GetRubricUseCaseImpl(
				dataSource = scope.get(
						LibraryDataSource::class,
						null,
						null,
						),
				)
	}
}
