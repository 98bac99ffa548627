/*
 * Supplies Koin with a DoctorsFactory that pairs the paged doctors use case with a
 * DoctorsConfiguratorFactory, both taken from the calling scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.doctors.DoctorsConfiguratorFactory
import ru.evlarex.data.net.doctors.DoctorsFactory
import ru.evlarex.domain.doctors.GetPagedDoctorsUseCase

/**
 * Marked internal, so only code in the same Kotlin module can reference this definition.
 */
internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x6 : Function2<Scope, ParametersHolder, DoctorsFactory> {
    /**
     * The lookups run left to right, by type alone, and a missing definition for either one makes
     * Koin throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): DoctorsFactory = DoctorsFactory(scope.get(GetPagedDoctorsUseCase::class, null, null),
            scope.get(DoctorsConfiguratorFactory::class, null, null))
}
