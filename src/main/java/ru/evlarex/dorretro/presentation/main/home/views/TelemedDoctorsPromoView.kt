/*
 * Shows a horizontally snapping carousel of subscription doctors with a dots indicator and a
 * clickable title. The first setData call builds a PagerSnapHelper, its scroll listener and the
 * adapter, and caches them in fields. Later calls reuse them and only rebind the title click and
 * submit the new list. Because of that reuse, page-change, more and response callbacks keep going
 * to the listener passed on the first call.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ViewHomeTelemedDoctorsPromoBinding
import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoSplitItemAdapter
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionDoctorsSection
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class TelemedDoctorsPromoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

  private val binding = bindViews()

  /**
   * Created on the first setData call; once it is non-null, the RecyclerView counts as already
   * wired.
   */
  private var snapHelper: PagerSnapHelper? = null

  private var adapter: TelemedDoctorsPromoSplitItemAdapter? = null

  init {
    clipChildren = false
  }

  fun setData(data: HomeSubscriptionDoctorsSection, listener: Listener) {
    with(binding) {
      titleView.setOnClickListener { listener.onTitleClick() }

      with(recyclerItems) {
        val pagerSnapHelper = snapHelper ?: PagerSnapHelper().apply {
          attachToRecyclerView(binding.recyclerItems)

          // This resolves to the RecyclerView from the enclosing with block, since PagerSnapHelper
          // has no such method.
          addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the position last seen at rest; it starts at NO_POSITION so the initial settle
            // can be told apart from later ones.
            private var lastPosition = RecyclerView.NO_POSITION

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
              if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager
                val center = layoutManager?.let { this@apply.findSnapView(it) }
                // The adapter position of the view the snap helper would centre, or NO_POSITION
                // when there is no layout manager or no such view.
                val centerPosition = if (layoutManager == null || center == null) RecyclerView.NO_POSITION else
                  layoutManager.getPosition(center)
                // Example: settles at 0, 1, 1, 0 report nothing, then 1, then nothing, then 0; a
                // first settle at 2 is reported as 2.
                if (centerPosition != RecyclerView.NO_POSITION && centerPosition != lastPosition) {
                  // The first settle on the initial page is not reported
                  if (centerPosition == 0 && lastPosition == RecyclerView.NO_POSITION) {
                    lastPosition = centerPosition
                    return
                  }
                  lastPosition = centerPosition
                  listener.onPageChanged(centerPosition)
                }
              }
            }
          })
          snapHelper = this
        }
        // Built once; this.adapter below is the RecyclerView's own adapter, while the qualified
        // name is the cached field.
        val telemedAdapter = this@TelemedDoctorsPromoView.adapter
          ?: TelemedDoctorsPromoSplitItemAdapter(
            listener::onMoreClick,
            listener::onResponseClick
          ).also { newAdapter ->
            this.adapter = newAdapter
            // The indicator is attached only after the RecyclerView has received the new adapter.
            dotsIndicator.attachToRecyclerView(this, pagerSnapHelper)
            this@TelemedDoctorsPromoView.adapter = newAdapter
          }
        telemedAdapter.submitList(data.doctors)
      }
    }
  }

  private fun bindViews(): ViewHomeTelemedDoctorsPromoBinding {
    return ViewHomeTelemedDoctorsPromoBinding.inflate(LayoutInflater.from(context), this)
  }

  interface Listener {
    fun onTitleClick()
    fun onPageChanged(page: Int)
    fun onMoreClick()
    fun onResponseClick(model: PromoblockSubscriptionDoctorUiModel)
  }
}
