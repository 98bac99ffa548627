package ru.evlarex.dorretro.presentation.telemed.plus

/**
 * Results are untyped here; callers cast them to what they expect.
 */
interface TutorialsManager {
    suspend fun getTutorialState(): Enum<*>

    suspend fun fetchTutorials(): Any?
}
