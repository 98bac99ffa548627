/*
 * Builds the favourites screen's two-tab pager. The view binding is created in onCreateView and
 * kept until onDestroyView. In between, onViewCreated wires a FavoritesAdapter into the
 * ViewPager2, names the tabs through TabLayoutMediator and registers FavoritesPageChangeCallback,
 * which reads this fragment's viewModel to log tab switches. The callback is unregistered before
 * the binding is dropped.
 */
package ru.evlarex.dorretro.presentation.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentFavoritesBinding
import ru.dorretro.core.ui.extensions.addAppBarListener
import ru.dorretro.core.ui.extensions.addPageListener

class FavoritesFragment : Fragment() {

    internal val viewModel: FavoritesViewModel by viewModel()
    /**
     * The binding is non-null only between onCreateView and onDestroyView, and the !! uses in
     * onViewCreated and onDestroyView rely on that window.
     */
    private var binding: FragmentFavoritesBinding? = null

    /**
     * This is lazy so that the same instance is both registered and later unregistered; a new
     * instance would not match the registered callback.
     */
    private val pageCallback: FavoritesPageChangeCallback by lazy {
        FavoritesPageChangeCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentFavoritesBinding.inflate(inflater, container, false)) {
        binding = this

        appBar.addAppBarListener { }

        viewPager.addPageListener { }

        root
    }

    override fun onDestroyView() {
        binding!!.viewPager.unregisterOnPageChangeCallback(pageCallback)

        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding!!) {
        super.onViewCreated(view, savedInstanceState)

        backButton.setOnClickListener { activity?.finish() }

        val adapter = FavoritesAdapter(childFragmentManager, lifecycle)
        viewPager.apply {
            this.adapter = adapter
            currentItem = TAB_DOCTOR
            // Swiping is disabled, so page changes come only from tab taps relayed by
            // TabLayoutMediator.
            isUserInputEnabled = false
            registerOnPageChangeCallback(pageCallback)
        }

        TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
            tab.setText(
                when (pos) {
                    0 -> R.string.screen_favorites_tab_doctors
                    1 -> R.string.screen_favorites_tab_clinics
                    else -> error("Unknown position = $pos")
                }
            )
        }.attach()
    }

    private companion object {

        const val TAB_DOCTOR = 0
    }
}
