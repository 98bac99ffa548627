/*
 * Registers four schedule use-case implementations in a Koin module when the class is invoked with
 * that module. Each implementation gets a root-scope factory definition built from one of the
 * numbered closure classes. The definition is wrapped in a FactoryInstanceFactory and passed to
 * KoinRegistration.indexDefinition. Its interface is then bound to the result of that call, so
 * callers can resolve the use case by its interface type.
 */
package app.koin.modules

import koinsupport.KoinRegistration
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import ru.evlarex.domain.koin.module.ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x1
import ru.evlarex.domain.koin.module.ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x2
import ru.evlarex.domain.koin.module.ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x3
import ru.evlarex.domain.koin.module.ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x4
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseImpl
import ru.evlarex.domain.schedule.GetNearestAppointmentUseCase
import ru.evlarex.domain.schedule.GetNearestAppointmentUseCaseImpl
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.schedule.GetTimeSlotsUseCaseImpl
import ru.evlarex.domain.schedule.ReserveTimeSlotUseCase
import ru.evlarex.domain.schedule.ReserveTimeSlotUseCaseImpl

/**
 * Implementing Function1<Module, Unit> lets an instance be called directly with a Module as its
 * configuration function.
 */
class DomainModuleInit(@JvmField val selector: Int) : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        registerUseCases(module)
    }

    // Registers the schedule use cases as root-scope factories bound to their interfaces.
    private fun registerUseCases(module: Module) {
        // Root scope means these use cases resolve without opening a child scope.
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        // Factory kind makes every lookup build a new instance instead of reusing one.
        val kind = Kind.Factory
        // Starts empty because each interface is added afterwards through bind rather than
        // declared up front.
        val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()

        // A null qualifier leaves the definition unnamed, so it is looked up by type alone.
        val definition = BeanDefinition(
            scopeQualifier,
            GetTimeSlotsUseCaseImpl::class,
            null,
            ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x1(),
            kind,
            secondaryTypes
        )
        // The factory runs the closure's creation code on each resolution of this definition.
        val factory = FactoryInstanceFactory(definition)
        // Binding after registration adds the interface as a secondary type, so a request for
        // GetTimeSlotsUseCase returns a new GetTimeSlotsUseCaseImpl.
        KoinRegistration.indexDefinition(module, factory, module, factory, "<this>")
            .bind(GetTimeSlotsUseCase::class)

        val definition1 = BeanDefinition(
            scopeQualifier,
            ReserveTimeSlotUseCaseImpl::class,
            null,
            ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x2(),
            kind,
            secondaryTypes
        )
        val factory1 = FactoryInstanceFactory(definition1)
        KoinRegistration.indexDefinition(module, factory1, module, factory1, "<this>")
            .bind(ReserveTimeSlotUseCase::class)

        val definition2 = BeanDefinition(
            scopeQualifier,
            GetNearestAppointmentUseCaseImpl::class,
            null,
            ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x3(),
            kind,
            secondaryTypes
        )
        val factory2 = FactoryInstanceFactory(definition2)
        KoinRegistration.indexDefinition(module, factory2, module, factory2, "<this>")
            .bind(GetNearestAppointmentUseCase::class)

        val definition3 = BeanDefinition(
            scopeQualifier,
            GetAppointmentModeUseCaseImpl::class,
            null,
            ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x4(),
            kind,
            secondaryTypes
        )
        val factory3 = FactoryInstanceFactory(definition3)
        // Same pattern as above: GetAppointmentModeUseCase requests are served by the fourth
        // closure.
        KoinRegistration.indexDefinition(module, factory3, module, factory3, "<this>")
            .bind(GetAppointmentModeUseCase::class)
    }
}
