/*
 * A composite view that shows either an add-feedback block or a horizontally snapping list of
 * response offers followed by a leave-feedback card. setData picks the mode from the offer list,
 * and the view acts as the callback for its child adapters and the add-feedback block. It then
 * forwards their clicks to one LeaveFeedbackListener. Until setListener is called, those clicks
 * are dropped.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.evlarex.dorretro.databinding.ViewFeedbackBinding
import ru.evlarex.dorretro.presentation.feedback.userfeedback.ResponseOffersAdapter
import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.ResponseOffersViewListener
import ru.evlarex.dorretro.presentation.main.home.LeaveFeedbackAdapter
import ru.evlarex.dorretro.presentation.main.home.LeaveFeedbackCardListener

class FeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), ResponseOffersViewListener, LeaveFeedbackCardListener {

    private val binding: ViewFeedbackBinding = ViewFeedbackBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Created lazily on first use, and the adapter is built with this view as its callback.
     */
    private val responseOffersAdapterLazy = lazy {
        ResponseOffersAdapter(this)
    }
    private val responseOffersAdapter: ResponseOffersAdapter
        get() = responseOffersAdapterLazy.value

    private val leaveFeedbackAdapterLazy = lazy {
        LeaveFeedbackAdapter()
    }
    private val leaveFeedbackAdapter: LeaveFeedbackAdapter
        get() = leaveFeedbackAdapterLazy.value

    /**
     * Every forwarding method reads this with ?., so a null listener turns clicks into no-ops.
     */
    internal var listener: LeaveFeedbackListener? = null

    fun setListener(listener: LeaveFeedbackListener) {
        this.listener = listener
        // The leave-feedback adapter gets this view, not the outer listener, so its card callbacks
        // pass through this view's overrides first.
        leaveFeedbackAdapter.setListener(this)
    }

    /**
     * Holds points.pointsForResponse from the last setData call, and 0 before any call.
     */
    internal var feedbackCount: Int = 0

    init {
        // Makes a swipe settle on one item at a time; it is attached once, at construction.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerResponseOffers)
        // Lets children draw outside their own bounds.
        clipChildren = false
        binding.viewAddFeedback.setOnClickListener {
            // The add-feedback block reports the stored points with false, while the card
            // callbacks below pass true.
            listener?.onRatingChanged(feedbackCount, false)
        }
    }

    /**
     * The rating chosen on the card is passed through unchanged.
     */
    override fun onLeaveFeedbackClick(rating: Int) {
        listener?.onRatingChanged(rating, true)
    }

    /** The leave-feedback card's button: a feedback with the points it earns. */
    override fun onAddResponseClicked(position: Int) {
        listener?.onRatingChanged(feedbackCount, true)
    }

    override fun onOfferSelected(responseOffer: ResponseOffer) {
        listener?.onOfferSelected(responseOffer)
    }

    override fun onOfferRated(responseOffer: ResponseOffer, rating: Int, position: Int) {
        listener?.onOfferAction(responseOffer, rating, position)
    }

    /**
     * The position, null included, goes straight to the adapter.
     */
    fun selectOffer(position: Int?) {
        responseOffersAdapter.notifyOfferChanged(position)
    }

    fun setTitle(text: String) {
        binding.textTitle.text = text
    }

    fun setData(userFeedbackData: UserFeedbackData) {
        // True when there are no offers. For an empty list, the add-feedback block is shown, the
        // title and list are hidden, and the bonus is set.
        val hasDraftFeedback = userFeedbackData.responseOffer.isEmpty()
        binding.viewAddFeedback.isVisible = hasDraftFeedback
        binding.textTitle.isVisible = !hasDraftFeedback
        binding.recyclerResponseOffers.isVisible = !hasDraftFeedback
        // Stored before branching so both modes and later clicks use the same value.
        feedbackCount = userFeedbackData.points.pointsForResponse
        if (!hasDraftFeedback) {
            leaveFeedbackAdapter.setItems(listOf(userFeedbackData))
            responseOffersAdapter.submitList(userFeedbackData.responseOffer)
            // Each call installs a new ConcatAdapter, with the offers first and the single
            // leave-feedback card last.
            binding.recyclerResponseOffers.adapter = ConcatAdapter(responseOffersAdapter, leaveFeedbackAdapter)
            return
        }

        // The bonus gets the points and the inverse of hasResponsesFromApp.
        binding.viewAddFeedback.setBonus(feedbackCount, !userFeedbackData.hasResponsesFromApp)
    }
}
