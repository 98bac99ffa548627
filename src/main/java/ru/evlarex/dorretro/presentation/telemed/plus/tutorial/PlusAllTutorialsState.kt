/*
 * Lookup contract giving a tutorial state for a type, or null.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

public interface PlusAllTutorialsState {
  public fun findTutorialState(type: PlusTutorialTypeUiModel): PlusTutorialState?
}
