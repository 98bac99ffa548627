/*
 * Registers Koin definitions in the root scope for the service and session use cases, plus a
 * session manager, on the module passed to invoke. invoke runs the services helper and then the
 * session helper on the same Module. Each helper builds a BeanDefinition around a closure, wraps
 * it in an instance factory, hands that to a declare helper, and for the use cases binds the
 * interface. Within each helper, the factory kind and the empty secondary-type list are built once
 * and shared by every factory definition. SessionManager is the only singleton here.
 */
package app.koin.modules

import definitions.DefinitionHelpers
import app.koin.ActionsFactoryLambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import registration.SingleHelpers
import ru.evlarex.domain.koin.module.ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x1
import ru.evlarex.domain.koin.module.ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x2
import ru.evlarex.domain.koin.module.ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x3
import ru.evlarex.domain.koin.module.ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x4
import ru.evlarex.domain.koin.module.SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x1
import ru.evlarex.domain.koin.module.SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x2
import ru.evlarex.domain.services.FetchServicesUseCase
import ru.evlarex.domain.services.FetchServicesUseCaseImpl
import ru.evlarex.domain.services.FetchServicesWithPromoUseCase
import ru.evlarex.domain.services.GetNestedServicesUseCase
import ru.evlarex.domain.services.GetServicePrepareInfoUseCase
import ru.evlarex.domain.services.usecaseimpl.FetchServicesWithPromoUseCaseImpl
import ru.evlarex.domain.services.usecaseimpl.GetNestedServicesUseCaseImpl
import ru.evlarex.domain.services.usecaseimpl.GetServicePrepareInfoUseCaseImpl
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.session.GetSessionUseCaseImpl
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.session.UpdateSessionUseCase
import ru.evlarex.domain.session.UpdateSessionUseCaseImpl
import kotlin.reflect.KClass

// Registers the Koin definitions for the domain layer.
class DomainModuleInit : Function1<Module, Unit> {

        // Service use cases, each a factory bound to its interface.
        private fun declareServicesModule(o: Any?): Any {
                // The cast throws ClassCastException for any argument that is not a Module. invoke
                // always passes its own Module, so the Any? parameter only widens the declared
                // type.
                val module = o as Module
                val closure1 = ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x1()
                // With the root scope qualifier, each definition can be resolved from the root
                // scope rather than only from a named child scope.
                val rootScope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                // The list starts empty for every definition. The bind calls below add each
                // interface afterwards, so a lookup by interface type finds the matching
                // implementation.
                val secondaryTypes = emptyList<KClass<*>>()
                // The null qualifier keys this definition by its type alone. The closure is what
                // Koin calls to build a FetchServicesUseCaseImpl when one is requested.
                val definition = BeanDefinition(rootScope, FetchServicesUseCaseImpl::class, null, closure1, kind, secondaryTypes)
                // A factory instance factory builds a fresh object on every resolution, so callers
                // never share a use case instance.
                val factory = FactoryInstanceFactory(definition)
                // Without this bind, the definition could be resolved only as
                // FetchServicesUseCaseImpl. Injecting FetchServicesUseCase would then fail.
                DefinitionHelpers.declareFactory(module, factory, module, factory, "<this>") bind FetchServicesUseCase::class
                val closure2 = ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x2()
                val definition1 = BeanDefinition(rootScope, FetchServicesWithPromoUseCaseImpl::class, null, closure2, kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                DefinitionHelpers.declareFactory(module, factory1, module, factory1, "<this>") bind FetchServicesWithPromoUseCase::class
                val closure3 = ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x3()
                val definition2 = BeanDefinition(rootScope, GetNestedServicesUseCaseImpl::class, null, closure3, kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                DefinitionHelpers.declareFactory(module, factory2, module, factory2, "<this>") bind GetNestedServicesUseCase::class
                val closure4 = ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x4()
                val definition3 = BeanDefinition(rootScope, GetServicePrepareInfoUseCaseImpl::class, null, closure4, kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                DefinitionHelpers.declareFactory(module, factory3, module, factory3, "<this>") bind GetServicePrepareInfoUseCase::class
                // The Any return type needs an explicit value; Unit is returned once all four
                // definitions are declared.
                return Unit
        }

        // Session use cases as factories, plus the session manager as a singleton.
        private fun declareSessionModule(o: Any?): Any {
                val module = o as Module
                val closure1 = SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x1()
                val rootScope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                // These values are built separately from the services helper's copies. Both use
                // cases below share them, and the singleton further down reuses the same list.
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(rootScope, GetSessionUseCaseImpl::class, null, closure1, kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                DefinitionHelpers.declareFactory(module, factory, module, factory, "<this>") bind GetSessionUseCase::class
                val closure2 = SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x2()
                val definition1 = BeanDefinition(rootScope, UpdateSessionUseCaseImpl::class, null, closure2, kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                DefinitionHelpers.declareFactory(module, factory1, module, factory1, "<this>") bind UpdateSessionUseCase::class
                // Unlike the use cases, the session manager is created through
                // ActionsFactoryLambda rather than a dedicated closure class.
                val sessionManagerFactory = ActionsFactoryLambda(18)
                val singletonKind = Kind.Singleton
                val definition2 = BeanDefinition(rootScope, SessionManager::class, null, sessionManagerFactory, singletonKind, secondaryTypes)
                // SingleInstanceFactory creates the SessionManager on first resolution and returns
                // that same instance afterwards. Every consumer therefore sees one shared session
                // state.
                val factory2 = SingleInstanceFactory(definition2)
                // No bind follows, so this definition resolves only under the SessionManager type
                // itself.
                SingleHelpers.declareSingle(module, factory2, module, factory2)
                return Unit
        }

        /**
         * Every definition is only registered here, not created. Objects are built later, when
         * Koin resolves them, so the two helpers' order does not affect how dependencies between
         * them are met.
         */
        override fun invoke(module: Module) {
                declareServicesModule(module)
                declareSessionModule(module)
        }
}
