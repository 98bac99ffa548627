/*
 * Builds Koin definitions for the referral and response use cases, each as a factory in the root
 * scope with no qualifier. Two private Module extension functions repeat one pattern: create a
 * BeanDefinition from an implementation class and its own factory closure, wrap it in a
 * FactoryInstanceFactory, pass that to a registration helper, then bind the returned definition to
 * the use case interface. Because the kind is Factory, every lookup runs the closure again and
 * returns a new instance instead of a shared one. Adding a use case means repeating the create,
 * wrap, register and bind steps in that order.
 */
package app.koin.modules

import app.di2.RememberHelper
import app.koin.ActionsFactoryLambda
import definitions.DefinitionRegistrar
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import ru.evlarex.domain.koin.module.ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x1
import ru.evlarex.domain.koin.module.ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x2
import ru.evlarex.domain.koin.module.ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x3
import ru.evlarex.domain.koin.module.ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x4
import ru.evlarex.domain.koin.module.ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x5
import ru.evlarex.domain.koin.module.ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x1
import ru.evlarex.domain.koin.module.ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x2
import ru.evlarex.domain.koin.module.ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x3
import ru.evlarex.domain.koin.module.ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x4
import ru.evlarex.domain.koin.module.ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x5
import ru.evlarex.domain.koin.module.ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x6
import ru.evlarex.domain.koin.module.ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x7
import ru.evlarex.domain.referral.GetInviteFriendInfoUseCase
import ru.evlarex.domain.referral.GetInviteFriendInfoUseCaseImpl
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.referral.GetReferralProgramDataUseCaseImpl
import ru.evlarex.domain.referral.GetReferralStatusUseCase
import ru.evlarex.domain.referral.GetReferralStatusUseCaseImpl
import ru.evlarex.domain.referral.GetReferralSuggestUseCase
import ru.evlarex.domain.referral.GetReferralSuggestUseCaseImpl
import ru.evlarex.domain.referral.GetSubscriptionReferralUseCase
import ru.evlarex.domain.referral.GetSubscriptionReferralUseCaseImpl
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase
import ru.evlarex.domain.response.GetResponseDataUseCase
import ru.evlarex.domain.response.GetResponseDataUseCaseImpl
import ru.evlarex.domain.response.GetResponseUseCase
import ru.evlarex.domain.response.GetResponseUseCaseImpl
import ru.evlarex.domain.response.SendResponseUseCase
import ru.evlarex.domain.response.SendResponseUseCaseImpl
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.response.ToggleResponseLikeUseCaseImpl
import ru.evlarex.domain.response.clinicordoctor.GetPagedNestedResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.GetPagedNestedResponsesUseCaseImpl
import ru.evlarex.domain.response.clinicordoctor.GetPagedResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.GetPagedResponsesUseCaseImpl
import ru.evlarex.domain.response.responsedetails.SendCommentUseCase
import ru.evlarex.domain.response.responsedetails.SendCommentUseCaseImpl

// Koin module setup that registers the referral and response use cases as factories.
class DomainModuleInit : (Module) -> Unit {

    override fun invoke(module: Module) {
    }

    /**
     * Registers six referral definitions. Five are bound to an interface. The last can be looked
     * up only by its own class.
     */
    private fun Module.registerReferralModule() {
        // The root scope qualifier places every definition here at application level, so lookups
        // work without opening a child scope first.
        val scopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
        // With Factory kind nothing is cached: two lookups of the same type give two separate
        // objects.
        val kind = Kind.Factory
        // All definitions start from this one empty, read-only list. Each interface type comes
        // from the later bind call, not from this list.
        val secondaryTypes: List<KClass<*>> = emptyList()

        // Each factory is added to this module and then bound to its use case interface.
        val statusDefinition = BeanDefinition(
            scopeQualifier,
            GetReferralStatusUseCaseImpl::class,
            null,
            ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x1(),
            kind,
            secondaryTypes
        )
        // The registration helper receives this instance factory, not the bare definition, so it
        // must be built first. It creates a new object each time Koin resolves the type.
        val statusFactory = FactoryInstanceFactory(statusDefinition)
        // bind acts on the value the helper returns, so a request for GetReferralStatusUseCase
        // gives a new GetReferralStatusUseCaseImpl.
        RememberHelper.Utils2.addDefinition(this, statusFactory, this, statusFactory, "<this>")
            .bind(GetReferralStatusUseCase::class)

        // The null third argument is the qualifier. This definition is therefore unnamed, and it
        // is keyed by its type alone.
        val subscriptionDefinition = BeanDefinition(
            scopeQualifier,
            GetSubscriptionReferralUseCaseImpl::class,
            null,
            ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x2(),
            kind,
            secondaryTypes
        )
        // Wrapping follows the same order as for the status definition: definition first, instance
        // factory second.
        val subscriptionFactory = FactoryInstanceFactory(subscriptionDefinition)
        // After binding, the object can be resolved both as GetSubscriptionReferralUseCase and as
        // its primary type GetSubscriptionReferralUseCaseImpl.
        RememberHelper.Utils2.addDefinition(this, subscriptionFactory, this, subscriptionFactory, "<this>")
            .bind(GetSubscriptionReferralUseCase::class)

        // The fourth argument is the closure Koin runs to build GetInviteFriendInfoUseCaseImpl.
        // Each definition has its own closure class.
        val inviteFriendDefinition = BeanDefinition(
            scopeQualifier,
            GetInviteFriendInfoUseCaseImpl::class,
            null,
            ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x3(),
            kind,
            secondaryTypes
        )
        val inviteFriendFactory = FactoryInstanceFactory(inviteFriendDefinition)
        // Resolving GetInviteFriendInfoUseCase returns the implementation defined just above.
        RememberHelper.Utils2.addDefinition(this, inviteFriendFactory, this, inviteFriendFactory, "<this>")
            .bind(GetInviteFriendInfoUseCase::class)

        // The program-data definition uses the same scope, kind and secondary-type list as the
        // others.
        val programDataDefinition = BeanDefinition(
            scopeQualifier,
            GetReferralProgramDataUseCaseImpl::class,
            null,
            ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x4(),
            kind,
            secondaryTypes
        )
        val programDataFactory = FactoryInstanceFactory(programDataDefinition)
        // Without this bind, code that asks for GetReferralProgramDataUseCase would not find this
        // definition.
        RememberHelper.Utils2.addDefinition(this, programDataFactory, this, programDataFactory, "<this>")
            .bind(GetReferralProgramDataUseCase::class)

        // The suggest implementation is registered in the same way, with its own closure.
        val suggestDefinition = BeanDefinition(
            scopeQualifier,
            GetReferralSuggestUseCaseImpl::class,
            null,
            ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x5(),
            kind,
            secondaryTypes
        )
        val suggestFactory = FactoryInstanceFactory(suggestDefinition)
        // Each lookup of GetReferralSuggestUseCase runs the closure again.
        RememberHelper.Utils2.addDefinition(this, suggestFactory, this, suggestFactory, "<this>")
            .bind(GetReferralSuggestUseCase::class)

        // Registered without an interface binding.
        val suggestShownDefinition = BeanDefinition(
            scopeQualifier,
            SetReferralSuggestShownUseCase::class,
            null,
            ActionsFactoryLambda(17),
            kind,
            secondaryTypes
        )
        // The instance is still a per-request factory. Only the registration call differs from the
        // blocks above.
        val suggestShownFactory = FactoryInstanceFactory(suggestShownDefinition)
        // DefinitionRegistrar's result is not used and no bind follows, so callers must request
        // SetReferralSuggestShownUseCase itself.
        DefinitionRegistrar.register(this, suggestShownFactory, this, suggestShownFactory)
    }

    /**
     * Registers seven response definitions, each bound to its interface, using the same root
     * scope, Factory kind and empty list as the referral function.
     */
    private fun Module.registerResponseModule() {
        // These values are local to this function. Changing them here affects only the response
        // definitions.
        val scopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()

        // SendResponseUseCaseImpl is the primary type; the interface is added at the bind below.
        val sendResponseDefinition = BeanDefinition(
            scopeQualifier,
            SendResponseUseCaseImpl::class,
            null,
            ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x1(),
            kind,
            secondaryTypes
        )
        val sendResponseFactory = FactoryInstanceFactory(sendResponseDefinition)
        // A request for SendResponseUseCase yields a new SendResponseUseCaseImpl each time.
        RememberHelper.Utils2.addDefinition(this, sendResponseFactory, this, sendResponseFactory, "<this>")
            .bind(SendResponseUseCase::class)

        // The paged responses implementation gets its own closure and no qualifier.
        val pagedResponsesDefinition = BeanDefinition(
            scopeQualifier,
            GetPagedResponsesUseCaseImpl::class,
            null,
            ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x2(),
            kind,
            secondaryTypes
        )
        val pagedResponsesFactory = FactoryInstanceFactory(pagedResponsesDefinition)
        // GetPagedResponsesUseCase resolves here. A second unnamed definition for that interface
        // would share the same lookup key.
        RememberHelper.Utils2.addDefinition(this, pagedResponsesFactory, this, pagedResponsesFactory, "<this>")
            .bind(GetPagedResponsesUseCase::class)

        // The like-toggle definition is a factory too, so no state is kept between requests
        // through this registration.
        val toggleLikeDefinition = BeanDefinition(
            scopeQualifier,
            ToggleResponseLikeUseCaseImpl::class,
            null,
            ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x3(),
            kind,
            secondaryTypes
        )
        val toggleLikeFactory = FactoryInstanceFactory(toggleLikeDefinition)
        // Binding makes ToggleResponseLikeUseCase resolve to the implementation above.
        RememberHelper.Utils2.addDefinition(this, toggleLikeFactory, this, toggleLikeFactory, "<this>")
            .bind(ToggleResponseLikeUseCase::class)

        // The comment-sending implementation comes from a different package from the other
        // response types but is registered the same way.
        val sendCommentDefinition = BeanDefinition(
            scopeQualifier,
            SendCommentUseCaseImpl::class,
            null,
            ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x4(),
            kind,
            secondaryTypes
        )
        val sendCommentFactory = FactoryInstanceFactory(sendCommentDefinition)
        // SendCommentUseCase lookups reach SendCommentUseCaseImpl through this bind.
        RememberHelper.Utils2.addDefinition(this, sendCommentFactory, this, sendCommentFactory, "<this>")
            .bind(SendCommentUseCase::class)

        // The single-response definition follows the same create, wrap, register order.
        val getResponseDefinition = BeanDefinition(
            scopeQualifier,
            GetResponseUseCaseImpl::class,
            null,
            ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x5(),
            kind,
            secondaryTypes
        )
        val getResponseFactory = FactoryInstanceFactory(getResponseDefinition)
        // Requests for GetResponseUseCase return this implementation.
        RememberHelper.Utils2.addDefinition(this, getResponseFactory, this, getResponseFactory, "<this>")
            .bind(GetResponseUseCase::class)

        // The nested paged responses implementation is kept separate from the plain paged one.
        // Each has its own closure and its own interface.
        val nestedResponsesDefinition = BeanDefinition(
            scopeQualifier,
            GetPagedNestedResponsesUseCaseImpl::class,
            null,
            ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x6(),
            kind,
            secondaryTypes
        )
        val nestedResponsesFactory = FactoryInstanceFactory(nestedResponsesDefinition)
        // Binding GetPagedNestedResponsesUseCase here keeps it distinct from
        // GetPagedResponsesUseCase, which was bound earlier.
        RememberHelper.Utils2.addDefinition(this, nestedResponsesFactory, this, nestedResponsesFactory, "<this>")
            .bind(GetPagedNestedResponsesUseCase::class)

        // The last response definition uses the seventh closure class.
        val responseDataDefinition = BeanDefinition(
            scopeQualifier,
            GetResponseDataUseCaseImpl::class,
            null,
            ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x7(),
            kind,
            secondaryTypes
        )
        val responseDataFactory = FactoryInstanceFactory(responseDataDefinition)
        // After this bind, GetResponseDataUseCase resolves to a new GetResponseDataUseCaseImpl on
        // each request.
        RememberHelper.Utils2.addDefinition(this, responseDataFactory, this, responseDataFactory, "<this>")
            .bind(GetResponseDataUseCase::class)
    }
}
