/*
 * Names each tab after the title of the section at the same position, for the mediator linking the
 * tab row and pager.
 */
package ru.evlarex.dorretro.presentation.search

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.evlarex.domain.search.model.SearchSection

class SearchSectionTabConfigurator(
  private val sections: List<SearchSection>,
) : TabLayoutMediator.TabConfigurationStrategy {

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // A position outside sections throws.
    tab.text = sections[position].title
  }
}
