/*
 * Registers domain use-case implementations with Koin, one builder method per feature area, and
 * each builder receives a Koin Module as an untyped receiver. Every registration follows the same
 * steps: create the generated closure that builds the instance, wrap it in a root-scope
 * BeanDefinition of kind Factory, wrap that in a FactoryInstanceFactory, hand it to
 * ModuleSupport.declareFactory, and bind the result to the use-case interface. The builders share
 * no state. Registrations inside one builder do not depend on their order, because each one is
 * keyed by a different implementation class.
 */
package app.koin.modules

import di.ModuleSupport
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import ru.evlarex.domain.koin.module.PopularModulePopularModuleLambdaInlinedFactoryOfDefaultClosure0x1
import ru.evlarex.domain.koin.module.ProfileModuleProfileModuleLambdaInlinedFactoryOfDefaultClosure0x1
import ru.evlarex.domain.koin.module.ProfilesModuleProfilesModuleLambdaInlinedFactoryOfDefaultClosure1x1
import ru.evlarex.domain.koin.module.ProfilesModuleProfilesModuleLambdaInlinedFactoryOfDefaultClosure1x2
import ru.evlarex.domain.koin.module.PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x1
import ru.evlarex.domain.koin.module.PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x2
import ru.evlarex.domain.koin.module.PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x3
import ru.evlarex.domain.koin.module.PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x1
import ru.evlarex.domain.koin.module.PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x2
import ru.evlarex.domain.koin.module.PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x3
import ru.evlarex.domain.koin.module.PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x4
import ru.evlarex.domain.koin.module.PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x5
import ru.evlarex.domain.koin.module.PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x6
import ru.evlarex.domain.koin.module.PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x7
import ru.evlarex.domain.koin.module.PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x8
import ru.evlarex.domain.popular.GetPopularSectionsUseCase
import ru.evlarex.domain.popular.GetPopularSectionsUseCaseImpl
import ru.evlarex.domain.profile.GetProfileDataUseCase
import ru.evlarex.domain.profile.usecaseimpl.GetProfileDataUseCaseImpl
import ru.evlarex.domain.profiles.GetPagedPublicProfileResponsesUseCase
import ru.evlarex.domain.profiles.GetPublicProfileUseCase
import ru.evlarex.domain.profiles.usecaseimpl.GetPagedPublicProfileResponsesUseCaseImpl
import ru.evlarex.domain.profiles.usecaseimpl.GetPublicProfileUseCaseImpl
import ru.evlarex.domain.promoblocks.GetFarDistantPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetFarDistantPromoBlockUseCaseImpl
import ru.evlarex.domain.promoblocks.GetSearchSpecialitiesPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetSearchSpecialitiesPromoBlockUseCaseImpl
import ru.evlarex.domain.promoblocks.GetSubscriptionDoctorsPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetSubscriptionDoctorsPromoBlockUseCaseImpl
import ru.evlarex.domain.promotions.GetHomePromotionsUseCase
import ru.evlarex.domain.promotions.GetHomePromotionsUseCaseImpl
import ru.evlarex.domain.promotions.GetHomeRecommendedPromotionsUseCase
import ru.evlarex.domain.promotions.GetHomeRecommendedPromotionsUseCaseImpl
import ru.evlarex.domain.promotions.GetPromotionUseCase
import ru.evlarex.domain.promotions.GetPromotionUseCaseImpl
import ru.evlarex.domain.promotions.GetPromotionsByParamsUseCase
import ru.evlarex.domain.promotions.GetPromotionsByParamsUseCaseImpl
import ru.evlarex.domain.promotions.GetPromotionsUseCase
import ru.evlarex.domain.promotions.GetPromotionsUseCaseImpl
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsUseCase
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsUseCaseImpl
import ru.evlarex.domain.promotions.search.SearchPromotionServicesPopularUseCase
import ru.evlarex.domain.promotions.search.SearchPromotionServicesPopularUseCaseImpl
import ru.evlarex.domain.promotions.search.SearchPromotionServicesUseCase
import ru.evlarex.domain.promotions.search.SearchPromotionServicesUseCaseImpl

// Module builders that register domain use cases (popular, profile, profiles,
// promo blocks, promotions) as Koin factories bound to their interfaces.
class DomainModuleInit : Function1<Any?, Any?> {

  /**
   * Adds exactly one definition to the receiver module. A consumer that asks Koin for
   * GetPopularSectionsUseCase is then served by the GetPopularSectionsUseCaseImpl definition
   * through the binding. The method returns Unit in an Any? slot, which matches the Any?-to-Any?
   * function shape the class declares.
   */
  private fun definePopularModule(receiver: Any?): Any? {
    // The receiver must be a Koin Module. A null receiver or any other type makes this cast throw,
    // and in that case nothing is registered.
    val module = receiver as Module
    // Koin calls this closure to construct the implementation. With a factory it runs again on
    // every resolution, not once.
    val definitionBody = PopularModulePopularModuleLambdaInlinedFactoryOfDefaultClosure0x1()
    // Every definition in this file uses the root scope qualifier. The definitions can therefore
    // be resolved from the root scope and do not need a custom scope.
    val scopeQualifier = ScopeRegistry.rootScopeQualifier
    // Factory kind means each get or inject gives a fresh instance. Nothing is cached, unlike a
    // single.
    val kind = Kind.Factory
    // The list starts empty. The interface is added afterwards by bind and is not listed up front.
    val secondaryTypes: List<KClass<*>> = emptyList()
    // The qualifier argument is null, so the definition is unnamed. Koin keys a definition by its
    // type, qualifier and scope. A second unqualified definition of GetPopularSectionsUseCaseImpl
    // in the root scope would produce the same key.
    val definition = BeanDefinition(scopeQualifier, GetPopularSectionsUseCaseImpl::class, null, definitionBody, kind, secondaryTypes)
    // FactoryInstanceFactory is the Koin instance factory that runs the definition body on every
    // request. It matches the Factory kind set on the definition.
    val factory = FactoryInstanceFactory(definition)
    // bind records GetPopularSectionsUseCase as a secondary type of the declared definition.
    // Without it, the use case could only be resolved by its Impl class.
    ModuleSupport.declareFactory(module, factory, module, factory, "<this>") bind GetPopularSectionsUseCase::class
    // No value is produced. The work happens as a side effect on the module.
    return Unit
  }

  /**
   * Same single-registration pattern as the popular builder, here for the profile data use case. A
   * request for GetProfileDataUseCase is served by a new GetProfileDataUseCaseImpl each time.
   */
  private fun defineProfileModule(receiver: Any?): Any? {
    val module = receiver as Module
    val definitionBody = ProfileModuleProfileModuleLambdaInlinedFactoryOfDefaultClosure0x1()
    val scopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes: List<KClass<*>> = emptyList()
    val definition = BeanDefinition(scopeQualifier, GetProfileDataUseCaseImpl::class, null, definitionBody, kind, secondaryTypes)
    val factory = FactoryInstanceFactory(definition)
    // bind exposes the implementation under the GetProfileDataUseCase interface.
    ModuleSupport.declareFactory(module, factory, module, factory, "<this>") bind GetProfileDataUseCase::class
    return Unit
  }

  /**
   * Registers two use cases. The root scope qualifier, the Factory kind and the empty
   * secondary-type list are created once and reused by both definitions.
   */
  private fun defineProfilesModule(receiver: Any?): Any? {
    val module = receiver as Module
    val definitionBody = ProfilesModuleProfilesModuleLambdaInlinedFactoryOfDefaultClosure1x1()
    val scopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes: List<KClass<*>> = emptyList()
    val definition = BeanDefinition(scopeQualifier, GetPublicProfileUseCaseImpl::class, null, definitionBody, kind, secondaryTypes)
    val factory = FactoryInstanceFactory(definition)
    // After this binding, GetPublicProfileUseCase resolves to GetPublicProfileUseCaseImpl.
    ModuleSupport.declareFactory(module, factory, module, factory, "<this>") bind GetPublicProfileUseCase::class
    // The second closure is a separate object. Each definition owns its own builder, even though
    // the other arguments are shared.
    val definitionBody1 = ProfilesModuleProfilesModuleLambdaInlinedFactoryOfDefaultClosure1x2()
    // This is a distinct primary type, so its key does not collide with the first definition in
    // this method.
    val definition1 = BeanDefinition(scopeQualifier, GetPagedPublicProfileResponsesUseCaseImpl::class, null, definitionBody1, kind, secondaryTypes)
    val factory1 = FactoryInstanceFactory(definition1)
    // Each binding is attached to the result of its own declareFactory call. The two interfaces
    // therefore stay mapped to different implementations.
    ModuleSupport.declareFactory(module, factory1, module, factory1, "<this>") bind GetPagedPublicProfileResponsesUseCase::class
    return Unit
  }

  /**
   * Registers three promo-block use cases with the same shared scope, kind and empty list. The
   * resulting mapping is subscription doctors, far distant and search specialities, each to its
   * Impl.
   */
  private fun definePromoBlocksModule(receiver: Any?): Any? {
    val module = receiver as Module
    val definitionBody = PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x1()
    val scopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes: List<KClass<*>> = emptyList()
    val definition = BeanDefinition(scopeQualifier, GetSubscriptionDoctorsPromoBlockUseCaseImpl::class, null, definitionBody, kind, secondaryTypes)
    val factory = FactoryInstanceFactory(definition)
    ModuleSupport.declareFactory(module, factory, module, factory, "<this>") bind GetSubscriptionDoctorsPromoBlockUseCase::class
    val definitionBody1 = PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x2()
    // Reuses the same empty secondaryTypes reference. bind works on the definition produced by
    // this declaration, not on the list variable itself.
    val definition1 = BeanDefinition(scopeQualifier, GetFarDistantPromoBlockUseCaseImpl::class, null, definitionBody1, kind, secondaryTypes)
    val factory1 = FactoryInstanceFactory(definition1)
    ModuleSupport.declareFactory(module, factory1, module, factory1, "<this>") bind GetFarDistantPromoBlockUseCase::class
    val definitionBody2 = PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x3()
    val definition2 = BeanDefinition(scopeQualifier, GetSearchSpecialitiesPromoBlockUseCaseImpl::class, null, definitionBody2, kind, secondaryTypes)
    val factory2 = FactoryInstanceFactory(definition2)
    // After this line the module holds three separate factory definitions for promo blocks.
    ModuleSupport.declareFactory(module, factory2, module, factory2, "<this>") bind GetSearchSpecialitiesPromoBlockUseCase::class
    return Unit
  }

  /**
   * Registers eight promotion use cases in the same way, each paired with its own closure, Impl
   * class and interface. The group covers a single promotion, lists, lists by parameters, paging,
   * two service searches, and two home-screen lists.
   */
  private fun definePromotionModule(receiver: Any?): Any? {
    val module = receiver as Module
    val definitionBody = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x1()
    // These three values are set once and passed to all eight BeanDefinition constructions below.
    val scopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes: List<KClass<*>> = emptyList()
    val definition = BeanDefinition(scopeQualifier, GetPromotionUseCaseImpl::class, null, definitionBody, kind, secondaryTypes)
    val factory = FactoryInstanceFactory(definition)
    ModuleSupport.declareFactory(module, factory, module, factory, "<this>") bind GetPromotionUseCase::class
    val definitionBody1 = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x2()
    val definition1 = BeanDefinition(scopeQualifier, GetPromotionsUseCaseImpl::class, null, definitionBody1, kind, secondaryTypes)
    val factory1 = FactoryInstanceFactory(definition1)
    ModuleSupport.declareFactory(module, factory1, module, factory1, "<this>") bind GetPromotionsUseCase::class
    val definitionBody2 = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x3()
    val definition2 = BeanDefinition(scopeQualifier, GetPromotionsByParamsUseCaseImpl::class, null, definitionBody2, kind, secondaryTypes)
    val factory2 = FactoryInstanceFactory(definition2)
    ModuleSupport.declareFactory(module, factory2, module, factory2, "<this>") bind GetPromotionsByParamsUseCase::class
    val definitionBody3 = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x4()
    // The paging use case is registered as a plain factory like the rest. Each caller gets a new
    // GetPagedPromotionsUseCaseImpl.
    val definition3 = BeanDefinition(scopeQualifier, GetPagedPromotionsUseCaseImpl::class, null, definitionBody3, kind, secondaryTypes)
    val factory3 = FactoryInstanceFactory(definition3)
    ModuleSupport.declareFactory(module, factory3, module, factory3, "<this>") bind GetPagedPromotionsUseCase::class
    val definitionBody4 = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x5()
    val definition4 = BeanDefinition(scopeQualifier, SearchPromotionServicesUseCaseImpl::class, null, definitionBody4, kind, secondaryTypes)
    val factory4 = FactoryInstanceFactory(definition4)
    // The plain and popular service-search use cases are separate interfaces with separate Impl
    // classes. They are bound independently and do not share an instance.
    ModuleSupport.declareFactory(module, factory4, module, factory4, "<this>") bind SearchPromotionServicesUseCase::class
    val definitionBody5 = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x6()
    val definition5 = BeanDefinition(scopeQualifier, SearchPromotionServicesPopularUseCaseImpl::class, null, definitionBody5, kind, secondaryTypes)
    val factory5 = FactoryInstanceFactory(definition5)
    ModuleSupport.declareFactory(module, factory5, module, factory5, "<this>") bind SearchPromotionServicesPopularUseCase::class
    val definitionBody6 = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x7()
    val definition6 = BeanDefinition(scopeQualifier, GetHomeRecommendedPromotionsUseCaseImpl::class, null, definitionBody6, kind, secondaryTypes)
    val factory6 = FactoryInstanceFactory(definition6)
    ModuleSupport.declareFactory(module, factory6, module, factory6, "<this>") bind GetHomeRecommendedPromotionsUseCase::class
    val definitionBody7 = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x8()
    val definition7 = BeanDefinition(scopeQualifier, GetHomePromotionsUseCaseImpl::class, null, definitionBody7, kind, secondaryTypes)
    val factory7 = FactoryInstanceFactory(definition7)
    // The last binding maps GetHomePromotionsUseCase. This completes the eight
    // interface-to-implementation registrations for promotions.
    ModuleSupport.declareFactory(module, factory7, module, factory7, "<this>") bind GetHomePromotionsUseCase::class
    // Ends the builder without a value, matching the other four builders.
    return Unit
  }
}
