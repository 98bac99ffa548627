/*
 * Shows a screen that suggests the referral program and hands each user action to the host
 * activity through SuggestReferralProgramListener. onCreateView inflates the binding, and
 * onDestroyView clears it again. In between, onViewCreated registers the back handler, wires the
 * buttons, starts observing the view model's state, error and info LiveData and applies window
 * insets. Loaded InteractionInfo fills the subtitle, the title and the bonus count. Every exit
 * path, whether back, the second button or the error view's last callback, calls
 * listener.onBackPressed.
 */
package ru.evlarex.dorretro.presentation.referral.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentSuggestReferralBinding
import ru.dorretro.core.ui.insets.INSETS_EDGE_BOTTOM
import ru.dorretro.core.ui.insets.INSETS_EDGE_LEFT
import ru.dorretro.core.ui.insets.INSETS_EDGE_RIGHT
import ru.dorretro.core.ui.insets.INSETS_EDGE_TOP
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.utils.DimensUtils

class SuggestReferralProgramFragment : Fragment() {

  /**
   * Resolved through Koin on first access; NONE mode does no locking, so it should only be read
   * from the main thread, as the lifecycle callbacks here are.
   */
  internal val viewModel: SuggestReferralProgramViewModel by lazy(NONE) { getViewModel() }
  /**
   * Non-null only between onCreateView and onDestroyView; onViewCreated reads it with !! because
   * it runs inside that window.
   */
  internal var binding: FragmentSuggestReferralBinding? = null

  /**
   * The host activity must implement the listener, or the cast throws ClassCastException on first
   * use, such as the first click or back press.
   */
  internal val listener: SuggestReferralProgramListener by lazy(NONE) {
    requireActivity() as SuggestReferralProgramListener
  }

  /**
   * Created once per fragment but registered per view lifecycle, so it is removed when the view is
   * destroyed and added again on the next onViewCreated.
   */
  private val onBackPressedCallback by lazy(NONE) {
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        listener.onBackPressed()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val b = FragmentSuggestReferralBinding.inflate(inflater, container)
      .also { binding = it }
    return b.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references once the view is gone, since the fragment object can outlive its
    // view.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

    with(binding!!) {
      setupClickListeners()
      setObservers()
      setInsets()
    }
  }

  private fun FragmentSuggestReferralBinding.setupClickListeners() {
    bonusesButton.setOnClickListener { listener.onSuggestClick() }
    bonusesButton.showBonuses = true
    // The second ("later") button is the secondary action: it leaves as back does.
    button.setOnClickListener { listener.onBackPressed() }
    setImageGone()
  }

  // Hides the header image on narrow screens
  private fun FragmentSuggestReferralBinding.setImageGone() {
    val context = root.context

    // Uses 360dp as the threshold after conversion by DimensUtils.dpToPx. At a density of 2.0 that
    // is 720px, so a screen 700px wide hides the image. The image is never made visible again
    // here.
    if (DimensUtils.screenWidth(context) < DimensUtils.dpToPx(context, 360f)) {
      image.visibility = View.GONE
    }
  }

  private fun FragmentSuggestReferralBinding.setInsets() {
    // The error view and the progress bar skip the top edge, while the main layout skips the
    // bottom edge.
    errorView.applyInsets(INSETS_EDGE_LEFT or INSETS_EDGE_RIGHT or INSETS_EDGE_BOTTOM)

    progressBar.applyInsets(INSETS_EDGE_LEFT or INSETS_EDGE_RIGHT or INSETS_EDGE_BOTTOM)

    layout.applyInsets(INSETS_EDGE_LEFT or INSETS_EDGE_TOP or INSETS_EDGE_RIGHT)
  }

  private fun FragmentSuggestReferralBinding.setObservers() {
    viewModel.state.observe(viewLifecycleOwner) { stateGroup.currentState = it }
    viewModel.error.observe(viewLifecycleOwner) {
      // Both reload slots get viewModel::loadData, which cancels any running load and starts
      // again; the trailing lambda leaves the screen.
      UniversalErrorHandler.showErrorViewWithDefaults(errorView, it, viewModel::loadData, viewModel::loadData) { listener.onBackPressed() }
    }
    viewModel.info.observe(viewLifecycleOwner) { setInfo(it) }
  }

  private fun FragmentSuggestReferralBinding.setInfo(info: InteractionInfo) {
    // The info's title feeds the subtitle view; a blank or empty title falls back to the default
    // subtitle string.
    subtitleText.text = info.title.ifBlank { getString(R.string.suggest_referral_subtitle) }
    // The title names the step the card follows; its string is formatted with the info's subtext.
    val title = when (viewModel.startDestination) {
      SuggestStartDestination.APPOINTMENT -> R.string.suggest_referral_title_appointment
      SuggestStartDestination.FEEDBACK -> R.string.suggest_referral_title_feedback
    }
    // The chosen string receives info.subtext as its format argument.
    titleText.text = getString(title, info.subtext)
    bonusesButton.bonuses = info.points
  }
}
