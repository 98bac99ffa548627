package ru.evlarex.domain.koin.module

/**
 * Holder class for the favorites module file; it declares no members, so nothing in it is resolved
 * or registered at runtime.
 */
class FavoritesModuleKt
