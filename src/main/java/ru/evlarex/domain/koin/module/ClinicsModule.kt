/*
 * Registers nine clinic use cases with Koin as factories, each looked up by one interface from the
 * clinics, clinic doctors or clinic promotions packages. The module has no effect until it is
 * loaded into the Koin application. A use case's own dependencies are resolved only when that use
 * case is built.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.clinics.GetClinicUseCase
import ru.evlarex.domain.clinics.GetFullClinicInfoUseCase
import ru.evlarex.domain.clinics.GetPagedAffiliatedUseCase
import ru.evlarex.domain.clinics.GetPagedClinicWorkplacesUseCase
import ru.evlarex.domain.clinics.GetPagedClinicsUseCase
import ru.evlarex.domain.clinics.doctors.GetPagedClinicDoctorsUseCase
import ru.evlarex.domain.clinics.doctors.GetPagedNestedClinicsDoctorsUseCase
import ru.evlarex.domain.clinics.doctors.SearchDoctorUseCase
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val clinicsModule = module {
    // bind with a KClass is not checked by the compiler against what the definition builds; a
    // mismatch shows only when the interface is looked up.
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x1()) bind GetPagedClinicsUseCase::class
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x2()) bind GetPagedClinicPromotionsUseCase::class
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x3()) bind GetClinicUseCase::class
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x4()) bind GetPagedClinicWorkplacesUseCase::class
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x5()) bind GetPagedClinicDoctorsUseCase::class
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x6()) bind SearchDoctorUseCase::class
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x7()) bind GetFullClinicInfoUseCase::class
    // Each interface is bound once here; a second binding of it in another loaded module would
    // fall under Koin's override rules.
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x8()) bind GetPagedAffiliatedUseCase::class
    factory(definition = ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x9()) bind GetPagedNestedClinicsDoctorsUseCase::class
}
