/*
 * Measures the scroll row and its sort and when delimiters on screen, then builds an ordered
 * Spotlight target list for the shared TutorialSelectionHelper. The list holds a sort-area
 * highlight, sort steps appended through TutorialSelectionHelper.addSortStepTarget, a filter-area
 * highlight and a where-area highlight. Each highlight's overlay takes its text from sourceType
 * and its arrow geometry from the measured row. Any spotlight the helper still holds is finished
 * first. The new one is stored on the helper, a start event is logged, and then it starts. Every
 * position comes from laid-out views, so run only gives sensible geometry after layout.
 */
package ru.evlarex.dorretro.presentation.search.details

import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import ru.evlarex.domain.analytics.models.events.TutorialAnalytics
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivitySearchDetailsBinding
import ru.evlarex.dorretro.presentation.search.details.tutorial.SortStepBuilder
import ru.evlarex.dorretro.presentation.search.details.tutorial.SortStepConfigurator
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionFilterView
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionFilterViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionHelper
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionSortView
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionSortViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionWhereView
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionWhereViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1
// Imported under another name: View's own hidden getLocationOnScreen(): IntArray (visible in
// android-all) would otherwise shadow the extension.
import ru.dorretro.core.ui.extensions.getLocationOnScreen as locationOnScreen
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils

/**
 * После отрисовки заголовка строит шаги обучения (сортировка, фильтры, место) и запускает подсветку.
 */
class TutorialStepsPreDrawRunnable(
    val anchorView: View,
    val activity: SearchDetailsActivity,
    val sourceType: SourceType,
    val binding: ActivitySearchDetailsBinding,
) : Runnable {

    override fun run() {
        val context = activity
        val tutorialHelper = context.tutorialSelectionHelper
        val view = binding.layoutScroll
        val delimiterSort = binding.viewDelimiterSort
        // These are the screen x values of the two delimiters' left edges, and the three
        // highlighted areas are split at them.
        val delimiterSortX = delimiterSort.locationOnScreen().x
        val delimiterWhen = binding.viewDelimiterWhen
        val delimiterWhenX = delimiterWhen.locationOnScreen().x
        // Only the sort delimiter is measured for width, and that width is also used for the when
        // delimiter when the where area is computed.
        val anchorWidth = delimiterSort.width

        // A spotlight from an earlier run is finished and dropped so it does not keep running
        // under the new one. Clearing it first leaves null behind if building below throws.
        tutorialHelper.spotlight?.finish()
        tutorialHelper.spotlight = null

        val viewModel = tutorialHelper.viewModel
        viewModel.sourceType = sourceType

        // The navigation bar's bottom inset becomes each overlay container's bottom margin and is
        // also handed to all five sort steps.
        val rootInsets = activity.window.decorView.rootWindowInsets

        val navigationInsets = WindowInsetsCompat
            .toWindowInsetsCompat(rootInsets, null)
            .getInsets(WindowInsetsCompat.Type.navigationBars())

        // center is the bottom middle of the screen and is passed to every sort step. For a 1080
        // by 2400 screen it is (540, 2400).
        val middleX = DimensUtils.screenWidth(context) / 2.0f
        val bottomY = DimensUtils.screenHeight(context).toFloat()

        val center = PointF(middleX, bottomY)
        val rowWidth = view.width.toFloat()
        val rowHeight = view.height.toFloat()
        // rowTop is the scroll row's top on screen, rowBottom its bottom edge and rowCenterY its
        // vertical middle. For top 200 and height 120 these give rowBottom = 320 and rowCenterY = 260.
        val rowTop = view.locationOnScreen().y.toFloat()
        val rowBottom = rowTop + rowHeight
        val rowCenterY = (rowTop + (rowHeight / 2.0f))
        val bottom = navigationInsets.bottom

        val list = ArrayList<Target>().apply {
            // A View's context is the one it was built with, so this is the activity itself. The
            // filter and where overlays read their contexts the same way.
            val sortContext = FrameLayout(context).context

            val tutorialSelectionSortView = TutorialSelectionSortView(sortContext).apply sortView@{
                // The text is picked by sourceType's ordinal: 0 gives the delivery string and 1
                // the uslugi string. Any other ordinal throws, which ends the run after the old
                // spotlight was already finished. The filter and where overlays choose their texts
                // the same way.
                val descriptionRes = when (sourceType.ordinal) {
                    0 -> R.string.tutorial_sort_step_sort_details_delivery
                    1 -> R.string.tutorial_sort_step_sort_details_uslugi
                    else -> throw NoWhenBranchMatchedException()
                }
                val description = activity.getString(descriptionRes)
                val paddingEnd = DimensUtils.dpToPx(context, 16.0f).toFloat()
                val arrowWidth = DimensUtils.dpToPx(context, 12.0f).toFloat()
                val borderWidth = DimensUtils.dpToPx(context, 4.0f).toFloat()
                // The title is pushed down by 8dp through DimensUtils.dpToPx plus the row height.
                // With 16px for 8dp and a 120px row, the top margin is 136.
                val arrowMargin = DimensUtils.dpToPx(context, 8.0f).plus(rowHeight.toInt())
                // The margins are written back through layoutParams, not only mutated, because
                // assigning layoutParams is what makes the views apply the new values.
                binding.apply {
                    textDescription.text = description
                    val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = bottom
                    container.layoutParams = layoutParams
                    val layoutParams2 = textTitle.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams2.topMargin = arrowMargin
                    textTitle.layoutParams = layoutParams2
                    val context = this@sortView.context
                    // The arrow callback is registered only on screens wider than 330dp.
                    // OneShotPreDrawListener calls it once, just before the title draws and when
                    // its position is known, and then removes itself.
                    if (DimensUtils.screenWidth(context) > DimensUtils.dpToPx(context, 330.0f)) {
                        val title = textTitle
                        // The sort overlay's arrow is given rowBottom and no start x, while the
                        // filter and where overlays get rowCenterY and their area's left edge.
                        OneShotPreDrawListener.add(
                            title,
                            TutorialSelectionSortViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1(title, this@sortView, paddingEnd, arrowWidth, rowBottom, borderWidth)
                        )
                    }
                }
            }

            tutorialSelectionSortView.setStepTutorialListener(tutorialHelper)
            // RoundedRectangle takes height and then width, so the sort area runs from screen x 0
            // to the sort delimiter. With the delimiter at 300 and a 120px row, the shape is 300
            // by 120, centred at x 150 on rowCenterY.
            val sortTarget = Target.Builder()
                .setAnchor(delimiterSortX.toFloat() / 2.0f, rowHeight / 2.0f + rowTop)
                .setShape(RoundedRectangle(rowHeight, delimiterSortX.toFloat()))
                .setOverlay(tutorialSelectionSortView)
                .build()

            // Spotlight shows targets in list order, so the tour is: the sort area, then the sort
            // steps, then filter, then where.
            add(sortTarget)

            // Two SortStepBuilder steps with indices 0 and 1 are appended through the helper,
            // followed by three SortStepConfigurator steps with indices 0 to 2.
            TutorialSelectionHelper.addSortStepTarget(
                activity,
                this,
                center,
                tutorialHelper,
                SortStepBuilder(activity, sourceType, bottom, 0)
            )
            TutorialSelectionHelper.addSortStepTarget(
                activity,
                this,
                center,
                tutorialHelper,
                SortStepBuilder(activity, sourceType, bottom, 1)
            )
            repeat(3) {
                TutorialSelectionHelper.addSortStepTarget(
                    activity,
                    this,
                    center,
                    tutorialHelper,
                    SortStepConfigurator(activity, bottom, it)
                )
            }

            val filterContext = FrameLayout(context).context
            // This is the sort delimiter's right edge, where the filter area begins. With the
            // delimiter at 300 and 2 wide, it is 302.
            val delimiterStartX = (anchorWidth + delimiterSortX).toFloat()

            val tutorialSelectionFilterView = TutorialSelectionFilterView(filterContext).apply filterView@{
                val descriptionRes = when (sourceType.ordinal) {
                    0 -> R.string.tutorial_sort_step_filter_details_delivery
                    1 -> R.string.tutorial_sort_step_filter_details_uslugi
                    else -> throw NoWhenBranchMatchedException()
                }
                val description = activity.getString(descriptionRes)
                val paddingEnd = DimensUtils.dpToPx(context, 16.0f).toFloat()
                val arrowWidth = DimensUtils.dpToPx(context, 12.0f).toFloat()
                val borderWidth = DimensUtils.dpToPx(context, 4.0f).toFloat()
                val arrowMargin = DimensUtils.dpToPx(context, 8.0f).plus(rowHeight.toInt())
                binding.apply {
                    textDescription.text = description
                    val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = bottom
                    container.layoutParams = layoutParams
                    val layoutParams2 = textTitle.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams2.topMargin = arrowMargin
                    textTitle.layoutParams = layoutParams2
                    val context = this@filterView.context
                    if (DimensUtils.screenWidth(context) > DimensUtils.dpToPx(context, 330.0f)) {
                        val title = textTitle
                        OneShotPreDrawListener.add(
                            title,
                            TutorialSelectionFilterViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1(
                                title,
                                this@filterView,
                                paddingEnd,
                                arrowWidth,
                                rowCenterY,
                                delimiterStartX,
                                borderWidth,
                            )
                        )
                    }
                }
            }

            tutorialSelectionFilterView.setStepTutorialListener(tutorialHelper)
            // The filter area lies between the two delimiters and is delimiterWhenX -
            // delimiterSortX - anchorWidth wide. With delimiters at 300 and 700 and width 2, that
            // is 398, anchored at 302 + 199 = 501 on rowCenterY.
            val filterTarget = Target.Builder()
                .setAnchor(((delimiterStartX) + ((delimiterWhenX - delimiterSortX) - anchorWidth) / 2.0f), rowCenterY)
                .setShape(RoundedRectangle(rowHeight, ((delimiterWhenX - delimiterSortX) - anchorWidth).toFloat()))
                .setOverlay(tutorialSelectionFilterView)
                .build()

            add(filterTarget)

            val whereContext = FrameLayout(context).context
            val delimiterWhenXFloat = delimiterWhenX.toFloat()
            // This is the when delimiter's right edge, computed with the sort delimiter's width,
            // and it is handed to the where arrow.
            val whereStartX = (anchorWidth + delimiterWhenX).toFloat()

            val tutorialSelectionWhereView = TutorialSelectionWhereView(whereContext).apply whereView@{
                val descriptionRes = when (sourceType.ordinal) {
                    0 -> R.string.tutorial_sort_step_where_details_delivery
                    1 -> R.string.tutorial_sort_step_where_details_uslugi
                    else -> throw NoWhenBranchMatchedException()
                }

                val description = activity.getString(descriptionRes)
                val paddingEnd = DimensUtils.dpToPx(context, 16.0f).toFloat()
                val arrowWidth = DimensUtils.dpToPx(context, 12.0f).toFloat()
                val borderWidth = DimensUtils.dpToPx(context, 4.0f).toFloat()
                val arrowMargin = DimensUtils.dpToPx(context, 8.0f).plus(rowHeight.toInt())
                binding.apply {
                    textDescription.text = description
                    val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = bottom
                    container.layoutParams = layoutParams
                    val layoutParams2 = textTitle.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams2.topMargin = arrowMargin
                    textTitle.layoutParams = layoutParams2

                    val context = this@whereView.context
                    if (DimensUtils.screenWidth(context) > DimensUtils.dpToPx(context, 330.0f)) {
                        val title = textTitle
                        OneShotPreDrawListener.add(
                            title,
                            TutorialSelectionWhereViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1(
                                title,
                                this@whereView,
                                paddingEnd,
                                arrowWidth,
                                rowCenterY,
                                whereStartX,
                                borderWidth,
                            )
                        )
                    }
                }
            }
            tutorialSelectionWhereView.setStepTutorialListener(tutorialHelper)
            // Spans from that edge to rowWidth. With rowWidth = 1080, the delimiter at 700 and a
            // width of 2, the area is 378 wide and the anchor x is 891.
            val whereTarget = Target.Builder()
                .setAnchor(((delimiterWhenXFloat + anchorWidth) + (rowWidth - delimiterWhenXFloat - anchorWidth) / 2.0f), rowCenterY)
                .setShape(RoundedRectangle(rowHeight, ((rowWidth - delimiterWhenXFloat) - anchorWidth)))
                .setOverlay(tutorialSelectionWhereView)
                .build()

            add(whereTarget)
        }

        val spotlightBuilder = Spotlight.Builder(activity)
        // The sort, filter and where targets are added above on every pass, so the list reaching
        // this check is non-empty.
        if (list.isEmpty()) {
            throw IllegalArgumentException("targets should not be empty. ");
        }
        val array = list.toTypedArray()
        spotlightBuilder.setTargets(*array)
        // The 500 ms is the spotlight's animation duration, and the dimmed background comes from
        // the spotlight_background colour.
        spotlightBuilder.setBackgroundColor(activity.getColor(R.color.spotlight_background))
        spotlightBuilder.setDuration(500L)
        val spotLight = spotlightBuilder.build()
        // The spotlight is stored before it starts, so the next run's finish call at the top
        // reaches this instance.
        tutorialHelper.spotlight = spotLight

        val event = TutorialAnalytics(mapOf("eventaction" to "start", "eventlabel" to "sorting"))
        viewModel.analyticsLogger.logEvent(event)

        // Starting last means the targets, the stored reference and the analytics event are all in
        // place when the first overlay appears.
        spotLight.start()
    }
}
