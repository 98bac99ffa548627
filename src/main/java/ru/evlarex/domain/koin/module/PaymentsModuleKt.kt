/*
 * Registers the payment and subscription use cases with Koin. These cover subscriptions with
 * suspend, resume and update, tariffs, payment methods, transaction status, back offers, receipts
 * and target groups. @file:JvmName keeps the JVM class holding paymentsModule named
 * PaymentsModuleKt, where this file name alone would give PaymentsModuleKtKt. Of the thirty-five
 * definitions, thirty-four are factories, and GetTariffsProvider is the only single.
 */
@file:JvmName("PaymentsModuleKt")

package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.payments.AddNewDefaultPaymentMethodUseCase
import ru.evlarex.domain.payments.CheckTransactionStatusUseCase
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.GetDefaultPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetExtendedBackOfferDataUseCase
import ru.evlarex.domain.payments.GetExtendedBackOffersUseCase
import ru.evlarex.domain.payments.GetExtendedSubscriptionSuspendReasonsUseCase
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetReceiptUseCase
import ru.evlarex.domain.payments.GetSavedPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetSubscriptionSuspendReasonsUseCase
import ru.evlarex.domain.payments.GetTariffUseCase
import ru.evlarex.domain.payments.GetTariffsAnalyticsUseCase
import ru.evlarex.domain.payments.GetTariffsProvider
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUpdateMethodSavePriceUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserTargetGroupUseCase
import ru.evlarex.domain.payments.LogAnalyticsTransactionStartUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.PutBackOffersUseCase
import ru.evlarex.domain.payments.ResumeExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.ResumeSubscriptionsUseCase
import ru.evlarex.domain.payments.ResumeUserSubscriptionUseCase
import ru.evlarex.domain.payments.SetDefaultPaymentMethodUseCase
import ru.evlarex.domain.payments.SetUserTargetGroupUseCase
import ru.evlarex.domain.payments.SubscribeUseCase
import ru.evlarex.domain.payments.SuspendExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.SuspendUserSubscriptionUseCase
import ru.evlarex.domain.payments.SwitchSubscribeUseCase
import ru.evlarex.domain.payments.TriggerAfterPaymentUpdatesUseCase
import ru.evlarex.domain.payments.UpdateExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.UpdateUserSubscriptionUseCase

/**
 * Factories build a new instance per lookup; the single keeps one instance for the whole Koin
 * context. Each definition is bound to the interface its implementation declares.
 */
val paymentsModule = module {
    // The closure classes are instantiated once, when paymentsModule's declaration runs. Their
    // invoke runs again for every factory lookup.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x1()) bind GetUserSubscriptionUseCase::class
    // The provider is created on its first lookup and then kept for the life of the Koin context.
    // Whatever it resolves during that creation is captured once, so a factory dependency it
    // receives is not rebuilt later. Its SingleOf closure is a different class from the FactoryOf
    // closure above, despite the shared suffix.
    single(definition = PaymentsModulePaymentsModuleLambdaInlinedSingleOfDefaultClosure34x1()) bind GetTariffsProvider::class
    // Suspending and resuming the user subscription are separate definitions, this one and
    // ResumeUserSubscriptionUseCase below, so they share no instance.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x2()) bind SuspendUserSubscriptionUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x3()) bind GetSubscriptionSuspendReasonsUseCase::class
    // A new GetTariffsUseCase is built per lookup next to the one shared GetTariffsProvider; the
    // two are distinct definitions.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x4()) bind GetTariffsUseCase::class
    // Saved, default and general payment-method lists come from three separate definitions, so
    // none of them hands out another's object.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x5()) bind GetSavedPaymentMethodsUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x6()) bind GetDefaultPaymentMethodsUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x7()) bind GetPaymentMethodsUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x8()) bind SubscribeUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x9()) bind SwitchSubscribeUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x10()) bind ResumeUserSubscriptionUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x11()) bind ResumeSubscriptionsUseCase::class
    // Each status-check lookup gets a fresh object, so repeated checks never reuse one instance's
    // fields.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x12()) bind CheckTransactionStatusUseCase::class
    // Setting and getting the user target group are split across two definitions, which meet only
    // through what their implementations resolve.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x13()) bind SetUserTargetGroupUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x14()) bind GetUserTargetGroupUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x15()) bind LogAnalyticsTransactionStartUseCase::class
    // Five bindings here carry BackOffer in their names: put, get data, the Extended data and
    // list, and the shown post near the end. Each has its own closure and instance.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x16()) bind PutBackOffersUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x17()) bind GetBackOfferDataUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x18()) bind GetReceiptUseCase::class
    // The Extended bindings start here: tariff, user subscription, update, suspend reasons,
    // suspend, resume, back offer data and back offers. Most of them have a non-Extended
    // counterpart elsewhere in this module, as separate definitions.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x19()) bind GetExtendedTariffUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x20()) bind GetExtendedUserSubscriptionUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x21()) bind UpdateExtendedSubscriptionUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x22()) bind UpdateUserSubscriptionUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x23()) bind GetExtendedSubscriptionSuspendReasonsUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x24()) bind SuspendExtendedSubscriptionUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x25()) bind ResumeExtendedSubscriptionUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x26()) bind GetExtendedBackOfferDataUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x27()) bind GetExtendedBackOffersUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x28()) bind GetTariffUseCase::class
    // Among payment definitions, the container itself keeps only GetTariffsProvider; this use case
    // is rebuilt on every lookup.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x29()) bind TriggerAfterPaymentUpdatesUseCase::class
    // Setting an existing default payment method and adding a new default one are separate
    // definitions with separate closures.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x30()) bind SetDefaultPaymentMethodUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x31()) bind AddNewDefaultPaymentMethodUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x32()) bind GetUpdateMethodSavePriceUseCase::class
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x33()) bind PostBackOffersShownUseCase::class
    // A missing dependency inside any closure here surfaces as a Koin lookup failure when that
    // interface is first requested, not when paymentsModule is loaded.
    factory(definition = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x34()) bind GetTariffsAnalyticsUseCase::class
}
