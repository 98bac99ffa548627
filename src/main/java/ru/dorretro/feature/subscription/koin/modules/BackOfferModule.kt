/*
 * Declares the Koin module for the back-offer screens and the payment-success screen. It keeps one
 * BackOfferAnalyticsLogger as a singleton. Every viewModel entry is a factory that Koin runs
 * whenever a screen asks for that view model, and each constructor argument is filled by type from
 * the container at that moment.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryViewModel
import ru.dorretro.feature.subscription.backoffer.discount.BackOfferDiscountViewModel
import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationViewModel
import ru.dorretro.feature.subscription.backoffer.paramedical.BackOfferParamedicalQuestionsViewModel
import ru.dorretro.feature.subscription.backoffer.partners.BackOfferPartnersViewModel
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsViewModel
import ru.dorretro.feature.subscription.backoffer.save.current.BackOfferSaveCurrentPriceViewModel
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceViewModel
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityViewModel
import ru.dorretro.feature.subscription.backoffer.suspend.BackOfferTemporarySuspendViewModel
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsViewModel
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessViewModel

/**
 * Each get() takes its type from the matching constructor parameter, so the number of get() calls
 * must equal the constructor's parameter count. Every type has to be resolvable when the view
 * model is first requested, not when this module is loaded.
 */
val backOfferModule = module {
    // Because this is single, all view models created here that ask for the logger share one
    // instance for the container's lifetime.
    single { BackOfferAnalyticsLogger(get()) }
    viewModel { BackOfferDiaryViewModel(get(), get(), get(), get()) }

    viewModel { BackOfferLackOfSpecialityViewModel(get(), get(), get(), get()) }

    viewModel { BackOfferPatientBenefitsViewModel(get(), get(), get(), get()) }

    viewModel { BackOfferDiscountViewModel(get(), get(), get(), get(), get()) }

    viewModel { BackOfferNotificationViewModel(get(), get(), get(), get(), get(), get(), get()) }

    viewModel { PaymentSuccessViewModel(get()) }

    viewModel { BackOfferPartnersViewModel(get(), get()) }

    viewModel { BackOfferTemporarySuspendViewModel(get(), get()) }

    viewModel { BackOfferParamedicalQuestionsViewModel(get(), get()) }

    viewModel { BackOfferTariffBenefitsViewModel(get(), get(), get(), get(), get()) }

    viewModel { BackOfferSaveCurrentPriceViewModel(get(), get(), get(), get()) }

    viewModel { BackOfferRepurchaseSavePriceViewModel(get(), get(), get(), get(), get()) }

    // These entries give Koin a Function2 object instead of a lambda, and Koin calls its invoke
    // with the current scope and parameters each time it creates the view model.
    viewModel(definition = BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x6())

    viewModel(definition = BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x7())

    viewModel(definition = BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x8())

    viewModel(definition = BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x9())
}
