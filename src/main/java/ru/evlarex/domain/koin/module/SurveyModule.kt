/*
 * Registers the survey use cases with Koin. These cover the survey itself, creating, updating and
 * reading the survey profile, results with their blocks, services and doctors, related surveys,
 * and paged surveys and tags. There are eleven definitions, each built by its own closure class.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.survey.CreateSurveyProfileUseCase
import ru.evlarex.domain.survey.GetPagedSurveyTagsUseCase
import ru.evlarex.domain.survey.GetPagedSurveysUseCase
import ru.evlarex.domain.survey.GetRelatedSurveysUseCase
import ru.evlarex.domain.survey.GetSurveyProfileUseCase
import ru.evlarex.domain.survey.GetSurveyResultsBlocksUseCase
import ru.evlarex.domain.survey.GetSurveyResultsDoctorsUseCase
import ru.evlarex.domain.survey.GetSurveyResultsServicesUseCase
import ru.evlarex.domain.survey.GetSurveyResultsUseCase
import ru.evlarex.domain.survey.GetSurveyUseCase
import ru.evlarex.domain.survey.UpdateSurveyProfileUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val surveyModule = module {
    // Dependencies are resolved only when the closure runs at lookup.
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x1()) bind GetSurveyUseCase::class
    // Creating, updating and reading the survey profile use three separate definitions, so none of
    // them shares an instance with another.
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x2()) bind CreateSurveyProfileUseCase::class
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x3()) bind UpdateSurveyProfileUseCase::class
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x4()) bind GetSurveyProfileUseCase::class
    // The results use case and its blocks, services and doctors parts are four separate
    // definitions.
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x5()) bind GetSurveyResultsUseCase::class
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x6()) bind GetSurveyResultsBlocksUseCase::class
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x7()) bind GetRelatedSurveysUseCase::class
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x8()) bind GetSurveyResultsServicesUseCase::class
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x9()) bind GetSurveyResultsDoctorsUseCase::class
    // Paged surveys and paged tags each start from their own instance on every injection.
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x10()) bind GetPagedSurveysUseCase::class
    factory(definition = SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x11()) bind GetPagedSurveyTagsUseCase::class
}
