/*
 * Declares an empty class that has no members, state or behavior.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

class PublicProfileModuleKt
