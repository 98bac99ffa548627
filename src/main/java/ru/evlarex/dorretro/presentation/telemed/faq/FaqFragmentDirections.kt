/*
 * Non-instantiable class whose only member is an empty companion object.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

internal class FaqFragmentDirections private constructor() {
  public companion object
}
