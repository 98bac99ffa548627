/*
 * Shows the articles of one rubric and opens the article viewer when one is tapped. The view model
 * is built from the origin carried by the launching intent. onCreate wires the list, preloader and
 * close button, then subscribes to the view model's content, rubric and error streams and sets
 * inset padding on each view.
 */
package ru.evlarex.dorretro.presentation.main.articles.rubrics

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.app.coil.RecyclerViewPreloader
import ru.evlarex.dorretro.app.coil.RecyclerViewPreloaderCompanionSetupClosure
import ru.evlarex.dorretro.databinding.ActivityRubricsBinding
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackUiCallbacks
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.dorretro.presentation.main.articles.newest.ArticleListener
import ru.evlarex.dorretro.presentation.main.articles.newest.adapter.ArticlesAdapter
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.extensions.applyWindowInsets
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets

class RubricsActivity : AppActivity(), ArticleListener {
	lateinit var binding: ActivityRubricsBinding

	/**
	 * This activity is the adapter's listener, so article taps end here and open the viewer with
	 * the article's view and share links and the card params.
	 */
	override fun onArticleClicked(article: Article, analyticsParam: LibraryCardParams) {
		ArticleViewer.openViewerWithDefaults(
			this,
			article.viewLink,
			article.shareLink,
			analyticsParam
		)
	}

	/**
	 * requireNotNull throws IllegalArgumentException when the intent carries no origin, so the
	 * screen cannot start without one.
	 */
	private val viewModel: RubricsViewModel by viewModel {
		parametersOf(requireNotNull(Origin.of(intent)))
	}

	private val title: String by lazy {
		// A deep link opens this screen with no NAME extra: the title is empty until the rubric
		// arrives with its name.
		intent.getStringExtra(Intents.Rubrics.Extras.NAME).orEmpty()
	}

	/**
	 * Reading viewModel.code here creates the view model on first use of the adapter, which
	 * happens in onCreate.
	 */
	internal val adapter by lazy {
		ArticlesAdapter(this, analyticsParam = LibraryCardParams(ActiveScreenType.NEW_RUBRICS, cardType = viewModel.code))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Edge-to-edge is turned on before super.onCreate, and the views then pad themselves from
		// the insets set up below.
		enableEdgeToEdge()
		super.onCreate(savedInstanceState)
		binding = ActivityRubricsBinding.inflate(layoutInflater)
		setContentView(binding.root)
		with(binding) {
			val offset = resources.getDimensionPixelOffset(R.dimen.padding_medium)
			val preloader = RecyclerViewPreloader(this@RubricsActivity, adapter)
			// The setup closure is a lifecycle observer holding the list, preloader and lifecycle,
			// so it follows the activity's lifecycle.
			lifecycle.addObserver(RecyclerViewPreloaderCompanionSetupClosure(recyclerRubrics, preloader, lifecycle))
			// The same medium padding is used for all three offsets.
			recyclerRubrics.addItemDecoration(SimpleEmptySpaceDecoration(offset, offset, offset, false))
			recyclerRubrics.adapter = adapter
			tvTitle.text = title
			ivClose.setOnClickListener {
				finish()
			}
		}
		with(viewModel) {
			contentState.observe(this@RubricsActivity, RubricsContentObserver(this@RubricsActivity, 0))
			rubric.observe(this@RubricsActivity, RubricsContentObserver(this@RubricsActivity, 2))
			// Unlike the two content observers, the error observer also gets the view model.
			error.observe(this@RubricsActivity, RubricsErrorObserver(this@RubricsActivity, this))
		}
		// Installed before the inset listeners below, so sibling views each receive insets as they
		// do on newer API levels.
		ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
		binding.appBar.applyWindowInsets(NewFeedbackUiCallbacks(27))
		binding.recyclerRubrics.doOnApplyNavigationBarsInsets(NewFeedbackUiCallbacks(28))
		binding.contentEmptyView.doOnApplyNavigationBarsInsets(NewFeedbackUiCallbacks(29))
		// Error and skeleton views use the package's own callback type, with the argument selecting
		// the padding rule.
		binding.errorView.doOnApplyNavigationBarsInsets(RubricsLambdaDispatcher(0))
		binding.nsvSkeleton.doOnApplyNavigationBarsInsets(RubricsLambdaDispatcher(1))
	}

	companion object
}
