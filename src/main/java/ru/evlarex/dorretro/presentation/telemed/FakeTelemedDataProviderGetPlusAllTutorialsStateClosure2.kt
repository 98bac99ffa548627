/*
 * Suspend callback taking a Float that ignores it and returns immediately.
 */
package ru.evlarex.dorretro.presentation.telemed

internal class FakeTelemedDataProviderGetPlusAllTutorialsStateClosure2 : suspend (Float) -> Unit {
  override suspend fun invoke(value: Float) = Unit
}
