/*
 * Shows suggested recommendations for a booked service as a header row followed by compact cards,
 * and turns card clicks into booking, details and help screens. The view model receives the
 * service id from the intent extras and starts loading on creation. The activity observes three
 * LiveData fields: the content state switches between the list, the skeleton and the full-screen
 * error; the list feeds the card adapter; and error events fill the error view. Book and details
 * clicks log a card analytics event before navigating.
 */
package ru.evlarex.dorretro.presentation.appointment

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.events.RecommendationCardAnalytics
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.dorretro.databinding.ActivitySuggestRecommendationsBinding
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationCardType
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationsAdapter
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationViewListener
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.applyContentInsets
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class SuggestRecommendationsActivity :
  AppActivity(), RecommendationViewListener {

  private lateinit var binding: ActivitySuggestRecommendationsBinding

  private val viewModel: SuggestRecommendationsViewModel by viewModel {
    // The booked service whose recommendations are asked for, under the key the flow navigators
    // put it; a missing or non-Int extra becomes null and the view model then sends -1.
    parametersOf(intent.extras?.get(EXTRA_SERVICE_ID) as? Int)
  }

  private val recommendationsAdapter =
    RecommendationsAdapter(this, RecommendationCardType.SUGGEST_COMPACT)
  private val headerAdapter = SuggestRecommendationHeaderAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Edge-to-edge is enabled before the content is set, so the window draws behind the system
    // bars, and setupInsets then pads the views clear of them.
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    binding = ActivitySuggestRecommendationsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The header stays at position 0 of the recycler, so the card positions start at 1.
    val adapter = ConcatAdapter(headerAdapter, recommendationsAdapter)
    binding.recyclerRecommendations.adapter = adapter
    binding.buttonBack.setOnClickListener { finish() }
    with(viewModel) {
      contentStateLiveData.observe(this@SuggestRecommendationsActivity) { state ->
        binding.recyclerRecommendations.isInvisible = !state.isContent
        // Toggle the skeleton only when its visibility actually changes
        if (binding.skeletonLoading.isVisible != state.isLoading) {
          binding.skeletonLoading.setLoading(state.isLoading)
        }
        // Only the ERROR state shows the full-screen error; the error view's actions are wired
        // separately, when an error event arrives.
        binding.fullScreenError.isVisible = state.isError
      }
      recommendationsLiveData.observe(this@SuggestRecommendationsActivity) { recommendationsAdapter.submitList(it) }
      // Retry calls fetchRecommendations, which posts LOADING again; the second action closes the
      // screen; a snackbar shows the error message, or an empty text when the message is null.
      errorLiveData.observe(this@SuggestRecommendationsActivity) { event ->
        UniversalErrorHandler.showErrorViewWithDefaults(
          binding.fullScreenError,
          event,
          { fetchRecommendations() },
          { finish() },
          { error -> showSnackbar(error.message ?: "") },
        )
      }
    }
    setupInsets()
  }

  private fun setupInsets() {
    // The compat insets dispatch is installed on the decor view before the per-view inset
    // listeners below are attached.
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    // The app bar takes the top inset, and the list, skeleton and error view each take the bottom
    // inset, so their content clears the navigation bar.
    binding.appBarLayout.applyInsets { view, insets -> view.updatePadding(top = insets.top) }
    binding.recyclerRecommendations.applyContentInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
    binding.skeletonLoading.applyContentInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
    binding.fullScreenError.applyContentInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
  }

  /**
   * Show-all has no action on this screen.
   */
  override fun onShowAllClick(recommendation: Recommendation) = Unit

  override fun onBookClick(recommendation: Recommendation) {
    val service = recommendation.service
    // The second argument is true for a book click and false for a details click; the rest
    // describes the card and the SUGGEST screen.
    viewModel.analyticsLogger.logEvent(
      RecommendationCardAnalytics.createClick(
        recommendation.id,
        true,
        service.id,
        RecommendationsActiveScreen.SUGGEST,
        recommendation.type,
        recommendation.patientId,
        recommendation.whom,
      )
    )
    // A service without an id is still logged but opens nothing; the id is passed to both id
    // parameters of PromotionsActivity.start.
    service.id?.let { id ->
      PromotionsActivity.start(this, id, id, service.name)
    }
  }

  override fun onDetailsClick(recommendation: Recommendation) {
    val service = recommendation.service
    viewModel.analyticsLogger.logEvent(
      RecommendationCardAnalytics.createClick(
        recommendation.id,
        false,
        service.id,
        RecommendationsActiveScreen.SUGGEST,
        recommendation.type,
        recommendation.patientId,
        recommendation.whom,
      )
    )
    SearchDetailsUtils.openRecommendedService(this, service, null)
  }

  override fun onQuestionClick(url: String) {
    WebViewActivity.start(this, url)
  }

  companion object {
    /**
     * Callers must put the service id under this key as an Int, or the view model receives null.
     */
    private const val EXTRA_SERVICE_ID = "service_id"
  }
}
