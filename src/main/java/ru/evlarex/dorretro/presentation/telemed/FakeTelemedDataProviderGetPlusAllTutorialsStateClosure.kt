/*
 * Suspend callback with no parameters that returns immediately and does nothing.
 */
package ru.evlarex.dorretro.presentation.telemed

internal class FakeTelemedDataProviderGetPlusAllTutorialsStateClosure : suspend () -> Unit {
  override suspend fun invoke() = Unit
}
