/*
 * Assembles a GetNewestArticlesUseCaseImpl for Koin out of six other use cases rather than data
 * sources. Each one is requested by its interface type, such as GetRubricsUseCase, so the scope
 * must be able to resolve every one of those types.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.library.all.GetNewestArticlesUseCaseImpl
import ru.evlarex.domain.library.articles.GetAdvicesUseCase
import ru.evlarex.domain.library.disease.GetDiseasesPopularUseCase
import ru.evlarex.domain.library.rubrics.GetRubricsUseCase
import ru.evlarex.domain.library.symptoms.GetSymptomsPopularUseCase
import ru.evlarex.domain.quiz.GetNewestQuizzesUseCase
import ru.evlarex.domain.user.GetActualUserUseCase

/**
 * Internal visibility keeps this factory usable only inside its own module.
 */
internal class LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x5 :
		Function2<Scope, ParametersHolder, GetNewestArticlesUseCaseImpl> {
	/**
	 * The six lookups run in the order written, from diseases to the actual user. If any one is
	 * missing from the scope, Koin throws and no instance is built.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetNewestArticlesUseCaseImpl = GetNewestArticlesUseCaseImpl(
			getDiseasesPopularUseCase = scope.get(GetDiseasesPopularUseCase::class, null, null),
			getSymptomsPopularUseCase = scope.get(GetSymptomsPopularUseCase::class, null, null),
			getRubricsUseCase = scope.get(GetRubricsUseCase::class, null, null),
			getAdvicesUseCase = scope.get(GetAdvicesUseCase::class, null, null),
			getNewestQuizzesUseCase = scope.get(GetNewestQuizzesUseCase::class, null, null),
			getActualUserUseCase = scope.get(GetActualUserUseCase::class, null, null)
	)
}
