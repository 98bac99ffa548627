package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.dorretro.presentation.main.home.adapter.MultiBlockListener

/**
 * Declares no members, so it relies on any default methods of MultiBlockListener.
 */
class HomeFragmentMultiBlockListenerClosure2x1(
  private val fragment: HomeFragment,
) : MultiBlockListener {
}
