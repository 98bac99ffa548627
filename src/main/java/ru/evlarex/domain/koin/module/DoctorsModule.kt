package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.doctors.GetDoctorServicesUseCase
import ru.evlarex.domain.doctors.GetDoctorUseCase
import ru.evlarex.domain.doctors.GetDoctorsWorkplacesUseCase
import ru.evlarex.domain.doctors.GetFullDoctorInfoUseCase
import ru.evlarex.domain.doctors.GetPagedDoctorsUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val doctorsModule = module {
    factory(definition = DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x1()) bind GetDoctorUseCase::class
    factory(definition = DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x2()) bind GetDoctorsWorkplacesUseCase::class
    factory(definition = DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x3()) bind GetFullDoctorInfoUseCase::class
    factory(definition = DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x4()) bind GetPagedDoctorsUseCase::class
    factory(definition = DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x5()) bind GetDoctorServicesUseCase::class
}
