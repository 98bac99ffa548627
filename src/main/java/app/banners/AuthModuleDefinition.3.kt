/*
 * Registers the health tracker diary use cases and a preferences interactor with Koin, each as a
 * factory bound to its interface. An AuthModuleDefinition instance is handed to Koin as a module
 * body, and Koin calls invoke with the module under construction, which forwards to
 * declareDiaryBeans to add the definitions. The class holds no state, so one instance can fill any
 * number of modules, each getting its own copies of the definitions. Nothing is built here: each
 * Impl is created only when something asks Koin for its interface or class.
 */
package app.banners

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import ru.evlarex.domain.healthtracker.CreateDiaryProfileUseCase
import ru.evlarex.domain.healthtracker.CreateDiaryProfileUseCaseImpl
import ru.evlarex.domain.healthtracker.DeleteDiaryProfileUseCase
import ru.evlarex.domain.healthtracker.DeleteDiaryProfileUseCaseImpl
import ru.evlarex.domain.healthtracker.DeleteHTFileUseCase
import ru.evlarex.domain.healthtracker.DeleteHTFileUseCaseImpl
import ru.evlarex.domain.healthtracker.DeleteNotificationBannerHiddenRecordUseCase
import ru.evlarex.domain.healthtracker.DeleteNotificationBannerHiddenRecordUseCaseImpl
import ru.evlarex.domain.healthtracker.DownloadHTFileUseCase
import ru.evlarex.domain.healthtracker.DownloadHTFileUseCaseImpl
import ru.evlarex.domain.healthtracker.GetDiariesUseCase
import ru.evlarex.domain.healthtracker.GetDiariesUseCaseImpl
import ru.evlarex.domain.healthtracker.GetDiaryFormUseCase
import ru.evlarex.domain.healthtracker.GetDiaryFormUseCaseImpl
import ru.evlarex.domain.healthtracker.GetDiaryNormLegendsUseCase
import ru.evlarex.domain.healthtracker.GetDiaryNormLegendsUseCaseImpl
import ru.evlarex.domain.healthtracker.GetDiaryNotificationsUseCase
import ru.evlarex.domain.healthtracker.GetDiaryNotificationsUseCaseImpl
import ru.evlarex.domain.healthtracker.GetDiaryProfileUseCase
import ru.evlarex.domain.healthtracker.GetDiaryProfileUseCaseImpl
import ru.evlarex.domain.healthtracker.GetDiaryRecordsWidgetsUseCase
import ru.evlarex.domain.healthtracker.GetDiaryRecordsWidgetsUseCaseImpl
import ru.evlarex.domain.healthtracker.GetDiaryTabsUseCase
import ru.evlarex.domain.healthtracker.GetDiaryTabsUseCaseImpl
import ru.evlarex.domain.healthtracker.GetExportRecordsFileInfoUseCase
import ru.evlarex.domain.healthtracker.GetExportRecordsFileInfoUseCaseImpl
import ru.evlarex.domain.healthtracker.GetHTPatientUseCase
import ru.evlarex.domain.healthtracker.GetHTPatientUseCaseImpl
import ru.evlarex.domain.healthtracker.GetHTPatientsUseCase
import ru.evlarex.domain.healthtracker.GetHTPatientsUseCaseImpl
import ru.evlarex.domain.healthtracker.GetMeasurementColumnsUseCase
import ru.evlarex.domain.healthtracker.GetMeasurementColumnsUseCaseImpl
import ru.evlarex.domain.healthtracker.GetNotificationBannerHiddenUseCase
import ru.evlarex.domain.healthtracker.GetNotificationBannerHiddenUseCaseImpl
import ru.evlarex.domain.healthtracker.GetPagedMeasurementRecordsUseCase
import ru.evlarex.domain.healthtracker.GetPagedMeasurementRecordsUseCaseImpl
import ru.evlarex.domain.healthtracker.GetPatientDiaryProfileNormUseCase
import ru.evlarex.domain.healthtracker.GetPatientDiaryProfileNormUseCaseImpl
import ru.evlarex.domain.healthtracker.HealthTrackerPrefsInteractor
import ru.evlarex.domain.healthtracker.HealthTrackerPrefsInteractorImpl
import ru.evlarex.domain.healthtracker.InsertNotificationBannerHiddenRecordUseCase
import ru.evlarex.domain.healthtracker.InsertNotificationBannerHiddenRecordUseCaseImpl
import ru.evlarex.domain.healthtracker.PingHealthTrackerUseCase
import ru.evlarex.domain.healthtracker.PingHealthTrackerUseCaseImpl
import ru.evlarex.domain.healthtracker.UpdateDiaryNotificationsUseCase
import ru.evlarex.domain.healthtracker.UpdateDiaryNotificationsUseCaseImpl
import ru.evlarex.domain.healthtracker.UpdateDiaryProfileUseCase
import ru.evlarex.domain.healthtracker.UpdateDiaryProfileUseCaseImpl
import ru.evlarex.domain.healthtracker.UpdateHTPatientUseCase
import ru.evlarex.domain.healthtracker.UpdateHTPatientUseCaseImpl
import ru.evlarex.domain.healthtracker.UploadHTFileUseCase
import ru.evlarex.domain.healthtracker.UploadHTFileUseCaseImpl

/**
 * Implements Function1<Module, Unit> so an instance can be passed where a Koin module body of type
 * Module.() -> Unit is expected. invoke applies declareDiaryBeans to the module it is given.
 */
class AuthModuleDefinition : Function1<Module, Unit> {

    /**
     * p1 is the receiver Koin would pass to a module lambda, and returning Unit keeps to the
     * Function1 contract.
     */
    override fun invoke(p1: Module) {
        // Calling the extension on p1 makes every factoryOf below add its definition to p1 and to
        // no other module.
        p1.declareDiaryBeans()
    }

    // Declares the Koin factory definitions for the health tracker diary use cases,
    // registering each one under its interface.
    private fun Module.declareDiaryBeans() {
        // Health Tracker
        factoryOf(::GetHTPatientsUseCaseImpl) bind GetHTPatientsUseCase::class
        // factoryOf takes a constructor reference and fills each constructor parameter with a
        // get() from the container. Any dependency an Impl needs must therefore be declared in a
        // loaded module, or resolution fails when the use case is first requested rather than when
        // the module is declared.
        factoryOf(::GetHTPatientUseCaseImpl) bind GetHTPatientUseCase::class
        factoryOf(::UpdateHTPatientUseCaseImpl) bind UpdateHTPatientUseCase::class
        // Because each entry is a factory, every injection of GetDiariesUseCase builds a new
        // GetDiariesUseCaseImpl. No instance is shared between callers, so any state an Impl keeps
        // lasts only as long as the object that received it.
        factoryOf(::GetDiariesUseCaseImpl) bind GetDiariesUseCase::class
        factoryOf(::GetDiaryFormUseCaseImpl) bind GetDiaryFormUseCase::class
        factoryOf(::GetDiaryTabsUseCaseImpl) bind GetDiaryTabsUseCase::class
        factoryOf(::GetDiaryProfileUseCaseImpl) bind GetDiaryProfileUseCase::class
        factoryOf(::DeleteDiaryProfileUseCaseImpl) bind DeleteDiaryProfileUseCase::class
        factoryOf(::CreateDiaryProfileUseCaseImpl) bind CreateDiaryProfileUseCase::class
        factoryOf(::UpdateDiaryProfileUseCaseImpl) bind UpdateDiaryProfileUseCase::class
        // bind adds the interface as a secondary type, so this definition resolves both as
        // GetMeasurementColumnsUseCaseImpl and as GetMeasurementColumnsUseCase. Callers that ask
        // for the interface get a different Impl if only this line is changed.
        factoryOf(::GetMeasurementColumnsUseCaseImpl) bind GetMeasurementColumnsUseCase::class
        factoryOf(::GetPagedMeasurementRecordsUseCaseImpl) bind GetPagedMeasurementRecordsUseCase::class
        // The order of these lines does not matter. Definitions are resolved lazily, so a use case
        // here could depend on one declared further down, such as HealthTrackerPrefsInteractor.
        factoryOf(::UploadHTFileUseCaseImpl) bind UploadHTFileUseCase::class
        factoryOf(::DeleteHTFileUseCaseImpl) bind DeleteHTFileUseCase::class
        factoryOf(::GetExportRecordsFileInfoUseCaseImpl) bind GetExportRecordsFileInfoUseCase::class
        factoryOf(::DownloadHTFileUseCaseImpl) bind DownloadHTFileUseCase::class
        factoryOf(::GetPatientDiaryProfileNormUseCaseImpl) bind GetPatientDiaryProfileNormUseCase::class
        factoryOf(::GetDiaryNormLegendsUseCaseImpl) bind GetDiaryNormLegendsUseCase::class
        factoryOf(::GetDiaryRecordsWidgetsUseCaseImpl) bind GetDiaryRecordsWidgetsUseCase::class
        // Insert, get and delete of the hidden-banner record are three separate factories. If one
        // of them is removed, only callers of that interface fail at resolution, and the other two
        // keep working.
        factoryOf(::InsertNotificationBannerHiddenRecordUseCaseImpl) bind InsertNotificationBannerHiddenRecordUseCase::class
        factoryOf(::GetNotificationBannerHiddenUseCaseImpl) bind GetNotificationBannerHiddenUseCase::class
        factoryOf(::DeleteNotificationBannerHiddenRecordUseCaseImpl) bind DeleteNotificationBannerHiddenRecordUseCase::class
        factoryOf(::GetDiaryNotificationsUseCaseImpl) bind GetDiaryNotificationsUseCase::class
        // Get and update of diary notifications are also separate definitions, so each caller
        // receives its own fresh instance of each.
        factoryOf(::UpdateDiaryNotificationsUseCaseImpl) bind UpdateDiaryNotificationsUseCase::class
        // -- Storages interactors --
        factoryOf(::HealthTrackerPrefsInteractorImpl) bind HealthTrackerPrefsInteractor::class
        // Like every entry above, this is a factory, so each request for PingHealthTrackerUseCase
        // builds a new PingHealthTrackerUseCaseImpl with its constructor arguments resolved at
        // that moment.
        factoryOf(::PingHealthTrackerUseCaseImpl) bind PingHealthTrackerUseCase::class
    }
}
