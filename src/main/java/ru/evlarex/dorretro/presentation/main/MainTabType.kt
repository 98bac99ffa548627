/*
 * Lists the main tabs, each tied to its navigation item id; DEFAULT carries -1, which matches no
 * item, and serves as the fallback.
 */
package ru.evlarex.dorretro.presentation.main

import androidx.annotation.LayoutRes
import ru.evlarex.dorretro.R

enum class MainTabType(@LayoutRes val layoutId: Int) {
  HOME(R.id.nav_home),

  DORRETRO_PLUS(R.id.nav_dorretro_plus),

  APPOINTMENTS(R.id.nav_my_appointments),

  ARTICLES(R.id.nav_article),

  BONUSES(R.id.nav_bonus),

  PROFILE(R.id.nav_profile),

  TESTS(R.id.nav_tests),

  DEFAULT(-1);

  companion object
}
