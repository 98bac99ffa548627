/*
 * Fills a Koin Module with eleven factory definitions for auth-related use cases, each bound to
 * its interface. The invoke entry point takes an untyped receiver, casts it to Module and runs one
 * registration routine. That routine builds a BeanDefinition for each implementation, wraps it in
 * a FactoryInstanceFactory, indexes it in the module and then binds the interface type. Ten
 * definitions get their instance-building closure from a dedicated closure class and are indexed
 * through Utils2.indexFactory. The AuthUseCaseImpl definition instead uses MergedDefinitions(7)
 * and indexes itself on the module directly.
 */
package app.banners

import app.koin.ActionsFactoryLambda as MergedDefinitions
import app.di2.Utils2
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import ru.evlarex.domain.auth.AuthAnalyticsUseCase
import ru.evlarex.domain.auth.AuthAnalyticsUseCaseImpl
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.domain.auth.AuthRequestOtpUseCaseImpl
import ru.evlarex.domain.auth.AuthUseCase
import ru.evlarex.domain.auth.AuthUseCaseImpl
import ru.evlarex.domain.auth.GetPhoneMaskByCountryCodeUseCase
import ru.evlarex.domain.auth.GetPhoneMaskByCountryCodeUseCaseImpl
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCase
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCaseImpl
import ru.evlarex.domain.auth.GetPopularPhoneMasksUseCase
import ru.evlarex.domain.auth.GetPopularPhoneMasksUseCaseImpl
import ru.evlarex.domain.auth.LoginAnalyticsDelegate
import ru.evlarex.domain.auth.LoginAnalyticsDelegateImpl
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.auth.LoginUseCaseImpl
import ru.evlarex.domain.auth.LogoutUseCase
import ru.evlarex.domain.auth.LogoutUseCaseImpl
import ru.evlarex.domain.auth.SearchPhoneMasksUseCase
import ru.evlarex.domain.auth.SearchPhoneMasksUseCaseImpl
import ru.evlarex.domain.auth.SendPushTokenUseCase
import ru.evlarex.domain.auth.SendPushTokenUseCaseImpl
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x1
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x10
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x2
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x3
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x4
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x5
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x6
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x7
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x8
import ru.evlarex.domain.koin.module.AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x9

// Koin module body for the auth use cases; `selector` picks which module body runs.
public class AuthModuleDefinition(public val selector: Int) : (Any?) -> Any? {
  /**
   * Every call passes the receiver unchanged to registerAuthFactories and returns that routine's
   * Unit result.
   */
  override fun invoke(p1: Any?): Any? = registerAuthFactories(p1)

  // Registers every auth use case as a factory bound to its interface.
  private fun registerAuthFactories(receiver: Any?): Any? {
    // The receiver must be the Koin Module being built; a null or any other type makes this cast
    // throw before anything is registered.
    val module = receiver as Module
    // Shared by all eleven definitions, so each one is registered in the root scope rather than in
    // a named scope.
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    // Factory kind makes Koin build a new instance on each lookup instead of caching one, which
    // matches wrapping every definition in a FactoryInstanceFactory below.
    val kind = Kind.Factory
    // Every definition starts with no secondary types; the interface is added later by bind, so
    // lookup by interface works only once that step has run.
    val secondaryTypes = emptyList<KClass<*>>()

    // The implementation class is the primary type, and the null qualifier leaves the definition
    // unnamed. The closure object is the callback Koin invokes to build the instance on each
    // lookup.
    val logoutDefinition = BeanDefinition(
      rootQualifier, LogoutUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x1(), kind, secondaryTypes
    )
    val logoutFactory = FactoryInstanceFactory(logoutDefinition)
    // indexFactory receives the module and the factory twice, plus a receiver label; bind attaches
    // LogoutUseCase to its result, so requests for that interface are served by this factory.
    Utils2.indexFactory(module, logoutFactory, module, logoutFactory, "<this>") bind LogoutUseCase::class

    // Each block from here repeats the same three steps, changing only the implementation class,
    // the closure object and the bound interface. A new use case needs all three swapped
    // consistently.
    val loginDefinition = BeanDefinition(
      rootQualifier, LoginUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x2(), kind, secondaryTypes
    )
    val loginFactory = FactoryInstanceFactory(loginDefinition)
    Utils2.indexFactory(module, loginFactory, module, loginFactory, "<this>") bind LoginUseCase::class

    val sendPushTokenDefinition = BeanDefinition(
      rootQualifier, SendPushTokenUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x3(), kind, secondaryTypes
    )
    val sendPushTokenFactory = FactoryInstanceFactory(sendPushTokenDefinition)
    Utils2.indexFactory(module, sendPushTokenFactory, module, sendPushTokenFactory, "<this>") bind
        SendPushTokenUseCase::class

    val loginAnalyticsDefinition = BeanDefinition(
      rootQualifier, LoginAnalyticsDelegateImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x4(), kind, secondaryTypes
    )
    val loginAnalyticsFactory = FactoryInstanceFactory(loginAnalyticsDefinition)
    Utils2.indexFactory(module, loginAnalyticsFactory, module, loginAnalyticsFactory, "<this>") bind
        LoginAnalyticsDelegate::class

    val authRequestOtpDefinition = BeanDefinition(
      rootQualifier, AuthRequestOtpUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x5(), kind, secondaryTypes
    )
    val authRequestOtpFactory = FactoryInstanceFactory(authRequestOtpDefinition)
    Utils2.indexFactory(module, authRequestOtpFactory, module, authRequestOtpFactory, "<this>") bind
        AuthRequestOtpUseCase::class

    val updateMasksDefinition = BeanDefinition(
      rootQualifier, GetPhoneMasksAndUpdateInMemoryDatabaseUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x6(), kind, secondaryTypes
    )
    val updateMasksFactory = FactoryInstanceFactory(updateMasksDefinition)
    Utils2.indexFactory(module, updateMasksFactory, module, updateMasksFactory, "<this>") bind
        GetPhoneMasksAndUpdateInMemoryDatabaseUseCase::class

    val maskByCountryDefinition = BeanDefinition(
      rootQualifier, GetPhoneMaskByCountryCodeUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x7(), kind, secondaryTypes
    )
    val maskByCountryFactory = FactoryInstanceFactory(maskByCountryDefinition)
    Utils2.indexFactory(module, maskByCountryFactory, module, maskByCountryFactory, "<this>") bind
        GetPhoneMaskByCountryCodeUseCase::class

    val searchMasksDefinition = BeanDefinition(
      rootQualifier, SearchPhoneMasksUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x8(), kind, secondaryTypes
    )
    val searchMasksFactory = FactoryInstanceFactory(searchMasksDefinition)
    Utils2.indexFactory(module, searchMasksFactory, module, searchMasksFactory, "<this>") bind
        SearchPhoneMasksUseCase::class

    val popularMasksDefinition = BeanDefinition(
      rootQualifier, GetPopularPhoneMasksUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x9(), kind, secondaryTypes
    )
    val popularMasksFactory = FactoryInstanceFactory(popularMasksDefinition)
    Utils2.indexFactory(module, popularMasksFactory, module, popularMasksFactory, "<this>") bind
        GetPopularPhoneMasksUseCase::class

    val authAnalyticsDefinition = BeanDefinition(
      rootQualifier, AuthAnalyticsUseCaseImpl::class, null,
      AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x10(), kind, secondaryTypes
    )
    val authAnalyticsFactory = FactoryInstanceFactory(authAnalyticsDefinition)
    Utils2.indexFactory(module, authAnalyticsFactory, module, authAnalyticsFactory, "<this>") bind
        AuthAnalyticsUseCase::class

    // Unlike the ten blocks above, the instance callback here is a MergedDefinitions instance
    // built with 7 rather than a dedicated closure class.
    val authUseCaseDefinition = BeanDefinition(
      rootQualifier, AuthUseCaseImpl::class, null, MergedDefinitions(7), kind, secondaryTypes
    )
    val authUseCaseFactory = FactoryInstanceFactory(authUseCaseDefinition)
    // The primary type is indexed directly on the module here instead of through
    // Utils2.indexFactory, registering the factory under AuthUseCaseImpl.
    module.indexPrimaryType(authUseCaseFactory)
    // Wrapping the module and the factory in a KoinDefinition gives bind something to add
    // AuthUseCase to; the returned definition is not kept.
    KoinDefinition(module, authUseCaseFactory) bind AuthUseCase::class
    // Unit satisfies the (Any?) -> Any? signature; the registration's only effect is what it added
    // to the module.
    return Unit
  }
}
