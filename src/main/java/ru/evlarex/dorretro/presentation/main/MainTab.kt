/*
 * Maps a bottom navigation item id to the tab it opens and that tab's slot in the bar, for each of
 * the three bar variants. The result is Parcelable, so it can be put in a Bundle or an Intent.
 */
package ru.evlarex.dorretro.presentation.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.dorretro.presentation.main.MainTabType.APPOINTMENTS
import ru.evlarex.dorretro.presentation.main.MainTabType.ARTICLES
import ru.evlarex.dorretro.presentation.main.MainTabType.HOME
import ru.evlarex.dorretro.presentation.main.MainTabType.DORRETRO_PLUS
import ru.evlarex.dorretro.presentation.main.MainTabType.PROFILE
import ru.evlarex.dorretro.presentation.main.MainTabType.TESTS

@Parcelize
internal data class MainTab(val type: MainTabType, val position: Int) : Parcelable {

  companion object {
    /**
     * An id that matches no tab of the given variant yields DEFAULT at position 0; this includes
     * BONUSES, which no branch lists. The when has no else, so a new BottomNavType needs its own
     * branch here.
     */
    fun fromLayoutId(type: BottomNavType, id: Int): MainTab = when (type) {
      // Only the commercial variant puts APPOINTMENTS in slot 2; the others put ARTICLES there.
      BottomNavType.COMMERCIAL -> when (id) {
        HOME.layoutId -> MainTab(HOME, 0)
        DORRETRO_PLUS.layoutId -> MainTab(DORRETRO_PLUS, 1)
        APPOINTMENTS.layoutId -> MainTab(APPOINTMENTS, 2)
        TESTS.layoutId -> MainTab(TESTS, 3)
        PROFILE.layoutId -> MainTab(PROFILE, 4)
        else -> MainTab(MainTabType.DEFAULT, 0)
      }

      BottomNavType.NON_COMMERCIAL -> when (id) {
        HOME.layoutId -> MainTab(HOME, 0)
        DORRETRO_PLUS.layoutId -> MainTab(DORRETRO_PLUS, 1)
        ARTICLES.layoutId -> MainTab(ARTICLES, 2)
        TESTS.layoutId -> MainTab(TESTS, 3)
        PROFILE.layoutId -> MainTab(PROFILE, 4)
        else -> MainTab(MainTabType.DEFAULT, 0)
      }

      // In this variant DORRETRO_PLUS sits first and HOME second, so their positions are swapped
      // against the other layouts.
      BottomNavType.NON_RESIDENTIAL -> when (id) {
        HOME.layoutId -> MainTab(HOME, 1)
        DORRETRO_PLUS.layoutId -> MainTab(DORRETRO_PLUS, 0)
        ARTICLES.layoutId -> MainTab(ARTICLES, 2)
        TESTS.layoutId -> MainTab(TESTS, 3)
        PROFILE.layoutId -> MainTab(PROFILE, 4)
        else -> MainTab(MainTabType.DEFAULT, 0)
      }
    }
  }
}
