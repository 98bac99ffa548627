/*
 * Shows a list of pages, each holding its own nested list of viewed doctors and clinics. A
 * submitted list of pages is diffed, and binding a page hands that page's items to its holder's
 * inner `UserViewedStorySplitItemAdapter`. The doctor and clinic click callbacks pass unchanged
 * from this adapter through each holder into the inner adapter. Each holder creates its inner
 * adapter and spacing decoration once, when it is built.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.home.model.UserViewedStory
import ru.evlarex.domain.home.model.UserViewedStoryClinic
import ru.evlarex.domain.home.model.UserViewedStoryDoctor
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemUserViewedStorySplitPageBinding
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration

class UserViewedStorySplitPageAdapter(
    private val onClinicClick: (UserViewedStoryClinic) -> Unit,
    private val onDoctorClick: (UserViewedStoryDoctor, List<String>) -> Unit,
) : ListAdapter<SplitResult.SplitPages.Page<UserViewedStory>, UserViewedStorySplitPageAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SplitResult.SplitPages.Page<UserViewedStory>>() {
        /**
         * Both checks use plain equality, so a page whose items change is treated as a different
         * item, meaning a removal plus an insertion rather than an update in place.
         */
        override fun areItemsTheSame(
            oldItem: SplitResult.SplitPages.Page<UserViewedStory>,
            newItem: SplitResult.SplitPages.Page<UserViewedStory>,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SplitResult.SplitPages.Page<UserViewedStory>,
            newItem: SplitResult.SplitPages.Page<UserViewedStory>,
        ): Boolean = oldItem == newItem
    },
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = ItemUserViewedStorySplitPageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDoctorClick = onDoctorClick,
            onClinicClick = onClinicClick,
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pageSlitItem = getItem(position)
        // A recycled holder keeps its inner adapter, and this submit diffs the new page's items
        // against those of the page it last showed.
        holder.itemAdapter.submitList(pageSlitItem.items)
    }

    class ViewHolder(
        binding: ItemUserViewedStorySplitPageBinding,
        internal val onDoctorClick: (UserViewedStoryDoctor, List<String>) -> Unit,
        internal val onClinicClick: (UserViewedStoryClinic) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * `NONE` skips locking, which holds as long as the adapter is only first read on the
         * thread that builds the holder, here in `init`.
         */
        val itemAdapter by lazy(LazyThreadSafetyMode.NONE) {
            UserViewedStorySplitItemAdapter(
                onDoctorClick = onDoctorClick,
                onClinicClick = onClinicClick,
            )
        }

        init {
            with(binding.bottomList) {
                adapter = itemAdapter
                val margin = resources.getDimensionPixelSize(R.dimen.home_screen_gap)
                // The decoration is added once in `init`, so rebinding a recycled holder does not
                // stack another copy on top of it.
                addItemDecoration(SimpleEmptySpaceDecoration(margin, 0, 0, false))
            }
        }
    }
}
