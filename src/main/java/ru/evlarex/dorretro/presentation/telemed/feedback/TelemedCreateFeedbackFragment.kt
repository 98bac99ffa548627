/*
 * A screen where the user rates a telemed consultation from one to five stars, writes a comment,
 * and either sends it or leaves it for later. The view model holds the rating, the comment state,
 * the sending flag and one-shot events, and the fragment both feeds it and renders it. Text edits
 * and taps go into the view model. Its flows and LiveData come back as the field text, errors,
 * loading state, snackbars and navigation. When the send succeeds, the host activity is told
 * before moving to the congratulations screen or the add-to-favorites suggestion.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentTelemedCreateFeedbackBinding
import ru.evlarex.dorretro.presentation.auth.addphone.InsetsAndContentLambda
import ru.evlarex.dorretro.presentation.telemed.TelemedFeedbackListener
import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.dorretro.core.ui.insets.doOnApplySystemBarsInsets
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.insets.InsetsApplierStrategy

class TelemedCreateFeedbackFragment : Fragment() {

  val viewModel: TelemedCreateFeedbackViewModel by viewModel()

  /**
   * The cast is lazy, so a host activity that does not implement TelemedFeedbackListener fails
   * only when the first event arrives, not when the fragment is attached.
   */
  private val feedbackListener by lazy {
    requireActivity() as TelemedFeedbackListener
  }

  /**
   * Non-null only between onCreateView and onDestroyView, and every !! below assumes that window.
   */
  private var binding: FragmentTelemedCreateFeedbackBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentTelemedCreateFeedbackBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view tree while the fragment may still live on
    // the back stack.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding!!) {
      // The title and icon are restored from the rating kept in the view model, so a recreated
      // view shows the earlier choice before any star is tapped.
      updateRatingViews(viewModel.rating)
      ratingContainer.rating = viewModel.rating
      ratingContainer.setRatingStarListener(TelemedCreateFeedbackRatingListener(this@TelemedCreateFeedbackFragment))

      editResponse.doAfterTextChanged { editable ->
        viewModel.commentState.onEditableChanged(editable)
        // Reports the response analytics event only once
        val model = viewModel
        model.responseAfterChatEvent.getContentIfNotHandled()?.let { analytics ->
          model.analyticsLogger.logEvent(analytics)
        }
      }
      ratingBtn.setOnClickListener(FeedbackClickListener(0, this@TelemedCreateFeedbackFragment))
      rateLater.setOnClickListener(FeedbackClickListener(1, this@TelemedCreateFeedbackFragment))

      with(viewModel.commentState) {
        // Both flows are collected only while STARTED. setTextIfChanged matters because setting
        // the text fires the doAfterTextChanged watcher above, which writes back into the same
        // comment state.
        text.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
          .onEach { editResponse.setTextIfChanged(it) }
          .launchIn(viewLifecycleOwner.lifecycleScope)
        error.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
          .onEach(commentLayout::setError)
          .launchIn(viewLifecycleOwner.lifecycleScope)
      }

      // While a send is in flight, the main button shows progress, rate-later is disabled and the
      // rating container switches its indicator on.
      viewModel.loading.observe(viewLifecycleOwner) { isSending ->
        ratingBtn.setLoading(isSending)
        rateLater.isEnabled = !isSending
        ratingContainer.setIndicator(isSending)
      }

      // Each event is wrapped so that its content is handed out once. mapNotNull drops content
      // already consumed, so collection restarting on STARTED does not navigate again.
      viewModel.events.flowWithLifecycle(
        viewLifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
      )
        .mapNotNull { event -> event.getContentIfNotHandled() }
        .onEach { event ->
          when (event) {
            // The activity is notified first, then navigation passes the conversation role and the
            // current rating.
            TelemedCreateFeedbackEvent.Congratulations -> {
              feedbackListener.onFeedbackSent()
              findNavController().navigateSafely(
                TelemedCreateFeedbackFragmentDirections.actionCreateFeedbackToCongratulations(
                  viewModel.conversationRole,
                  viewModel.rating
                )
              )
            }
            is TelemedCreateFeedbackEvent.SuggestFavorite -> {
              // This follows the same notify-then-navigate order, with the suggestion screen
              // receiving the input carried by the event.
              feedbackListener.onFeedbackSent()
              findNavController().navigateSafely(
                TelemedCreateFeedbackFragmentDirections
                  .actionCreateFeedbackToAddFavoriteSuggest(event.input)
              )
            }
          }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

      // Each server error is shown as a snackbar once, even if the observer is re-delivered the
      // same wrapper.
      viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
        error.getContentIfNotHandled()?.let { serverError ->
          showSnackbar(serverError, view)
        }
      }

      rateLater.doOnApplyStatusBarInsets(PresentationCallbacks('\u0000', 7))

      // 56 dp converted to pixels, for example 112 px at density 2.0, handed to the guideline's
      // system-bars inset handler.
      val bottomOffset = DimensUtils.dpToPx(requireContext(), 56f)
      guideline.doOnApplySystemBarsInsets(InsetsAndContentLambda(bottomOffset, 10))
      ratingBtnContainer.doOnApplyNavigationBarsInsets(PresentationCallbacks('\u0000', 8))
      layoutRoot.applyInsets(strategy = InsetsApplierStrategy.Padding)
    }
  }

  /**
   * Ratings 1 to 5 pick a title string and an icon. Any other value, such as 0, gives null, which
   * clears the title, and resource id 0, which leaves the icon with no image.
   */
  fun updateRatingViews(rating: Int) {
    binding!!.run {
      val feedbackRatingResult = when (rating) {
        1 -> FeedbackRatingResUi(R.string.rt_feedback_terribly, R.drawable.ic_terribly)
        2 -> FeedbackRatingResUi(R.string.rt_feedback_bad, R.drawable.ic_bad)
        3 -> FeedbackRatingResUi(R.string.rt_feedback_normal, R.drawable.ic_normal)
        4 -> FeedbackRatingResUi(R.string.rt_feedback_good, R.drawable.ic_good)
        5 -> FeedbackRatingResUi(R.string.rt_feedback_awesome, R.drawable.ic_awesome)
        else -> null
      }
      ratingTitle.text = feedbackRatingResult?.title?.let(::getString)
      ratingIcon.setImageResource(feedbackRatingResult?.iconId ?: 0)
    }
  }

  /**
   * Pairs the string and drawable resource ids shown for a single rating value.
   */
  private data class FeedbackRatingResUi(
    @StringRes
    val title: Int,
    @DrawableRes
    val iconId: Int
  )
}
