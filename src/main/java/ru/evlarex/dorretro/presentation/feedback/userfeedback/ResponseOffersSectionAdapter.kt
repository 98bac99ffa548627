/*
 * Shows the response-offers section of a feedback list as one row that holds a horizontal,
 * page-snapping list, with the offers first and a single leave-feedback card after them.
 * submitList stores the data and the content state, then rebinds that row. A full bind sets which
 * parts of the section are visible, from the state and from whether any offers exist, and then
 * hands the data to the two inner adapters. An Int payload refreshes a single offer in the inner
 * list instead of doing a full rebind.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.evlarex.dorretro.databinding.ItemResponseOfferBinding
import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.ResponseOffersViewListener
import ru.evlarex.dorretro.presentation.main.home.LeaveFeedbackAdapter
import ru.evlarex.dorretro.presentation.main.home.LeaveFeedbackCardListener
import ru.dorretro.core.ui.model.ContentState

internal class ResponseOffersSectionAdapter(
  internal val responseOffersListener: ResponseOffersViewListener,
  internal val leaveFeedbackCardListener: LeaveFeedbackCardListener,
) : RecyclerView.Adapter<ResponseOffersSectionAdapter.ViewHolder>() {

  private var userFeedback: UserFeedbackData? = null
  internal var contentState: ContentState = ContentState.LOADING

  fun submitList(userFeedback: UserFeedbackData?, contentState: ContentState) {
    this.userFeedback = userFeedback
    this.contentState = contentState

    // The row count is fixed at one, so position 0 is the whole section; with no payload this
    // takes the full bind path.
    notifyItemChanged(0)
  }

  /**
   * Fixed at one so the loading and empty states draw in the same holder before any data arrives.
   */
  override fun getItemCount(): Int = 1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemResponseOfferBinding.inflate(inflater, parent, false)
    return ViewHolder(binding, responseOffersListener, leaveFeedbackCardListener)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(userFeedback, contentState)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
    // The first Int payload is read as the offer index, so payloads [3] lead to bindOffer(3); any
    // other payload types go to a full bind.
    val offerPosition = payloads.firstOrNull { it is Int } as? Int

    if (offerPosition != null) {
      holder.bindOffer(offerPosition)
    } else {
      onBindViewHolder(holder, position)
    }
  }

  internal class ViewHolder(
    private val binding: ItemResponseOfferBinding,
    responseOffersListener: ResponseOffersViewListener,
    private val leaveFeedbackListener: LeaveFeedbackCardListener,
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The inner adapters are created once for each holder and reused on every bind.
     */
    private val responseOffersAdapter: ResponseOffersAdapter = ResponseOffersAdapter(responseOffersListener)
    private val leaveFeedbackAdapter: LeaveFeedbackAdapter = LeaveFeedbackAdapter()

    init {
      // The concatenated list puts the offers before the feedback card, and the snap helper stops
      // on one item per swipe.
      val concatAdapter = ConcatAdapter(responseOffersAdapter, leaveFeedbackAdapter)
      PagerSnapHelper().attachToRecyclerView(binding.recyclerResponseOffer)
      binding.recyclerResponseOffer.adapter = concatAdapter
      leaveFeedbackAdapter.setListener(leaveFeedbackListener)
    }

    fun bind(userFeedback: UserFeedbackData?, contentState: ContentState) {
      // A null feedback and an empty offer list count the same, as having no offers.
      val hasResponseOffers = userFeedback != null && userFeedback.responseOffer.isNotEmpty()

      binding.apply {
        textResponseOffers.isVisible = hasResponseOffers && contentState != ContentState.LOADING
        recyclerResponseOffer.isVisible = hasResponseOffers && contentState != ContentState.LOADING
        textAllFeedback.isVisible = contentState != ContentState.LOADING
        // For example, an EMPTY state with two offers shows the header and the list, hides the
        // separator and shows the empty view.
        viewSeparator.isVisible = !hasResponseOffers && contentState == ContentState.EMPTY
        contentEmptyView.isVisible = contentState == ContentState.EMPTY
      }

      // When the feedback is null, the card adapter keeps its previous list, while the offers
      // adapter is given null.
      if (userFeedback != null) {
        leaveFeedbackAdapter.submitList(listOf(userFeedback))
      }
      responseOffersAdapter.submitList(userFeedback?.responseOffer)
    }

    fun bindOffer(position: Int) {
      responseOffersAdapter.notifyOfferChanged(position)
    }
  }
}
