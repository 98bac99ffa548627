/*
 * Fills a Koin module with use case definitions: each interface gets a factory that builds its
 * implementation. The class is a (Module) -> Unit function, so one instance can be applied to any
 * Module. Its invoke runs two private extension helpers on that module, the clinic group and then
 * the config group, and no state is kept between calls.
 */
package app.banners

import kotlin.jvm.functions.Function1
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import ru.evlarex.domain.clinics.GetClinicUseCase
import ru.evlarex.domain.clinics.GetFullClinicInfoUseCase
import ru.evlarex.domain.clinics.GetPagedAffiliatedUseCase
import ru.evlarex.domain.clinics.GetPagedClinicWorkplacesUseCase
import ru.evlarex.domain.clinics.GetPagedClinicsUseCase
import ru.evlarex.domain.clinics.GetPagedClinicsUseCaseImpl
import ru.evlarex.domain.clinics.GetClinicUseCaseImpl
import ru.evlarex.domain.clinics.GetFullClinicInfoUseCaseImpl
import ru.evlarex.domain.clinics.doctors.GetPagedClinicDoctorsUseCase
import ru.evlarex.domain.clinics.doctors.GetPagedClinicDoctorsUseCaseImpl
import ru.evlarex.domain.clinics.doctors.GetPagedNestedClinicsDoctorsUseCase
import ru.evlarex.domain.clinics.doctors.GetPagedNestedClinicsDoctorsUseCaseImpl
import ru.evlarex.domain.clinics.doctors.SearchDoctorUseCase
import ru.evlarex.domain.clinics.doctors.SearchDoctorUseCaseImpl
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCase
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCaseImpl
import ru.evlarex.domain.clinics.usecaseimpl.GetPagedAffiliatedUseCaseImpl
import ru.evlarex.domain.clinics.usecaseimpl.GetPagedClinicWorkplacesUseCaseImpl
import ru.evlarex.domain.config.FetchRemoteConfigUseCase
import ru.evlarex.domain.config.FetchRemoteConfigUseCaseImpl
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCase
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCaseImpl

// Koin factory registrations for the clinic use cases and the config use cases.
class AuthModuleDefinition : Function1<Module, Unit> {

    /**
     * Each factoryOf entry makes a new Impl every time it is resolved and takes the constructor
     * arguments from the same Koin graph. The bind call makes that entry resolvable by the
     * interface too, so consumers can ask for the interface alone.
     */
    private fun Module.registerClinicUseCases() {
        factoryOf(::GetPagedClinicsUseCaseImpl) bind GetPagedClinicsUseCase::class

        factoryOf(::GetPagedClinicPromotionsUseCaseImpl) bind GetPagedClinicPromotionsUseCase::class

        factoryOf(::GetClinicUseCaseImpl) bind GetClinicUseCase::class

        factoryOf(::GetPagedClinicWorkplacesUseCaseImpl) bind GetPagedClinicWorkplacesUseCase::class

        factoryOf(::GetPagedClinicDoctorsUseCaseImpl) bind GetPagedClinicDoctorsUseCase::class

        factoryOf(::SearchDoctorUseCaseImpl) bind SearchDoctorUseCase::class

        factoryOf(::GetFullClinicInfoUseCaseImpl) bind GetFullClinicInfoUseCase::class

        factoryOf(::GetPagedAffiliatedUseCaseImpl) bind GetPagedAffiliatedUseCase::class

        factoryOf(::GetPagedNestedClinicsDoctorsUseCaseImpl) bind GetPagedNestedClinicsDoctorsUseCase::class
    }

    /**
     * Same factory-plus-bind pattern as the clinic group, for the two config use cases.
     */
    private fun Module.registerConfigUseCases() {
        factoryOf(::GetBookingCopilotConfigUseCaseImpl) bind GetBookingCopilotConfigUseCase::class

        factoryOf(::FetchRemoteConfigUseCaseImpl) bind FetchRemoteConfigUseCase::class
    }

    /**
     * Koin builds factory instances only when they are requested, so the order of these two calls
     * does not decide which dependencies exist when an Impl is constructed.
     */
    override fun invoke(p1: Module) {
        p1.registerClinicUseCases()
        p1.registerConfigUseCases()
    }
}
