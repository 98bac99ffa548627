/*
 * Registers the favourites use cases with Koin and builds named action objects from them. Ten use
 * cases are built by separate Function2 classes and exposed under their interfaces. Five named
 * factories then fetch a favourite and an unfavourite use case by interface and wrap each pair.
 * Because every definition is a factory, each named action lookup builds fresh use cases. Through
 * them it also resolves the data sources and the app-event use case again.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.favorites.impl.FavoriteActionsImpl
import ru.evlarex.domain.favorites.impl.TimerFavoriteActionsImpl
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.favorites.model.TimerFavoriteActions
import ru.evlarex.domain.favorites.FavoriteClinicUseCase
import ru.evlarex.domain.favorites.FavoriteDoctorUseCase
import ru.evlarex.domain.favorites.FavoriteTelemedDoctorUseCase
import ru.evlarex.domain.favorites.FetchFavoriteClinicsUseCase
import ru.evlarex.domain.favorites.FetchFavoriteDoctorsUseCase
import ru.evlarex.domain.favorites.GetFavoriteClinicFiltersUseCase
import ru.evlarex.domain.favorites.GetFavoriteDoctorFiltersUseCase
import ru.evlarex.domain.favorites.UnfavoriteClinicUseCase
import ru.evlarex.domain.favorites.UnfavoriteDoctorUseCase
import ru.evlarex.domain.favorites.UnfavoriteTelemedDoctorUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val favoritesModule = module {
    // The definition's own type is the implementation class that the Function2 returns, and bind
    // adds the interface as a secondary type so that lookups by interface reach it.
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x1()) bind FetchFavoriteClinicsUseCase::class
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x2()) bind FetchFavoriteDoctorsUseCase::class
    // Like the clinic favourite entry and both unfavourite entries, this one needs
    // CreateAppEventsUseCase to be registered in the same Koin application.
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x3()) bind FavoriteDoctorUseCase::class
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x4()) bind FavoriteClinicUseCase::class
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x5()) bind UnfavoriteDoctorUseCase::class
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x6()) bind UnfavoriteClinicUseCase::class
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x7()) bind GetFavoriteClinicFiltersUseCase::class
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x8()) bind GetFavoriteDoctorFiltersUseCase::class
    // The two telemed entries resolve TelemedDataSource instead of FavoritesDataSource.
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x9()) bind FavoriteTelemedDoctorUseCase::class
    factory(definition = FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x10()) bind UnfavoriteTelemedDoctorUseCase::class
    // The favourite/unfavourite pairs that the screens get by name (app/koin/ActionsFactoryLambda 9 to 13, outside the build)
    factory<FavoriteActions>(named("favoriteClinicsActions")) { FavoriteActionsImpl(get<FavoriteClinicUseCase>(), get<UnfavoriteClinicUseCase>()) }
    // The qualifier names must match the ones used at lookup exactly, since a misspelled name
    // finds no definition.
    factory<FavoriteActions>(named("favoriteDoctorsActions")) { FavoriteActionsImpl(get<FavoriteDoctorUseCase>(), get<UnfavoriteDoctorUseCase>()) }
    factory<FavoriteActions>(named("favoriteTelemedDoctorsActions")) { FavoriteActionsImpl(get<FavoriteTelemedDoctorUseCase>(), get<UnfavoriteTelemedDoctorUseCase>()) }
    // The third argument's type is inferred from TimerFavoriteActionsImpl's constructor, so
    // whatever type that parameter declares must have a default definition.
    factory<TimerFavoriteActions>(named("timerFavoriteClinicsActions")) { TimerFavoriteActionsImpl(get<FavoriteClinicUseCase>(), get<UnfavoriteClinicUseCase>(), get()) }
    factory<TimerFavoriteActions>(named("timerFavoriteDoctorsActions")) { TimerFavoriteActionsImpl(get<FavoriteDoctorUseCase>(), get<UnfavoriteDoctorUseCase>(), get()) }
}
