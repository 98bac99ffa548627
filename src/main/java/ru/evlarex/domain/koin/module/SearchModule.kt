/*
 * Registers the search use cases with Koin. These cover city, country and general search, search
 * history, watched clinics and doctors, recent doctors and clinics, recommendations and promotions
 * info, geo filters with used metro stations and city districts, disease search and completed
 * bookings. There are twenty-three definitions, each built by its own closure class, so the
 * container holds no search state.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.search.AddSearchedItemUseCase
import ru.evlarex.domain.search.AddWatchedClinicUseCase
import ru.evlarex.domain.search.AddWatchedDoctorUseCase
import ru.evlarex.domain.search.GetCompletedBookingUseCase
import ru.evlarex.domain.search.GetGeoFilterUseCase
import ru.evlarex.domain.search.GetPopularSearchingResultsUseCase
import ru.evlarex.domain.search.GetRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.GetSearchCountriesIndexed
import ru.evlarex.domain.search.GetSearchHistoryUseCase
import ru.evlarex.domain.search.GetSearchRecommendationsUseCase
import ru.evlarex.domain.search.GetServicePromotionsInfoUseCase
import ru.evlarex.domain.search.HasPreviousBookingUseCase
import ru.evlarex.domain.search.RemoveGeoFilterUseCase
import ru.evlarex.domain.search.RemoveRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.RemoveRecentlyUsedGeoUseCase
import ru.evlarex.domain.search.RemoveSearchHistoryUseCase
import ru.evlarex.domain.search.SaveCompletedBookingUseCase
import ru.evlarex.domain.search.SaveUsedCityDistrictsUseCase
import ru.evlarex.domain.search.SaveUsedMetroStationsUseCase
import ru.evlarex.domain.search.SearchCountriesUseCase
import ru.evlarex.domain.search.SearchDiseasesUseCase
import ru.evlarex.domain.search.SearchPagedCitiesUseCase
import ru.evlarex.domain.search.SearchUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val searchModule = module {
    // Closure classes are created once, when searchModule's declaration runs. Their invoke runs
    // per lookup, so dependencies are resolved then and the line order does not matter.
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x1()) bind SearchPagedCitiesUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x2()) bind GetSearchHistoryUseCase::class
    // Watched clinics and watched doctors are added through two separate definitions.
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x3()) bind AddWatchedClinicUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x4()) bind AddWatchedDoctorUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x5()) bind SearchUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x6()) bind GetPopularSearchingResultsUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x7()) bind AddSearchedItemUseCase::class
    // Reading and removing search history are separate definitions, so the two meet only through
    // what their implementations resolve.
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x8()) bind RemoveSearchHistoryUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x9()) bind GetServicePromotionsInfoUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x10()) bind GetRecentDoctorsClinicsUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x11()) bind GetSearchRecommendationsUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x12()) bind RemoveRecentDoctorsClinicsUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x13()) bind SearchCountriesUseCase::class
    // GetSearchCountriesIndexed has no UseCase suffix but is bound like the rest, and callers must
    // request exactly this type.
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x14()) bind GetSearchCountriesIndexed::class
    // Used metro stations and city districts are saved by separate definitions, and removal of
    // recently used geo comes later through RemoveRecentlyUsedGeoUseCase.
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x15()) bind SaveUsedMetroStationsUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x16()) bind SaveUsedCityDistrictsUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x17()) bind GetGeoFilterUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x18()) bind RemoveGeoFilterUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x19()) bind RemoveRecentlyUsedGeoUseCase::class
    // This is ru.evlarex.domain.search.SearchDiseasesUseCase. libraryModule binds the
    // library.disease interface of the same simple name, so the two never override each other and
    // the caller's import picks one.
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x20()) bind SearchDiseasesUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x21()) bind GetCompletedBookingUseCase::class
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x22()) bind SaveCompletedBookingUseCase::class
    // Getting, saving and checking for a previous completed booking are three independent
    // definitions, linked only through whatever their implementations resolve.
    factory(definition = SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x23()) bind HasPreviousBookingUseCase::class
}
