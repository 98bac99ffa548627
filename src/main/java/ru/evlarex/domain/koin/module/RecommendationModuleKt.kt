/*
 * Registers the recommendation use cases with Koin. These cover promo, general, appointment,
 * patient, typed, telemed and fill-patient lists, plus hiding a recommendation both as a use case
 * and as an action. @file:JvmName keeps the JVM class named RecommendationModuleKt, not
 * RecommendationModuleKtKt.
 */
@file:JvmName("RecommendationModuleKt")

package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.recommendation.GetAppointmentRecommendations
import ru.evlarex.domain.recommendation.GetPatientRecommendationsUseCase
import ru.evlarex.domain.recommendation.GetPromoRecommendationsUseCase
import ru.evlarex.domain.recommendation.GetRecommendationsFillPatientUseCase
import ru.evlarex.domain.recommendation.GetRecommendationsUseCase
import ru.evlarex.domain.recommendation.GetTelemedRecommendationsUseCase
import ru.evlarex.domain.recommendation.GetTypeRecommendationsUseCase
import ru.evlarex.domain.recommendation.HideRecommendationAction
import ru.evlarex.domain.recommendation.HideRecommendationUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val recommendationModule = module {
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x1()) bind GetPromoRecommendationsUseCase::class
    // HideRecommendationUseCase here and HideRecommendationAction at the end have separate
    // closures, so one injection never receives the other's object.
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x2()) bind HideRecommendationUseCase::class
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x3()) bind GetRecommendationsUseCase::class
    // GetAppointmentRecommendations is bound like the others even though its name has no UseCase
    // suffix, and callers must ask for it by exactly this type.
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x4()) bind GetAppointmentRecommendations::class
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x5()) bind GetPatientRecommendationsUseCase::class
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x6()) bind GetTypeRecommendationsUseCase::class
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x7()) bind GetTelemedRecommendationsUseCase::class
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x8()) bind GetRecommendationsFillPatientUseCase::class
    // The container holds no recommendation object between lookups; all nine definitions here are
    // rebuilt on request.
    factory(definition = RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x9()) bind HideRecommendationAction::class
}
