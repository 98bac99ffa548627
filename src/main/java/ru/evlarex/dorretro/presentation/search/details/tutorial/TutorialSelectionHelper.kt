/*
 * Implements TutorialStepListener for the selection tutorial. Each back or next click logs a
 * TutorialAnalytics event tagged with the step and source type, updates the view model, and drives
 * the tour held in spotlight. Back saves SKIPPED and ends the tour, while next advances
 * viewModel.step, saves SHOWN only on the last step, and calls next on the tour. addSortStepTarget
 * builds the sort-step overlay as a Spotlight target wired back to a helper.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.app.Activity
import android.graphics.PointF
import android.widget.FrameLayout

import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle

import ru.evlarex.domain.analytics.models.events.TutorialAnalytics
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.tutorial.TutorialResult
import ru.evlarex.domain.tutorial.TutorialSelectionStep

internal class TutorialSelectionHelper(internal val viewModel: TutorialSelectionViewModel) :
    TutorialStepListener {

    /**
     * This must be assigned the running tour for clicks to move it. It is null after a back click,
     * so later clicks still log and update the view model but affect no tour.
     */
    var spotlight: Spotlight? = null

    override fun onBackClick() {
        val step = viewModel.step
        val sourceType = viewModel.sourceType
        val analytics = TutorialAnalytics(
            mapOf(
                "eventaction" to "close",
                "eventlabel" to "sorting",
                "tutorial_screen" to step.value,
                "selection_type" to when (sourceType) {
                    SourceType.DOCTORS -> "doctor"
                    SourceType.CLINICS -> "clinic"
                }
            )
        )
        viewModel.analyticsLogger.logEvent(analytics)
        viewModel.saveTutorialResult(TutorialResult.SKIPPED)
        spotlight?.finish()
        spotlight = null
    }

    override fun onNextClick() {
        val currentStep = viewModel.step
        val nextStep = currentStep.increment()
        // The step is advanced before logging, but the event reports the step just completed.
        viewModel.step = nextStep
        // The last step increments to itself
        val isLastStep = currentStep == TutorialSelectionStep.GEOFILTER && nextStep == TutorialSelectionStep.GEOFILTER
        val sourceType = viewModel.sourceType
        val analytics = TutorialAnalytics(
            mapOf(
                "eventaction" to "complete",
                "eventlabel" to "sorting",
                "tutorial_screen" to currentStep.value,
                "selection_type" to when (sourceType) {
                    SourceType.DOCTORS -> "doctor"
                    SourceType.CLINICS -> "clinic"
                }
            )
        )
        viewModel.analyticsLogger.logEvent(analytics)
        if (isLastStep) {
            viewModel.saveTutorialResult(TutorialResult.SHOWN)
        }
        spotlight?.next()
    }

    companion object {

        fun addSortStepTarget(
            activity: Activity,
            targets: ArrayList<Target>,
            anchor: PointF,
            helper: TutorialSelectionHelper,
            action: (TutorialSelectionSortStepView) -> Unit,
        ) {
            val stepTutorialView = TutorialSelectionSortStepView(FrameLayout(activity).context)
            // The caller configures the view before the helper is attached, so
            // setStepTutorialListener replaces any click listeners that action set on the same
            // views.
            action(stepTutorialView)
            stepTutorialView.setStepTutorialListener(helper)
            targets.add(
                Target.Builder()
                    .apply {
                        setAnchor(anchor)
                        setShape(Circle(2f))
                        setOverlay(stepTutorialView)
                    }
                    .build()
            )
        }
    }
}
