/*
 * Shows a searchable list of disease articles grouped into sections and connects the search field,
 * the list adapter and back navigation to DiseasesViewModel. Each text change sends the query to
 * the view model. Its state, results and error streams are observed for as long as the view
 * exists. Tapping an article fills in the search analytics, logs a submit event and opens the
 * article viewer. Back logs a cancelled search and then hands control to the parent fragment,
 * which must implement SectionArticlesListener.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsArticleSearchParams
import ru.evlarex.domain.analytics.models.events.DiseaseSearchAnalytics
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.databinding.FragmentSectionArticlesBinding
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticleAdapter
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesListener
import ru.dorretro.core.ui.extensions.attachDispatcher
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus
import ru.dorretro.core.ui.extensions.hideKeyboardOnScroll
import ru.dorretro.core.ui.extensions.orNegativeOne

internal class DiseaseFragment : Fragment(), SectionArticleAdapter.OnArticleClickListener {
  /**
   * Non-null only between onCreateView and onDestroyView; the !! uses throw if they run outside
   * that window.
   */
  var binding: FragmentSectionArticlesBinding? = null
  private val viewModelDelegate: Lazy<DiseasesViewModel> = viewModel()
  /**
   * Lives with the fragment, not the view, so it survives view recreation; the fragment itself
   * receives the article clicks.
   */
  val adapter: SectionArticleAdapter = SectionArticleAdapter(this)

  /**
   * Resolved on first use, not on attach; throws if there is no parent fragment or the parent does
   * not implement the listener.
   */
  val listener: Lazy<SectionArticlesListener> = lazy { requireParentFragment() as SectionArticlesListener }

  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // The cancel event is logged before the parent is told, using the query and article count as
      // they stand at that moment.
      viewModel.onSearchCancelled()
      listener.value.onClick()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSectionArticlesBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapter outlives the view, so it lets go of the recycler first.
    binding!!.recyclerArticles.adapter = null
    binding = null
  }

  override fun onArticleClick(article: Article, analyticsParams: AnalyticsArticleSearchParams) {
    // Must run before the event map is built, because it writes the current article total and
    // query into analyticsParams, which the map then reads.
    viewModel.addParamsToAnalytics(analyticsParams)
    viewModel.analyticsLogger.logEvent(
      DiseaseSearchAnalytics(
        mapOf(
          "eventlabel" to analyticsParams.url,
          "eventaction" to "submit",
          "search_info_input" to analyticsParams.searchInfoInput,
          "search_info_name" to analyticsParams.searchInfoName,
          "article_disease_counter" to analyticsParams.counter
        )
      )
    )
    // The card position is the article's index across all sections flattened in order: for
    // sections [a, b] and [c], tapping c gives 2, and indexOf gives -1 for an article not in the
    // list.
    ArticleViewer.openViewer(
      context = requireContext(),
      viewLink = article.viewLink,
      shareLink = article.shareLink,
        analyticsParams = LibraryCardParams(
          activeScreenType = ActiveScreenType.DISEASES_LIST,
          cardPosition = viewModel.resultsLiveData.value
            ?.flatMap { it.articles }
            ?.indexOf(article)
            .orNegativeOne(),
          cardType = "disease"
        )
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding!!.apply {
      recyclerArticles.adapter = adapter

      with(editSearch) {
        recyclerArticles.hideKeyboardOnScroll(this)

        button.setOnClickListener(DiseaseClickListener(this@DiseaseFragment))

        // The query comes from every text change, not from the search key; a null Editable becomes
        // an empty query.
        addTextChangedListener(object : TextWatcher {
          override fun afterTextChanged(s: Editable?) {
            viewModel.onQueryChanged(s?.toString().orEmpty())
          }

          override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
          ) = Unit

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            Unit
        })

        // The search key only hides the keyboard and clears focus, and returning true consumes it;
        // any other action returns false and keeps the default handling.
        setOnEditorActionListener { _, actionId, _ ->
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this@with.hideKeyboardAndClearFocus(requireActivity())

            return@setOnEditorActionListener true
          }
          false
        }
      }

      with(viewModel) {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // registered again in the next onViewCreated.
        stateLiveData.observe(viewLifecycleOwner, DiseaseFragmentObserver(this@DiseaseFragment, 1))
        resultsLiveData.observe(viewLifecycleOwner, DiseaseFragmentObserver(this@DiseaseFragment, 0))
        errorLiveData.observe(viewLifecycleOwner, DiseaseErrorHandler(this@DiseaseFragment, viewModel))
      }

      // Also tied to the view lifecycle, so the enabled callback is removed with the view and
      // added again when the view is recreated.
      requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

      recyclerArticles.attachDispatcher(RubricsLambdaDispatcher(7, 0))
      fullScreenError.attachDispatcher(RubricsLambdaDispatcher(8, 0))
      emptyView.attachDispatcher(RubricsLambdaDispatcher(9, 0))
    }
  }

  val viewModel: DiseasesViewModel
    get() = viewModelDelegate.value

  companion object
}
