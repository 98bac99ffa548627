/*
 * Declares a Koin module for the filter use cases. Each entry is a factory, so every injection
 * builds a new implementation instance, and bind lets callers ask for the interface instead of the
 * class. Constructor arguments are resolved from the Koin graph when a use case is requested, not
 * when the module loads. So the data sources and other use cases these constructors take must be
 * declared in a loaded module, or the failure shows up only on first use.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.filters.GetAvailableDatesUseCase
import ru.evlarex.domain.filters.GetAvailableDatesUseCaseImpl
import ru.evlarex.domain.filters.GetCityDistrictsTotalUseCase
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetFiltersUseCaseImpl
import ru.evlarex.domain.filters.GetListingConfigUseCase
import ru.evlarex.domain.filters.GetListingConfigUseCaseImpl
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.filters.GetListingPricesChartUseCaseImpl
import ru.evlarex.domain.filters.GetMetroStationsTotalUseCase
import ru.evlarex.domain.filters.GetSavedCustomDatesFilterUseCase
import ru.evlarex.domain.filters.GetSavedCustomDatesFilterUseCaseImpl
import ru.evlarex.domain.filters.GetWhenTotalUseCase
import ru.evlarex.domain.filters.GetWhenTotalUseCaseImpl
import ru.evlarex.domain.filters.SaveCustomDatesFilterUseCase
import ru.evlarex.domain.filters.SaveCustomDatesFilterUseCaseImpl
import ru.evlarex.domain.filters.usecaseimpl.GetCityDistrictsTotalUseCaseImpl
import ru.evlarex.domain.filters.usecaseimpl.GetMetroStationsTotalUseCaseImpl

val filtersModule = module {
    // factoryOf takes the constructor by reference, so adding a constructor parameter needs only a
    // matching definition somewhere in the graph, not an edit on this line.
    factoryOf(::GetFiltersUseCaseImpl) bind GetFiltersUseCase::class
    factoryOf(::SaveCustomDatesFilterUseCaseImpl) bind SaveCustomDatesFilterUseCase::class
    factoryOf(::GetSavedCustomDatesFilterUseCaseImpl) bind GetSavedCustomDatesFilterUseCase::class
    factoryOf(::GetListingConfigUseCaseImpl) bind GetListingConfigUseCase::class
    factoryOf(::GetCityDistrictsTotalUseCaseImpl) bind GetCityDistrictsTotalUseCase::class
    factoryOf(::GetMetroStationsTotalUseCaseImpl) bind GetMetroStationsTotalUseCase::class
    factoryOf(::GetListingPricesChartUseCaseImpl) bind GetListingPricesChartUseCase::class
    factoryOf(::GetAvailableDatesUseCaseImpl) bind GetAvailableDatesUseCase::class
    factoryOf(::GetWhenTotalUseCaseImpl) bind GetWhenTotalUseCase::class
}
