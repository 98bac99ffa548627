package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.dorretro.presentation.main.home.adapter.MultiBlockListener

/**
 * Declares no members, so it relies on any default methods of MultiBlockListener.
 */
class HomeFragmentMultiBlockListener(
  val fragment: HomeFragment,
) : MultiBlockListener {
}
