/*
 * Declares the Koin module diariesModule, which maps each health-tracker and diary use-case
 * interface to an implementation so callers can inject by interface. Every entry is a factory, so
 * Koin builds a new instance on each lookup and no instance is shared between injections.
 */
@file:JvmName("DiariesModuleKt")

package ru.evlarex.domain.koin.module

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.healthtracker.*

val diariesModule = module {
    // factoryOf takes a constructor reference and resolves each parameter from the Koin graph. The
    // bind call adds the interface as a secondary type, so asking for GetHTPatientsUseCase returns
    // a new GetHTPatientsUseCaseImpl.
    factoryOf(::GetHTPatientsUseCaseImpl) bind GetHTPatientsUseCase::class
    factoryOf(::GetHTPatientUseCaseImpl) bind GetHTPatientUseCase::class
    factoryOf(::UpdateHTPatientUseCaseImpl) bind UpdateHTPatientUseCase::class

    factoryOf(::UpdateDiaryProfileUseCaseImpl) bind UpdateDiaryProfileUseCase::class
    factoryOf(::GetMeasurementColumnsUseCaseImpl) bind GetMeasurementColumnsUseCase::class
    factoryOf(::GetPagedMeasurementRecordsUseCaseImpl) bind GetPagedMeasurementRecordsUseCase::class
    factoryOf(::UploadHTFileUseCaseImpl) bind UploadHTFileUseCase::class
    factoryOf(::DeleteHTFileUseCaseImpl) bind DeleteHTFileUseCase::class
    factoryOf(::GetExportRecordsFileInfoUseCaseImpl) bind GetExportRecordsFileInfoUseCase::class
    factoryOf(::DownloadHTFileUseCaseImpl) bind DownloadHTFileUseCase::class
    factoryOf(::GetPatientDiaryProfileNormUseCaseImpl) bind GetPatientDiaryProfileNormUseCase::class
    factoryOf(::GetDiaryNormLegendsUseCaseImpl) bind GetDiaryNormLegendsUseCase::class
    factoryOf(::GetDiaryRecordsWidgetsUseCaseImpl) bind GetDiaryRecordsWidgetsUseCase::class

    // The bind call continues on the next line and still applies to this factory.
    factoryOf(::InsertNotificationBannerHiddenRecordUseCaseImpl) bind
        InsertNotificationBannerHiddenRecordUseCase::class
    factoryOf(::GetNotificationBannerHiddenUseCaseImpl) bind GetNotificationBannerHiddenUseCase::class
    factoryOf(::DeleteNotificationBannerHiddenRecordUseCaseImpl) bind
        DeleteNotificationBannerHiddenRecordUseCase::class
    factoryOf(::GetDiaryNotificationsUseCaseImpl) bind GetDiaryNotificationsUseCase::class
    factoryOf(::UpdateDiaryNotificationsUseCaseImpl) bind UpdateDiaryNotificationsUseCase::class

    // As a factory, two consumers receive separate interactor instances rather than one singleton.
    factoryOf(::HealthTrackerPrefsInteractorImpl) bind HealthTrackerPrefsInteractor::class
    factoryOf(::PingHealthTrackerUseCaseImpl) bind PingHealthTrackerUseCase::class

    // The diaries, their forms, tabs and profiles: built by their definition classes.
    factory(definition = DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x4()) bind GetDiariesUseCase::class
    // Unlike factoryOf, factory(definition = ...) takes a definition object that Koin invokes on
    // each lookup. The bind call makes the result resolvable as GetDiaryFormUseCase.
    factory(definition = DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x5()) bind GetDiaryFormUseCase::class
    factory(definition = DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x6()) bind GetDiaryTabsUseCase::class
    factory(definition = DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x7()) bind GetDiaryProfileUseCase::class
    factory(definition = DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x8()) bind DeleteDiaryProfileUseCase::class
    factory(definition = DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x9()) bind CreateDiaryProfileUseCase::class
}
