/*
 * Sets each tab's title from the SearchSection at the same position in pagesAdapter's current
 * list. TabLayoutMediator calls this whenever it rebuilds the tabs.
 */
package ru.evlarex.dorretro.presentation.main.articles.search

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.evlarex.domain.search.model.SearchSection

class SearchTabConfigurator(
	private val activity: ArticlesSearchActivity,
) : TabLayoutMediator.TabConfigurationStrategy {

	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		tab.text = (activity.pagesAdapter.currentList[position] as SearchSection).title
	}
}
