/*
 * Registers the payments domain beans in a Koin Module: 34 factory definitions and 1 singleton
 * definition, all in the root scope with no named qualifier. Each bean follows the same path: a
 * creator closure is wrapped in a BeanDefinition for the implementation class, then in an instance
 * factory, then registered in the module, and finally bound to its interface so callers can
 * resolve it by that interface. Three registration styles appear: the addFactoryDefinition helper,
 * direct indexPrimaryType plus KoinDefinition, and the addDefinitionWithOptions helper.
 * Registration only records definitions; Koin runs each creator later, when an instance is first
 * requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin.modules

import helpers.KoinDefinitionHelpers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x1
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x10
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x11
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x12
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x13
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x14
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x15
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x16
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x17
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x18
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x19
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x2
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x20
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x21
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x22
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x23
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x24
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x25
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x26
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x27
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x28
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x29
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x3
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x30
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x31
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x32
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x33
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x34
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x4
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x5
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x6
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x7
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x8
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x9
import ru.evlarex.domain.koin.module.PaymentsModulePaymentsModuleLambdaInlinedSingleOfDefaultClosure34x1
import ru.evlarex.domain.payments.AddNewDefaultPaymentMethodUseCase
import ru.evlarex.domain.payments.AddNewDefaultPaymentMethodUseCaseImpl
import ru.evlarex.domain.payments.CheckTransactionStatusUseCase
import ru.evlarex.domain.payments.CheckTransactionStatusUseCaseImpl
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.GetBackOfferDataUseCaseImpl
import ru.evlarex.domain.payments.GetDefaultPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetDefaultPaymentMethodsUseCaseImpl
import ru.evlarex.domain.payments.GetExtendedBackOfferDataUseCase
import ru.evlarex.domain.payments.GetExtendedBackOfferDataUseCaseImpl
import ru.evlarex.domain.payments.GetExtendedBackOffersUseCase
import ru.evlarex.domain.payments.GetExtendedBackOffersUseCaseImpl
import ru.evlarex.domain.payments.GetExtendedSubscriptionSuspendReasonsUseCase
import ru.evlarex.domain.payments.GetExtendedSubscriptionSuspendReasonsUseCaseImpl
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedTariffUseCaseImpl
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.GetPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetPaymentMethodsUseCaseImpl
import ru.evlarex.domain.payments.GetReceiptUseCase
import ru.evlarex.domain.payments.GetReceiptUseCaseImpl
import ru.evlarex.domain.payments.GetSavedPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetSavedPaymentMethodsUseCaseImpl
import ru.evlarex.domain.payments.GetSubscriptionSuspendReasonsUseCase
import ru.evlarex.domain.payments.GetSubscriptionSuspendReasonsUseCaseImpl
import ru.evlarex.domain.payments.GetTariffUseCase
import ru.evlarex.domain.payments.GetTariffUseCaseImpl
import ru.evlarex.domain.payments.GetTariffsAnalyticsUseCase
import ru.evlarex.domain.payments.GetTariffsAnalyticsUseCaseImpl
import ru.evlarex.domain.payments.GetTariffsProvider
import ru.evlarex.domain.payments.GetTariffsProviderImpl
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetTariffsUseCaseImpl
import ru.evlarex.domain.payments.GetUpdateMethodSavePriceUseCase
import ru.evlarex.domain.payments.GetUpdateMethodSavePriceUseCaseImpl
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.GetUserTargetGroupUseCase
import ru.evlarex.domain.payments.GetUserTargetGroupUseCaseImpl
import ru.evlarex.domain.payments.LogAnalyticsTransactionStartUseCase
import ru.evlarex.domain.payments.LogAnalyticsTransactionStartUseCaseImpl
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCaseImpl
import ru.evlarex.domain.payments.PutBackOffersUseCase
import ru.evlarex.domain.payments.PutBackOffersUseCaseImpl
import ru.evlarex.domain.payments.ResumeExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.ResumeExtendedSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.ResumeSubscriptionsUseCase
import ru.evlarex.domain.payments.ResumeSubscriptionsUseCaseImpl
import ru.evlarex.domain.payments.ResumeUserSubscriptionUseCase
import ru.evlarex.domain.payments.ResumeUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.SetDefaultPaymentMethodUseCase
import ru.evlarex.domain.payments.SetDefaultPaymentMethodUseCaseImpl
import ru.evlarex.domain.payments.SetUserTargetGroupUseCase
import ru.evlarex.domain.payments.SetUserTargetGroupUseCaseImpl
import ru.evlarex.domain.payments.SubscribeUseCase
import ru.evlarex.domain.payments.SubscribeUseCaseImpl
import ru.evlarex.domain.payments.SuspendExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.SuspendExtendedSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.SuspendUserSubscriptionUseCase
import ru.evlarex.domain.payments.SuspendUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.SwitchSubscribeUseCase
import ru.evlarex.domain.payments.SwitchSubscribeUseCaseImpl
import ru.evlarex.domain.payments.TriggerAfterPaymentUpdatesUseCase
import ru.evlarex.domain.payments.TriggerAfterPaymentUpdatesUseCaseImpl
import ru.evlarex.domain.payments.UpdateExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.UpdateExtendedSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.UpdateUserSubscriptionUseCase
import ru.evlarex.domain.payments.UpdateUserSubscriptionUseCaseImpl
import kotlin.reflect.KClass

/**
 * Implements (Module) -> Unit, so an instance can be used anywhere a function over a Module is
 * expected; invoke is the only entry point and hands the module to the private declaration
 * routine.
 */
class DomainModuleInit : (Module) -> Unit {

    // Declares the payment-related Koin beans: each use case is built by its factory
    // definition, registered in the module and bound to its interface.
    private fun declarePaymentDefinitions(receiver: Any?): Any {
        // The receiver arrives typed as Any?, so it is cast back to Module; a non-Module value
        // would throw ClassCastException here, but invoke always passes a Module, so the cast
        // holds on that path.
        val module = receiver as Module
        // Every definition below uses the root scope qualifier, so each bean can be resolved from
        // the root scope without opening a named scope first.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // Shared by the 34 factory definitions; the singleton definition uses its own
        // Kind.Singleton further down, and a definition's kind must agree with the instance
        // factory that wraps it.
        val factoryKind = Kind.Factory
        // Starts each definition with no extra types; the interface each bean is reachable by is
        // added afterwards by bind, not listed here.
        val secondaryTypes = emptyList<KClass<*>>()

        // Each creator is the function Koin calls to build the instance when one is requested.
        // Creators do not run during registration, so the order of the blocks below places no
        // constraint on which beans depend on which.
        val userSubscriptionCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x1()
        // Arguments in order: scope qualifier, primary (implementation) type, null for no named
        // qualifier, creator, kind, secondary types. With a null qualifier, the lookup key is the
        // type plus the root scope, so only one unnamed definition per type can occupy that key.
        val userSubscriptionDefinition = BeanDefinition(rootQualifier, GetUserSubscriptionUseCaseImpl::class, null, userSubscriptionCreator, factoryKind, secondaryTypes)
        // A FactoryInstanceFactory runs the creator on every resolution, so each injection of this
        // use case gets a new GetUserSubscriptionUseCaseImpl, and nothing is cached between calls.
        val userSubscriptionFactory = FactoryInstanceFactory(userSubscriptionDefinition)
        // The helper's result is extended with bind, which adds a second lookup key, for the
        // interface, that points to the same factory. For example, a
        // get<GetUserSubscriptionUseCase>() call then finds this factory and returns a new
        // GetUserSubscriptionUseCaseImpl.
        KoinDefinitionHelpers.addFactoryDefinition(module, userSubscriptionFactory, module, userSubscriptionFactory, "<this>")
            .bind(GetUserSubscriptionUseCase::class)

        // Same shape as the block above but for the suspend use case. Its interface is a different
        // type from SuspendExtendedSubscriptionUseCase, registered later, so the two interface
        // keys never collide.
        val suspendUserSubscriptionCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x2()
        val suspendUserSubscriptionDefinition = BeanDefinition(rootQualifier, SuspendUserSubscriptionUseCaseImpl::class, null, suspendUserSubscriptionCreator, factoryKind, secondaryTypes)
        val suspendUserSubscriptionFactory = FactoryInstanceFactory(suspendUserSubscriptionDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, suspendUserSubscriptionFactory, module, suspendUserSubscriptionFactory, "<this>")
            .bind(SuspendUserSubscriptionUseCase::class)

        // This definition is for the plain suspend reasons;
        // GetExtendedSubscriptionSuspendReasonsUseCase is a separate type with its own definition
        // further down, so binding both under the root scope yields two distinct keys.
        val suspendReasonsCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x3()
        val suspendReasonsDefinition = BeanDefinition(rootQualifier, GetSubscriptionSuspendReasonsUseCaseImpl::class, null, suspendReasonsCreator, factoryKind, secondaryTypes)
        val suspendReasonsFactory = FactoryInstanceFactory(suspendReasonsDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, suspendReasonsFactory, module, suspendReasonsFactory, "<this>")
            .bind(GetSubscriptionSuspendReasonsUseCase::class)

        // GetTariffsUseCase and GetTariffUseCase, bound much later, differ only by one letter.
        // They are separate keys, so a change to one definition never affects resolution of the
        // other.
        val tariffsCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x4()
        val tariffsDefinition = BeanDefinition(rootQualifier, GetTariffsUseCaseImpl::class, null, tariffsCreator, factoryKind, secondaryTypes)
        val tariffsFactory = FactoryInstanceFactory(tariffsDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, tariffsFactory, module, tariffsFactory, "<this>")
            .bind(GetTariffsUseCase::class)

        // The only singleton in this module: its creator comes from the single-definition closure
        // rather than from one of the numbered factory closures.
        val tariffsProviderCreator = PaymentsModulePaymentsModuleLambdaInlinedSingleOfDefaultClosure34x1()
        // Kind.Singleton must accompany SingleInstanceFactory below. If the kind is changed
        // without changing the factory class, the definition's recorded kind and its actual
        // caching behaviour disagree.
        val singletonKind = Kind.Singleton
        // Built with the same root qualifier, null name and empty secondary types as the
        // factories; only the kind and the creator differ.
        val tariffsProviderDefinition = BeanDefinition(rootQualifier, GetTariffsProviderImpl::class, null, tariffsProviderCreator, singletonKind, secondaryTypes)
        // SingleInstanceFactory keeps the first instance it creates and returns it on every later
        // request, so all resolutions of GetTariffsProvider share one GetTariffsProviderImpl. The
        // instance is built on first request, since no created-at-start option is set here.
        val tariffsProviderFactory = SingleInstanceFactory(tariffsProviderDefinition)
        // Records the factory under the implementation's own key (type, no qualifier, root scope),
        // so a request for GetTariffsProviderImpl itself also resolves; this has to happen before
        // the interface binding below.
        module.indexPrimaryType(tariffsProviderFactory)
        // KoinDefinition pairs the module with the factory; bind needs this pair so that it can
        // store the interface mapping in the same module.
        val tariffsProviderKoinDefinition = KoinDefinition(module, tariffsProviderFactory)
        // After this line, both GetTariffsProviderImpl and GetTariffsProvider map to the one
        // SingleInstanceFactory. Any factory bean that asks for either type therefore receives the
        // shared instance while still being created anew itself.
        tariffsProviderKoinDefinition.bind(GetTariffsProvider::class)

        // Resumes the helper-based factory pattern. Saved, default and plain payment-method
        // lookups are three separate implementation and interface pairs, each with its own keys.
        val savedPaymentMethodsCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x5()
        val savedPaymentMethodsDefinition = BeanDefinition(rootQualifier, GetSavedPaymentMethodsUseCaseImpl::class, null, savedPaymentMethodsCreator, factoryKind, secondaryTypes)
        val savedPaymentMethodsFactory = FactoryInstanceFactory(savedPaymentMethodsDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, savedPaymentMethodsFactory, module, savedPaymentMethodsFactory, "<this>")
            .bind(GetSavedPaymentMethodsUseCase::class)

        // Registered with kind Factory like its neighbours, so each resolution of
        // GetDefaultPaymentMethodsUseCase builds a new GetDefaultPaymentMethodsUseCaseImpl.
        val defaultPaymentMethodsCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x6()
        val defaultPaymentMethodsDefinition = BeanDefinition(rootQualifier, GetDefaultPaymentMethodsUseCaseImpl::class, null, defaultPaymentMethodsCreator, factoryKind, secondaryTypes)
        val defaultPaymentMethodsFactory = FactoryInstanceFactory(defaultPaymentMethodsDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, defaultPaymentMethodsFactory, module, defaultPaymentMethodsFactory, "<this>")
            .bind(GetDefaultPaymentMethodsUseCase::class)

        // The last of the three payment-method definitions. Its interface GetPaymentMethodsUseCase
        // is distinct from the saved and default variants above.
        val paymentMethodsCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x7()
        val paymentMethodsDefinition = BeanDefinition(rootQualifier, GetPaymentMethodsUseCaseImpl::class, null, paymentMethodsCreator, factoryKind, secondaryTypes)
        val paymentMethodsFactory = FactoryInstanceFactory(paymentMethodsDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, paymentMethodsFactory, module, paymentMethodsFactory, "<this>")
            .bind(GetPaymentMethodsUseCase::class)

        // Subscribe and SwitchSubscribe, in the next block, are separate definitions; neither is
        // bound to the other's interface, so each interface resolves only to its own
        // implementation.
        val subscribeCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x8()
        val subscribeDefinition = BeanDefinition(rootQualifier, SubscribeUseCaseImpl::class, null, subscribeCreator, factoryKind, secondaryTypes)
        val subscribeFactory = FactoryInstanceFactory(subscribeDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, subscribeFactory, module, subscribeFactory, "<this>")
            .bind(SubscribeUseCase::class)

        // Uses the ninth factory closure. The closure number rises by one per factory block, from
        // 1 to 34, and the singleton's closure is numbered separately.
        val switchSubscribeCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x9()
        val switchSubscribeDefinition = BeanDefinition(rootQualifier, SwitchSubscribeUseCaseImpl::class, null, switchSubscribeCreator, factoryKind, secondaryTypes)
        val switchSubscribeFactory = FactoryInstanceFactory(switchSubscribeDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, switchSubscribeFactory, module, switchSubscribeFactory, "<this>")
            .bind(SwitchSubscribeUseCase::class)

        // Resume for a single user subscription; ResumeSubscriptionsUseCase in the next block and
        // ResumeExtendedSubscriptionUseCase later are further distinct types with their own keys.
        val resumeUserSubscriptionCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x10()
        val resumeUserSubscriptionDefinition = BeanDefinition(rootQualifier, ResumeUserSubscriptionUseCaseImpl::class, null, resumeUserSubscriptionCreator, factoryKind, secondaryTypes)
        val resumeUserSubscriptionFactory = FactoryInstanceFactory(resumeUserSubscriptionDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, resumeUserSubscriptionFactory, module, resumeUserSubscriptionFactory, "<this>")
            .bind(ResumeUserSubscriptionUseCase::class)

        // Another per-request factory. Because no qualifier is given, asking for
        // ResumeSubscriptionsUseCase under a named qualifier would not match this definition.
        val resumeSubscriptionsCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x11()
        val resumeSubscriptionsDefinition = BeanDefinition(rootQualifier, ResumeSubscriptionsUseCaseImpl::class, null, resumeSubscriptionsCreator, factoryKind, secondaryTypes)
        val resumeSubscriptionsFactory = FactoryInstanceFactory(resumeSubscriptionsDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, resumeSubscriptionsFactory, module, resumeSubscriptionsFactory, "<this>")
            .bind(ResumeSubscriptionsUseCase::class)

        // Registered the same way as the other helper-based factories; the creator for
        // CheckTransactionStatusUseCaseImpl is the twelfth closure.
        val checkTransactionStatusCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x12()
        val checkTransactionStatusDefinition = BeanDefinition(rootQualifier, CheckTransactionStatusUseCaseImpl::class, null, checkTransactionStatusCreator, factoryKind, secondaryTypes)
        val checkTransactionStatusFactory = FactoryInstanceFactory(checkTransactionStatusDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, checkTransactionStatusFactory, module, checkTransactionStatusFactory, "<this>")
            .bind(CheckTransactionStatusUseCase::class)

        // The setter and the getter for the user target group, in the next block, are separate
        // factories, so they never share an instance through Koin. Any shared state between them
        // has to live in dependencies their creators resolve.
        val setUserTargetGroupCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x13()
        val setUserTargetGroupDefinition = BeanDefinition(rootQualifier, SetUserTargetGroupUseCaseImpl::class, null, setUserTargetGroupCreator, factoryKind, secondaryTypes)
        val setUserTargetGroupFactory = FactoryInstanceFactory(setUserTargetGroupDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, setUserTargetGroupFactory, module, setUserTargetGroupFactory, "<this>")
            .bind(SetUserTargetGroupUseCase::class)

        // The getter side of the target-group pair, resolved through GetUserTargetGroupUseCase
        // after bind.
        val userTargetGroupCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x14()
        val userTargetGroupDefinition = BeanDefinition(rootQualifier, GetUserTargetGroupUseCaseImpl::class, null, userTargetGroupCreator, factoryKind, secondaryTypes)
        val userTargetGroupFactory = FactoryInstanceFactory(userTargetGroupDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, userTargetGroupFactory, module, userTargetGroupFactory, "<this>")
            .bind(GetUserTargetGroupUseCase::class)

        // The final block using addFactoryDefinition; from here on, the definitions switch to
        // direct indexing and then to the options helper.
        val logTransactionStartCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x15()
        val logTransactionStartDefinition = BeanDefinition(rootQualifier, LogAnalyticsTransactionStartUseCaseImpl::class, null, logTransactionStartCreator, factoryKind, secondaryTypes)
        val logTransactionStartFactory = FactoryInstanceFactory(logTransactionStartDefinition)
        KoinDefinitionHelpers.addFactoryDefinition(module, logTransactionStartFactory, module, logTransactionStartFactory, "<this>")
            .bind(LogAnalyticsTransactionStartUseCase::class)

        // This block and the next five register the definition by hand instead of through
        // addFactoryDefinition: index the primary type, wrap the factory, apply options, then
        // bind.
        val putBackOffersCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x16()
        val putBackOffersDefinition = BeanDefinition(rootQualifier, PutBackOffersUseCaseImpl::class, null, putBackOffersCreator, factoryKind, secondaryTypes)
        val putBackOffersFactory = FactoryInstanceFactory(putBackOffersDefinition)
        // Stores the factory under PutBackOffersUseCaseImpl's own key before any interface mapping
        // exists, so the implementation type is resolvable too.
        module.indexPrimaryType(putBackOffersFactory)
        // Wraps module and factory so that onOptions and bind can act on this definition.
        val putBackOffersKoinDefinition = KoinDefinition(module, putBackOffersFactory)
        // Passing null supplies no option block, so the definition keeps the root scope, null
        // qualifier and Factory kind it was built with.
        putBackOffersKoinDefinition.onOptions(null)
        // Adds PutBackOffersUseCase as a second key for the same factory; both keys now create a
        // new instance per request.
        putBackOffersKoinDefinition.bind(PutBackOffersUseCase::class)

        // Same four hand-written registration steps as the put-back-offers block, applied to
        // GetBackOfferDataUseCaseImpl.
        val backOfferDataCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x17()
        val backOfferDataDefinition = BeanDefinition(rootQualifier, GetBackOfferDataUseCaseImpl::class, null, backOfferDataCreator, factoryKind, secondaryTypes)
        val backOfferDataFactory = FactoryInstanceFactory(backOfferDataDefinition)
        // Indexing by primary type must come before bind here, mirroring the order in every
        // hand-written block.
        module.indexPrimaryType(backOfferDataFactory)
        val backOfferDataKoinDefinition = KoinDefinition(module, backOfferDataFactory)
        backOfferDataKoinDefinition.onOptions(null)
        backOfferDataKoinDefinition.bind(GetBackOfferDataUseCase::class)

        // Receipt lookup, registered by hand and bound to GetReceiptUseCase; with no options, it
        // stays a per-request factory.
        val receiptCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x18()
        val receiptDefinition = BeanDefinition(rootQualifier, GetReceiptUseCaseImpl::class, null, receiptCreator, factoryKind, secondaryTypes)
        val receiptFactory = FactoryInstanceFactory(receiptDefinition)
        module.indexPrimaryType(receiptFactory)
        val receiptKoinDefinition = KoinDefinition(module, receiptFactory)
        receiptKoinDefinition.onOptions(null)
        receiptKoinDefinition.bind(GetReceiptUseCase::class)

        // The extended-tariff use case is registered separately from GetTariffUseCase, which is
        // defined later, so the two resolve independently.
        val extendedTariffCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x19()
        val extendedTariffDefinition = BeanDefinition(rootQualifier, GetExtendedTariffUseCaseImpl::class, null, extendedTariffCreator, factoryKind, secondaryTypes)
        val extendedTariffFactory = FactoryInstanceFactory(extendedTariffDefinition)
        module.indexPrimaryType(extendedTariffFactory)
        val extendedTariffKoinDefinition = KoinDefinition(module, extendedTariffFactory)
        extendedTariffKoinDefinition.onOptions(null)
        extendedTariffKoinDefinition.bind(GetExtendedTariffUseCase::class)

        // The extended user-subscription getter; GetUserSubscriptionUseCase at the top of this
        // method is a different key.
        val extendedUserSubscriptionCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x20()
        val extendedUserSubscriptionDefinition = BeanDefinition(rootQualifier, GetExtendedUserSubscriptionUseCaseImpl::class, null, extendedUserSubscriptionCreator, factoryKind, secondaryTypes)
        val extendedUserSubscriptionFactory = FactoryInstanceFactory(extendedUserSubscriptionDefinition)
        module.indexPrimaryType(extendedUserSubscriptionFactory)
        val extendedUserSubscriptionKoinDefinition = KoinDefinition(module, extendedUserSubscriptionFactory)
        extendedUserSubscriptionKoinDefinition.onOptions(null)
        extendedUserSubscriptionKoinDefinition.bind(GetExtendedUserSubscriptionUseCase::class)

        // The last hand-registered definition. Everything after this line goes through
        // KoinDefinitionHelpers.createFactory and addDefinitionWithOptions instead.
        val updateExtendedSubscriptionCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x21()
        val updateExtendedSubscriptionDefinition = BeanDefinition(rootQualifier, UpdateExtendedSubscriptionUseCaseImpl::class, null, updateExtendedSubscriptionCreator, factoryKind, secondaryTypes)
        val updateExtendedSubscriptionFactory = FactoryInstanceFactory(updateExtendedSubscriptionDefinition)
        module.indexPrimaryType(updateExtendedSubscriptionFactory)
        val updateExtendedSubscriptionKoinDefinition = KoinDefinition(module, updateExtendedSubscriptionFactory)
        updateExtendedSubscriptionKoinDefinition.onOptions(null)
        updateExtendedSubscriptionKoinDefinition.bind(UpdateExtendedSubscriptionUseCase::class)

        // From here on, building the definition, creating the factory and registering it are
        // nested into one expression. The null passed as the last helper argument is its options
        // value, and the helper's return value is what bind extends.
        val updateUserSubscriptionCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x22()
        // The inner createFactory call receives the BeanDefinition and the module. The outer call
        // receives the module, that factory and the null options, and its result is then bound to
        // UpdateUserSubscriptionUseCase.
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(rootQualifier, UpdateUserSubscriptionUseCaseImpl::class, null, updateUserSubscriptionCreator, factoryKind, secondaryTypes),
                module
            ),
            null
        ).bind(UpdateUserSubscriptionUseCase::class)

        // Reads ScopeRegistry.rootScopeQualifier directly and passes a fresh emptyList(), which
        // give the same qualifier and the same empty type list as the rootQualifier and
        // secondaryTypes locals used above.
        val extendedSuspendReasonsCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x23()
        // Binds the extended suspend-reasons interface; its key differs from
        // GetSubscriptionSuspendReasonsUseCase, registered earlier, so both definitions coexist.
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, GetExtendedSubscriptionSuspendReasonsUseCaseImpl::class, null, extendedSuspendReasonsCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(GetExtendedSubscriptionSuspendReasonsUseCase::class)

        // Extended counterpart of the suspend definition near the top of the method, with its own
        // implementation, interface and closure number 24.
        val suspendExtendedSubscriptionCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x24()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, SuspendExtendedSubscriptionUseCaseImpl::class, null, suspendExtendedSubscriptionCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(SuspendExtendedSubscriptionUseCase::class)

        // Extended resume definition. It joins ResumeUserSubscriptionUseCase and
        // ResumeSubscriptionsUseCase as a third, independent resume key.
        val resumeExtendedSubscriptionCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x25()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, ResumeExtendedSubscriptionUseCaseImpl::class, null, resumeExtendedSubscriptionCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(ResumeExtendedSubscriptionUseCase::class)

        // Extended back-offer data; GetBackOfferDataUseCase, registered by hand earlier, stays a
        // separate definition.
        val extendedBackOfferDataCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x26()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, GetExtendedBackOfferDataUseCaseImpl::class, null, extendedBackOfferDataCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(GetExtendedBackOfferDataUseCase::class)

        // Plural extended back offers, bound to GetExtendedBackOffersUseCase; it is not to be
        // confused with GetExtendedBackOfferDataUseCase from the previous block.
        val extendedBackOffersCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x27()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, GetExtendedBackOffersUseCaseImpl::class, null, extendedBackOffersCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(GetExtendedBackOffersUseCase::class)

        // Singular tariff lookup. GetTariffsUseCase, registered earlier, is plural and is a
        // different key.
        val tariffCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x28()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, GetTariffUseCaseImpl::class, null, tariffCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(GetTariffUseCase::class)

        // Registered as a factory like the rest, so every resolution of
        // TriggerAfterPaymentUpdatesUseCase builds a new TriggerAfterPaymentUpdatesUseCaseImpl.
        val triggerAfterPaymentUpdatesCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x29()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, TriggerAfterPaymentUpdatesUseCaseImpl::class, null, triggerAfterPaymentUpdatesCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(TriggerAfterPaymentUpdatesUseCase::class)

        // Setting an existing default payment method; adding a new default method is the separate
        // definition in the next block.
        val setDefaultPaymentMethodCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x30()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, SetDefaultPaymentMethodUseCaseImpl::class, null, setDefaultPaymentMethodCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(SetDefaultPaymentMethodUseCase::class)

        // Uses the thirty-first closure; the implementation and interface pair is
        // AddNewDefaultPaymentMethodUseCaseImpl and AddNewDefaultPaymentMethodUseCase.
        val addNewDefaultPaymentMethodCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x31()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, AddNewDefaultPaymentMethodUseCaseImpl::class, null, addNewDefaultPaymentMethodCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(AddNewDefaultPaymentMethodUseCase::class)

        // Registered under the options helper with null options, as with its neighbours, and bound
        // to GetUpdateMethodSavePriceUseCase.
        val updateMethodSavePriceCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x32()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, GetUpdateMethodSavePriceUseCaseImpl::class, null, updateMethodSavePriceCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(GetUpdateMethodSavePriceUseCase::class)

        // Distinct from PutBackOffersUseCase: the two are different interfaces with different
        // implementations and separate factories.
        val postBackOffersShownCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x33()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, PostBackOffersShownUseCaseImpl::class, null, postBackOffersShownCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(PostBackOffersShownUseCase::class)

        // The last definition, using closure 34; after it, the module holds 35 definitions in
        // total, each bound to one interface.
        val tariffsAnalyticsCreator = PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x34()
        KoinDefinitionHelpers.addDefinitionWithOptions(
            module,
            KoinDefinitionHelpers.createFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, GetTariffsAnalyticsUseCaseImpl::class, null, tariffsAnalyticsCreator, factoryKind, emptyList()),
                module
            ),
            null
        ).bind(GetTariffsAnalyticsUseCase::class)

        // Returned only to satisfy the declared Any return type; invoke discards the value.
        return Unit
    }

    /**
     * Each call runs the full declaration routine against the given module. Calling it twice on
     * the same module would register every type under the same keys again.
     */
    override fun invoke(p1: Module) {
        // Passes the module through as Any?; the routine casts it back before use.
        declarePaymentDefinitions(p1)
    }
}
