/*
 * Contributes the search-related use case bindings to a Koin module that the caller passes in.
 * Invoking the object runs one private extension, which adds twenty-three factory definitions.
 * Each definition pairs an implementation class with a numbered definition object, then binds the
 * interface that class implements as a secondary type. Nothing is resolved while these lines run:
 * Koin stores the definitions and runs a definition object only when something asks for its type.
 * Because of that, the order of the lines does not change which dependencies are available.
 */
package app.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.bind
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x1
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x10
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x11
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x12
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x13
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x14
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x15
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x16
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x17
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x18
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x19
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x2
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x20
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x21
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x22
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x23
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x3
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x4
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x5
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x6
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x7
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x8
import ru.evlarex.domain.koin.module.SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x9
import ru.evlarex.domain.search.AddSearchedItemUseCase
import ru.evlarex.domain.search.AddWatchedClinicUseCase
import ru.evlarex.domain.search.AddWatchedDoctorUseCase
import ru.evlarex.domain.search.GetCompletedBookingUseCase
import ru.evlarex.domain.search.GetCompletedBookingUseCaseImpl
import ru.evlarex.domain.search.GetGeoFilterUseCase
import ru.evlarex.domain.search.GetGeoFilterUseCaseImpl
import ru.evlarex.domain.search.GetPopularSearchingResultsUseCase
import ru.evlarex.domain.search.GetRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.GetSearchCountriesIndexed
import ru.evlarex.domain.search.GetSearchCountriesIndexedImpl
import ru.evlarex.domain.search.GetSearchHistoryUseCase
import ru.evlarex.domain.search.GetSearchHistoryUseCaseImpl
import ru.evlarex.domain.search.GetSearchRecommendationsUseCase
import ru.evlarex.domain.search.GetServicePromotionsInfoUseCase
import ru.evlarex.domain.search.HasPreviousBookingUseCase
import ru.evlarex.domain.search.HasPreviousBookingUseCaseImpl
import ru.evlarex.domain.search.RemoveGeoFilterUseCase
import ru.evlarex.domain.search.RemoveGeoFilterUseCaseImpl
import ru.evlarex.domain.search.RemoveRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.RemoveRecentlyUsedGeoUseCase
import ru.evlarex.domain.search.RemoveRecentlyUsedGeoUseCaseImpl
import ru.evlarex.domain.search.RemoveSearchHistoryUseCase
import ru.evlarex.domain.search.SaveCompletedBookingUseCase
import ru.evlarex.domain.search.SaveCompletedBookingUseCaseImpl
import ru.evlarex.domain.search.SaveUsedCityDistrictsUseCase
import ru.evlarex.domain.search.SaveUsedCityDistrictsUseCaseImpl
import ru.evlarex.domain.search.SaveUsedMetroStationsUseCase
import ru.evlarex.domain.search.SaveUsedMetroStationsUseCaseImpl
import ru.evlarex.domain.search.SearchCountriesUseCase
import ru.evlarex.domain.search.SearchCountriesUseCaseImpl
import ru.evlarex.domain.search.SearchDiseasesUseCase
import ru.evlarex.domain.search.SearchDiseasesUseCaseImpl
import ru.evlarex.domain.search.SearchPagedCitiesUseCase
import ru.evlarex.domain.search.SearchPagedCitiesUseCaseImpl
import ru.evlarex.domain.search.SearchUseCase
import ru.evlarex.domain.search.SearchUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.AddSearchedItemUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.AddWatchedClinicUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.AddWatchedDoctorUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.GetPopularSearchingResultsUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.GetRecentDoctorsClinicsUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.GetSearchRecommendationsUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.GetServicePromotionsInfoUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.RemoveRecentDoctorsClinicsUseCaseImpl
import ru.evlarex.domain.search.usecaseimpl.RemoveSearchHistoryUseCaseImpl

// Registers the search use case factories into the Koin module.
class DomainModuleInit : (Module) -> Unit {

    /**
     * An instance of this class is a (Module) -> Unit, so it can be passed wherever a function
     * that fills a given module is accepted. The single call below is the whole effect of invoking
     * it, and no state is kept on the object between calls.
     */
    override fun invoke(module: Module) {
        module.registerSearchFactories()
    }

    /**
     * Every registration lands in the receiver, which is the module handed to invoke. Each line
     * uses factory, so every lookup builds a fresh instance instead of sharing one. The generic
     * argument of factory fixes the type the definition object must return. The bind call requires
     * the implementation to be a subtype of the bound interface. A mismatched pair therefore fails
     * to compile rather than failing at lookup.
     */
    private fun Module.registerSearchFactories() {
        // Worked case: get<SearchPagedCitiesUseCase>() and get<SearchPagedCitiesUseCaseImpl>()
        // both resolve to this entry, the first through the secondary type added by bind. Two such
        // calls run the 22x1 definition twice and return two distinct objects.
        factory<SearchPagedCitiesUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x1()).bind<SearchPagedCitiesUseCase>()
        factory<GetSearchHistoryUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x2()).bind<GetSearchHistoryUseCase>()
        factory<AddWatchedClinicUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x3()).bind<AddWatchedClinicUseCase>()
        factory<AddWatchedDoctorUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x4()).bind<AddWatchedDoctorUseCase>()
        // Definitions run only on lookup. So anything the 22x5 definition requests must be
        // declared in a loaded module by the time SearchUseCase is first resolved, not by the time
        // this line executes.
        factory<SearchUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x5()).bind<SearchUseCase>()
        factory<GetPopularSearchingResultsUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x6()).bind<GetPopularSearchingResultsUseCase>()
        factory<AddSearchedItemUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x7()).bind<AddSearchedItemUseCase>()
        factory<RemoveSearchHistoryUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x8()).bind<RemoveSearchHistoryUseCase>()
        factory<GetServicePromotionsInfoUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x9()).bind<GetServicePromotionsInfoUseCase>()
        factory<GetRecentDoctorsClinicsUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x10()).bind<GetRecentDoctorsClinicsUseCase>()
        factory<GetSearchRecommendationsUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x11()).bind<GetSearchRecommendationsUseCase>()
        factory<RemoveRecentDoctorsClinicsUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x12()).bind<RemoveRecentDoctorsClinicsUseCase>()
        // Each interface appears exactly once in this list. A second binding of the same interface
        // elsewhere would make lookups by it depend on Koin's override handling instead of on this
        // entry alone.
        factory<SearchCountriesUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x13()).bind<SearchCountriesUseCase>()
        factory<GetSearchCountriesIndexedImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x14()).bind<GetSearchCountriesIndexed>()
        // The definition classes are numbered 22x1 to 22x23 in line order, and each is used
        // exactly once. The implementation types all differ, so swapping the definition objects of
        // two lines would not compile. Each line must keep the definition class written for its
        // own implementation.
        factory<SaveUsedMetroStationsUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x15()).bind<SaveUsedMetroStationsUseCase>()
        factory<SaveUsedCityDistrictsUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x16()).bind<SaveUsedCityDistrictsUseCase>()
        // Reading and removing the geo filter are separate factories. A caller holding a
        // GetGeoFilterUseCase object and another holding a RemoveGeoFilterUseCase object share
        // nothing through this module. Any shared effect comes only from the dependencies their
        // definitions request.
        factory<GetGeoFilterUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x17()).bind<GetGeoFilterUseCase>()
        factory<RemoveGeoFilterUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x18()).bind<RemoveGeoFilterUseCase>()
        factory<RemoveRecentlyUsedGeoUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x19()).bind<RemoveRecentlyUsedGeoUseCase>()
        factory<SearchDiseasesUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x20()).bind<SearchDiseasesUseCase>()
        // The three booking entries each yield a new object per request. Data saved through one
        // SaveCompletedBookingUseCase object becomes visible to a GetCompletedBookingUseCase
        // object only through whatever their definitions inject, never through a shared instance
        // created here.
        factory<GetCompletedBookingUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x21()).bind<GetCompletedBookingUseCase>()
        factory<SaveCompletedBookingUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x22()).bind<SaveCompletedBookingUseCase>()
        // Last entry; every lookup of HasPreviousBookingUseCase builds a new
        // HasPreviousBookingUseCaseImpl via the 22x23 definition. A caller that needs one instance
        // for a longer span must keep the object it received, because a second lookup returns a
        // different one.
        factory<HasPreviousBookingUseCaseImpl>(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x23()).bind<HasPreviousBookingUseCase>()
    }

}
