/*
 * Shows a titled, paged strip of viewed clinics and doctors. The first setStory call builds the
 * snap helper and the adapter and stores them; later calls only submit new pages. Clicks on a
 * clinic or doctor inside the pages reach the caller's Listener as ids. The snap helper must exist
 * before the adapter, because the dots indicator is attached with it.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.home.model.ViewedStoryData
import ru.evlarex.dorretro.databinding.ViewHomeUserViewedStoryBinding
import ru.evlarex.dorretro.presentation.main.home.adapter.UserViewedStorySplitPageAdapter

internal class UserViewedStoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {

    private val binding: ViewHomeUserViewedStoryBinding =
        ViewHomeUserViewedStoryBinding.inflate(LayoutInflater.from(context), this)
    private var snapHelper: PagerSnapHelper? = null
    private var adapter: UserViewedStorySplitPageAdapter? = null

    init {
        // Lets children draw past their own bounds instead of being clipped at this layout's edge.
        clipChildren = false
    }

    fun setStory(data: ViewedStoryData, listener: Listener) {
        // Only the first call attaches the helper and adds the scroll listener. Later calls reuse
        // them, so the listeners do not stack up.
        val helper = this.snapHelper ?: PagerSnapHelper().also {
            it.attachToRecyclerView(binding.recyclerItems)
            binding.recyclerItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var lastPosition = RecyclerView.NO_POSITION

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Once scrolling settles, reads the adapter position of the snapped view. The
                    // position stays NO_POSITION when there is no layout manager or no snap view.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = recyclerView.layoutManager?.let { layoutManager ->
                            it.findSnapView(layoutManager)?.let { view -> layoutManager.getPosition(view) }
                        } ?: RecyclerView.NO_POSITION

                        if (position != RecyclerView.NO_POSITION && position != lastPosition) {
                            lastPosition = position
                        }
                    }
                }
            })
            this.snapHelper = it
        }
        // The adapter keeps the listener passed on the first call; a different listener given
        // later is not used.
        // The story items hand over the whole clinic or doctor; the listener takes the id (and,
        // for a doctor, whether it is a telemed doctor).
        val pagerAdapter = adapter ?: UserViewedStorySplitPageAdapter(
            { clinic -> listener.onClinicClick(clinic.id) },
            { doctor, _ -> listener.onDoctorClick(doctor.id, doctor.isTelemedDoctor) }
        ).also {
            adapter = it
            binding.recyclerItems.adapter = it
            binding.dotsIndicator.attachToRecyclerView(binding.recyclerItems, helper)
        }
        // Every call replaces the adapter's list with the new pages, whether the adapter was just
        // built or reused.
        pagerAdapter.submitList(data.result.pages)
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    internal interface Listener {
        fun onClinicClick(articleId: Int)
        fun onDoctorClick(articleId: Int, delay: Boolean)
    }
}
