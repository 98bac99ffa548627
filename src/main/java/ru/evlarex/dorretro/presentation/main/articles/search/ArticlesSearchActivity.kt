/*
 * Runs the library search screen. Every edit in the search field goes to the view model. The view
 * model's state, results and error LiveData then drive the screen through SearchActionHandler
 * instances, each fixed to one action type. Results fill pagesAdapter, whose sections become
 * ViewPager2 pages and, through SearchTabConfigurator, tab titles. The helper classes read
 * binding, viewModel and pagesAdapter back from this activity, so binding must be inflated in
 * onCreate before any of them runs.
 */
package ru.evlarex.dorretro.presentation.main.articles.search

import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.analytics.models.events.AnalyticsLibrarySearchParams
import ru.evlarex.domain.search.model.SearchResult
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.events.LibrarySearchAnalytics
import ru.evlarex.domain.search.model.SearchSection
import ru.evlarex.dorretro.databinding.ActivityArticlesSearchBinding
import ru.evlarex.dorretro.presentation.main.articles.search.adadpters.ArticlesAdapter
import ru.evlarex.dorretro.presentation.main.articles.search.adadpters.SectionPagesAdapter
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.insets.doOnApplyInsets
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus
import timber.log.Timber

class ArticlesSearchActivity : AppActivity(), ArticlesAdapter.OnArticleClickListener {

	/**
	 * Read by SearchActionHandler and ScrollKeyboardDismisser; any access before onCreate assigns
	 * it throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: ActivityArticlesSearchBinding
	/**
	 * Resolved lazily through Koin. The handlers also use it for analyticsLogger, searchQuery and
	 * reload.
	 */
	val viewModel by viewModel<ArticlesSearchViewModel>()
	/**
	 * Built with the activity itself as click listener, so taps on any article in any page land in
	 * onArticleClick. Vertical scrolling of a page hides the keyboard.
	 */
	internal val pagesAdapter = SectionPagesAdapter(onClickListener = this, verticalScrollListener = ScrollKeyboardDismisser(this))
	private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			// A position past the end of currentList (for example position 3 with three sections)
			// is caught and logged, and no event is sent for it.
			val section = try {
				(pagesAdapter.currentList[position] as SearchSection).section
			} catch (ex: IndexOutOfBoundsException) {
				Timber.d(ex)
				null
			}
			section?.let {
				// Each page switch logs an "open" event labelled with that section's value.
				viewModel.analyticsLogger.logEvent(
					LibrarySearchAnalytics(
						mapOf(
							"eventaction" to "open",
							"eventlabel" to section.value,
						),
					),
				)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Lets content draw under the system bars; the padding set at the end of onCreate
		// compensates for that.
		enableEdgeToEdge()
		super.onCreate(savedInstanceState)
		binding = ActivityArticlesSearchBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Back presses log a "cancel" event with the current query and then finish the activity.
		// The callback is bound to this activity's lifecycle.
		onBackPressedDispatcher.addCallback(this, onBackPressed = SearchActionHandler(this, OnBackPressed))
		with(viewModel) {
			// Each observer is a separate handler, and its type constant selects the branch that
			// runs.
			stateLiveData.observe(this@ArticlesSearchActivity, SearchActionHandler(this@ArticlesSearchActivity, OnStateChanged))
			resultsLiveData.observe(this@ArticlesSearchActivity, SearchActionHandler(this@ArticlesSearchActivity, ResultsReceived))
			errorLiveData.observe(this@ArticlesSearchActivity, SearchActionHandler(this@ArticlesSearchActivity, ErrorReceived))
		}
		with(binding) {
			buttonSearch.setOnClickListener(this@ArticlesSearchActivity::onClearClick)
			editSearch.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

				override fun afterTextChanged(s: Editable?) {
					// Sends the whole current text on every change; a null Editable becomes an
					// empty string.
					viewModel.onQueryChanged(s?.toString().orEmpty())
				}
			})
			// The search key only hides the keyboard and clears focus, because searching already
			// follows each text change. Returning true consumes the action.
			editSearch.setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					editSearch.hideKeyboardAndClearFocus(this@ArticlesSearchActivity)
					true
				} else {
					false
				}
			}
			viewPager.adapter = pagesAdapter
			viewPager.registerOnPageChangeCallback(onPageChangeCallback)
			// Attached after the adapter is set, since TabLayoutMediator needs an adapter on the
			// ViewPager2 when attach is called.
			TabLayoutMediator(tabLayout, viewPager, SearchTabConfigurator(this@ArticlesSearchActivity)).attach()
			buttonSearch.setOnClickListener(this@ArticlesSearchActivity::onClearClick)
		}
		ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
		// Pads the root by the system bar insets.
		binding.root.doOnApplyInsets(WindowInsetsCompat.Type.systemBars()) { applyPadding(it) }
	}

	private fun onClearClick(view: View) {
		// Clearing the text fires afterTextChanged, so the view model receives an empty query.
		binding.editSearch.text?.clear()
	}

	/**
	 * Opens the article found; a result without a view link opens nothing. The click is logged with
	 * the article's link and its position in the list.
	 */
	override fun onArticleClick(article: SearchResult, position: Int, analyticsParams: AnalyticsLibrarySearchParams) {
		val viewLink = article.params.viewLink ?: return
		// analyticsParams is changed in place. Its listPosition is logged exactly as the adapter
		// supplied it.
		analyticsParams.url = viewLink
		analyticsParams.suggestPosition = position
		analyticsParams.searchInfoName = article.title
		viewModel.analyticsLogger.logEvent(
			LibrarySearchAnalytics(
				mapOf(
					"eventaction" to "click",
					"eventlabel" to article.section.name.lowercase(),
					"url" to analyticsParams.url,
					"suggest_position" to analyticsParams.suggestPosition,
					"list_position" to analyticsParams.listPosition,
				),
			),
		)
		// Opens the viewer tagged with LIBRARY_SEARCH as the active screen.
		ArticleViewer.openViewer(
			this,
			viewLink,
			article.params.shareLink,
			LibraryCardParams(activeScreenType = ActiveScreenType.LIBRARY_SEARCH),
		)
	}

	companion object
}
