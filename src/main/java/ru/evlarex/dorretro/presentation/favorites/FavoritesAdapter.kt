package ru.evlarex.dorretro.presentation.favorites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.evlarex.dorretro.presentation.favorites.clinics.FavoriteClinicsFragment
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsFragment

/**
 * Лениво создаёт [FavoriteDoctorsFragment] и [FavoriteClinicsFragment] при переключении вкладок.
 * Provides lazily created [FavoriteDoctorsFragment] and [FavoriteClinicsFragment] when swap between tabs.
 */
internal class FavoritesAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at two tabs: doctors and clinics, matching the tab titles set in FavoritesFragment.
     */
    override fun getItemCount(): Int = 2

    /**
     * Position 0 is doctors; any other position yields clinics, so the order must match the tab
     * titles and analytics labels.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) {
        FavoriteDoctorsFragment()
    } else {
        FavoriteClinicsFragment()
    }
}
