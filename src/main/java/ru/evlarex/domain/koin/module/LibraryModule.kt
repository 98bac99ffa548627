/*
 * Registers the health-library use cases with Koin. These cover advices, article search and newest
 * articles, symptom and disease search and popular lists, rubrics and popular article links.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.library.all.GetNewestArticlesUseCase
import ru.evlarex.domain.library.articles.GetAdvicesUseCase
import ru.evlarex.domain.library.disease.GetDiseasesPopularUseCase
import ru.evlarex.domain.library.disease.SearchDiseasesUseCase
import ru.evlarex.domain.library.links.GetArticlePopularLinksUseCase
import ru.evlarex.domain.library.rubrics.GetRubricUseCase
import ru.evlarex.domain.library.rubrics.GetRubricsUseCase
import ru.evlarex.domain.library.search.SearchArticlesUseCase
import ru.evlarex.domain.library.symptoms.GetSymptomsPopularUseCase
import ru.evlarex.domain.library.symptoms.SearchSymptomsUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val libraryModule = module {
    // State kept inside one of these instances is never seen by another caller, because each
    // injection receives its own object.
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x1()) bind GetAdvicesUseCase::class
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x2()) bind SearchArticlesUseCase::class
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x3()) bind SearchSymptomsUseCase::class
    // This SearchDiseasesUseCase is the one from library.disease. searchModule binds a different
    // interface with the same simple name from the search package, so the import decides which
    // contract a caller gets.
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x4()) bind SearchDiseasesUseCase::class
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x5()) bind GetNewestArticlesUseCase::class
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x6()) bind GetDiseasesPopularUseCase::class
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x7()) bind GetSymptomsPopularUseCase::class
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x8()) bind GetRubricsUseCase::class
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x9()) bind GetRubricUseCase::class
    // Lookup by GetArticlePopularLinksUseCase works only through this bind. Without it, the
    // definition is reachable just by its implementation type.
    factory(definition = LibraryModuleLibraryModuleLambdaInlinedFactoryOfDefaultClosure9x10()) bind GetArticlePopularLinksUseCase::class
}
