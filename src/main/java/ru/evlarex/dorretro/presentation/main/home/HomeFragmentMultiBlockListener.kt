package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.dorretro.presentation.main.home.adapter.MultiBlockListener
import ui.click.ClickActionListener

/**
 * A tap on a multi-block link runs ClickActionListener's multi-block kind (20): the click event,
 * then the link's action through the deep-link router; a link without an action opens nothing.
 */
class HomeFragmentMultiBlockListener(
  val fragment: HomeFragment,
) : MultiBlockListener {
  override fun onSpecialtyClick(link: PopularLink, position: Int) {
    ClickActionListener(this, link, position).onClick(fragment.requireView())
  }
}
