/*
 * Shows the result screen of a quiz. The view model supplies the result, the share data and a
 * light or dark flag. In one pass of onViewCreated the fragment fills the texts, image, buttons
 * and backgrounds from these values. The binding lives between onCreateView and onDestroyView and
 * is the state that every view step shares. Later updates come from two sources: the contentState
 * LiveData and the questions flow, which shows or hides a horizontal list of popular links. Clicks
 * on those links come back through onLinkClick, which logs an analytics event and routes the
 * link's action through DeepLinkRouter.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.evlarex.domain.analytics.models.events.QuizAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentQuizResultBinding
import ru.evlarex.dorretro.presentation.popular.PopularHorizontalAdapter
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.extensions.setInsetsApplyHandler
import ru.dorretro.core.ui.extensions.setInsetsApplyTopHandler
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.TextViewUtils

class QuizResultFragment : Fragment(), PopularLinkListener {

    /**
     * Holds the inflated views only while the fragment view exists; any non-null assertion on it
     * outside that window throws.
     */
    internal var binding: FragmentQuizResultBinding? = null

    internal val viewModel by viewModel<QuizResultViewModel>()
    private val deepLinkRouter by inject<DeepLinkRouter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentQuizResultBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has already stored the binding before this callback, so the assertion holds
        // here.
        val binding = binding!!
        val context = requireActivity()
        // Chooses one of two colour schemes for the whole screen: the light branch reads theme
        // attributes, while the dark branch uses fixed colour resources or white.
        val isLight = viewModel.isLight
        val color = if (isLight) {
            context.resolveAttributeData(R.attr.colorOnPrimaryLight)
        } else {
            context.getColor(R.color.color_primary_dark)
        }
        val textColor = ColorStateList.valueOf(
            if (isLight) {
                context.resolveAttributeData(R.attr.colorAccent)
            } else {
                Color.WHITE
            },
        )
        val closeButton = binding.closeButton
        closeButton.imageTintList = textColor
        // The three click handlers share one listener class, told apart only by the integer passed
        // alongside the fragment.
        closeButton.setOnClickListener(QuizResultClickListener(this, 0))
        val onButtonClick = QuizResultClickListener(this, 1)
        val button = binding.button
        button.setOnClickListener(onButtonClick)
        val btnShare = binding.btnShare
        // Share shows only when share and its link are both present and the link has
        // non-whitespace text; a null at either step makes the comparison with true false.
        btnShare.isVisible = viewModel.share?.link?.isNotBlank() == true
        btnShare.setOnClickListener(QuizResultClickListener(this, 2))
        binding.contentBackground.setBackgroundColor(color)

        val result = viewModel.result
        val textReached = binding.textReached
        TextViewUtils.setTextOrHide(textReached, result.reachedText)
        val textReachedSubject = binding.textReachedSubject
        TextViewUtils.setTextOrHide(textReachedSubject, result.reachedSubject)
        val img = binding.img
        val imgUrl = result.imgUrl
        // The image appears only in the light scheme with a non-blank URL; otherwise isGone
        // removes it from the layout so it takes no space.
        if (isLight && !imgUrl.isNullOrBlank()) {
            // Width is the screen width minus a 32 dp margin, e.g. a 1080 px screen where 32 dp
            // comes to 84 px gives 996 px; the image height is then set from this width before
            // loading starts.
            val width = DimensUtils.getScreenWidth(context) - DimensUtils.dpToPx(binding.root.context, 32f)
            CommonInfoSetter.setProportionalHeight(img, width)
            // Coil's shared loader fetches the URL asynchronously and puts the result into img
            // once the request completes.
            val loader = SingletonImageLoader.get(img.context)
            val builder = ImageRequest.Builder(img.context)
            builder.data(imgUrl)
            builder.target(img)
            loader.enqueue(builder.build())
            img.isVisible = true
        } else {
            img.isGone = true
        }
        val textStatus = binding.textStatus
        TextViewUtils.setTextOrHide(textStatus, result.status)
        val textInfo = binding.textInfo
        TextViewUtils.setTextOrHide(textInfo, result.info)

        binding.headerBackground.setBackgroundColor(color)
        binding.divider.setBackgroundColor(color)
        binding.textTitle.setTextColor(textColor)
        textReached.setTextColor(textColor)
        // The subject line keeps surface colours instead of textColor, so it stands apart from the
        // other texts in both schemes.
        val textReachedSubjectBaseColor = if (isLight) {
            context.resolveAttributeData(R.attr.colorOnSurface)
        } else {
            context.resolveAttributeData(R.attr.colorOnSurfaceVariant)
        }
        textReachedSubject.setTextColor(ColorStateList.valueOf(textReachedSubjectBaseColor))
        textStatus.setTextColor(textColor)
        textInfo.setTextColor(
            ColorStateList.valueOf(
                if (isLight) {
                    context.resolveAttributeData(R.attr.colorOnPrimary)
                } else {
                    Color.WHITE
                },
            ),
        )
        binding.textLinksTitle.setTextColor(textColor)

        val shareButtonTextColor = ColorStateList.valueOf(
            if (isLight) {
                context.resolveAttributeData(R.attr.colorOnPrimaryLight)
            } else {
                Color.WHITE
            },
        )
        btnShare.setTextColor(shareButtonTextColor)
        btnShare.iconTint = shareButtonTextColor

        val buttonTextColor = if (isLight) {
            context.resolveAttributeData(R.attr.colorOnPrimaryContainerLight)
        } else {
            context.getColor(R.color.quiz_error)
        }
        button.setTextColor(ColorStateList.valueOf(buttonTextColor))
        // LiveData delivers contentState only while the view lifecycle is active and stops
        // observing when the view is destroyed.
        viewModel.contentState.observe(
            viewLifecycleOwner,
            QuizResultObserver(0, this),
        )

        // Collection runs only while the view is at least STARTED and is cancelled with the view's
        // lifecycleScope, so the binding read below is present whenever a list arrives.
        viewModel.questions
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            )
            .onEach { items ->
                val binding = this.binding!!
                // The emitted list decides only whether the links block shows; the adapter itself
                // is filled from result.links.
                if (items.isEmpty()) {
                    binding.textLinksTitle.isVisible = false
                    binding.recyclerLinks.isVisible = false
                } else {
                    // A fresh adapter is built on every non-empty emission, including each time
                    // the view returns to STARTED.
                    val adapter = PopularHorizontalAdapter(PopularCode.SECTION_UNKNOWN, this)
                    adapter.submitList(viewModel.result.links)
                    val recycler = binding.recyclerLinks
                    // The same RecyclerView gets repeated emissions, so the spacing decoration is
                    // added only while none exists; otherwise each emission would add its spacing
                    // again.
                    if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(
                        SimpleEmptySpaceDecoration(
                            recycler.context.resources.getDimensionPixelSize(R.dimen.search_popular_start_end_space),
                            0,
                        ),
                    )
                    recycler.adapter = adapter
                    recycler.isVisible = true
                    binding.textLinksTitle.isVisible = true
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The guideline begins at the top system-bar inset plus a 56 dp toolbar, e.g. a 63 px
        // inset with a 168 px toolbar puts it at 231 px.
        val toolbarHeight = DimensUtils.dpToPx(requireContext(), 56.0f)
        binding.guideline.setInsetsApplyHandler { insets ->
            setGuidelineBegin(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + toolbarHeight)
        }
        // Bottom padding equal to the system-bar inset keeps the content and its buttons clear of
        // the navigation bar.
        binding.contentBackground.setInsetsApplyHandler { insets ->
            updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
        // Header and skeleton both take the top inset as padding, so the placeholder lines up with
        // the header it stands in for.
        binding.headerBackground.setInsetsApplyTopHandler { insets ->
            updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        binding.skeletonView.setInsetsApplyTopHandler { insets ->
            updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
    }

    override fun onLinkClick(
        popularLink: PopularLink,
        popularCode: PopularCode,
        position: Int,
        section: PopularLinkSection?,
    ) {
        // A link without an action has nothing to route, so the click returns early with neither
        // logging nor navigation.
        val action = popularLink.action ?: return
        val activity = requireActivity()
        // Inside run, analyticsParams, analyticsLogger and quizId resolve against the view model.
        viewModel.run {
            val quizParams = analyticsParams
            analyticsLogger.logEvent(
                QuizAnalytics(
                    mapOf(
                        "eventaction" to "card_click",
                        "eventlabel" to "selection",
                        "selection_id" to popularLink.resolveServiceId().positiveOrNull(),
                        "quiz_id" to quizId.positiveOrNull(),
                        "quiz_name" to quizParams.quizTitle,
                        "active_screen" to quizParams.activeScreen?.value,
                        "quiz_questions_finished" to quizParams.totalQuestions,
                        "quiz_total_questions" to quizParams.totalQuestions,
                        "quiz_result" to quizParams.reachedText.nullIfBlank(),
                        "quiz_selections_counter" to quizParams.popularLinksCount,
                        "card_position" to quizParams.cardPosition.incrementOrNull(),
                    ),
                ),
            )
        }
        // isTaskRoot tells the router whether this activity is the last one in its task; the
        // action and the link parameters travel together as a ParsedLink.
        deepLinkRouter.route(activity, activity.isTaskRoot, ParsedLink(action, popularLink.parameters))
    }

    /**
     * Section clicks have no effect on this screen.
     */
    override fun onSectionClick(section: PopularLinkSection) = Unit
}
