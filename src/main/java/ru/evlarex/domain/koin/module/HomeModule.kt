/*
 * Declares a Koin module for the use cases in the home package. Each is a factory, so a fresh
 * implementation is built per injection, and bind makes it resolvable by its interface.
 * Constructor parameters are filled from the graph only when a use case is requested, so a missing
 * dependency surfaces at that point rather than at load time. Several entries take other use
 * cases, such as getUserUseCase or getAppEventsUseCase, so the modules declaring those must be
 * loaded together with this one.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.home.GetHomeSectionsOrderUseCase
import ru.evlarex.domain.home.GetHomeSectionsOrderUseCaseImpl
import ru.evlarex.domain.home.GetMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.GetMobilePhoneBottomSheetUseCaseImpl
import ru.evlarex.domain.home.GetHomeSectionsUseCase
import ru.evlarex.domain.home.GetHomeSectionsUseCaseImpl
import ru.evlarex.domain.home.GetMultiBlockDataUseCase
import ru.evlarex.domain.home.GetMultiBlockDataUseCaseImpl
import ru.evlarex.domain.home.GetServiceRecommendationsUseCase
import ru.evlarex.domain.home.GetServiceRecommendationsUseCaseImpl
import ru.evlarex.domain.home.GetSubscriptionRecommendationsUseCase
import ru.evlarex.domain.home.GetSubscriptionRecommendationsUseCaseImpl
import ru.evlarex.domain.home.GetViewedStoryDataUseCase
import ru.evlarex.domain.home.GetViewedStoryDataUseCaseImpl
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCaseImpl
import ru.evlarex.domain.home.UpdateLastMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.UpdateLastMobilePhoneBottomSheetUseCaseImpl

internal val homeModule =
  module {
    factoryOf(::GetHomeSectionsOrderUseCaseImpl) bind GetHomeSectionsOrderUseCase::class
    factoryOf(::GetHomeSectionsUseCaseImpl) bind GetHomeSectionsUseCase::class
    factoryOf(::GetServiceRecommendationsUseCaseImpl) bind GetServiceRecommendationsUseCase::class
    factoryOf(::GetSubscriptionRecommendationsUseCaseImpl) bind GetSubscriptionRecommendationsUseCase::class
    factoryOf(::GetViewedStoryDataUseCaseImpl) bind GetViewedStoryDataUseCase::class
    factoryOf(::GetMultiBlockDataUseCaseImpl) bind GetMultiBlockDataUseCase::class
    factoryOf(::GetMobilePhoneBottomSheetUseCaseImpl) bind GetMobilePhoneBottomSheetUseCase::class
    // Takes the same appDataSourcePrefs dependency as the bottom-sheet getter registered on the
    // line above; the two share one instance only if that dependency is declared as a single.
    factoryOf(::UpdateLastMobilePhoneBottomSheetUseCaseImpl) bind UpdateLastMobilePhoneBottomSheetUseCase::class
    factoryOf(::GetVpnStatusUseCaseImpl) bind GetVpnStatusUseCase::class
  }
