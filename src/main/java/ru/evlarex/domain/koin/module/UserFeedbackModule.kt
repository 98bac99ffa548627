/*
 * Registers the user feedback use cases with Koin. These cover fetching and hiding response offers
 * and filtering them to actual ones, editing and reading feedback, and fetching and searching user
 * responses. There are seven definitions.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.userfeedback.EditUserFeedbackUseCase
import ru.evlarex.domain.userfeedback.FetchResponseOffersUseCase
import ru.evlarex.domain.userfeedback.FetchUserResponsesUseCase
import ru.evlarex.domain.userfeedback.GetActualResponseOffersUseCase
import ru.evlarex.domain.userfeedback.GetUserFeedbackDataUseCase
import ru.evlarex.domain.userfeedback.HideResponseOfferUseCase
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val userFeedbackModule = module {
    factory(definition = UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x1()) bind FetchResponseOffersUseCase::class
    // Hiding an offer and fetching offers are separate definitions, so a hide made through one
    // instance is not reflected in another's fields.
    factory(definition = UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x2()) bind HideResponseOfferUseCase::class
    factory(definition = UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x3()) bind EditUserFeedbackUseCase::class
    factory(definition = UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x4()) bind GetUserFeedbackDataUseCase::class
    // GetActualResponseOffersUseCase has its own closure, separate from FetchResponseOffersUseCase
    // above.
    factory(definition = UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x5()) bind GetActualResponseOffersUseCase::class
    factory(definition = UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x6()) bind FetchUserResponsesUseCase::class
    // The container keeps none of these objects between requests.
    factory(definition = UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x7()) bind SearchUserResponseUseCase::class
}
