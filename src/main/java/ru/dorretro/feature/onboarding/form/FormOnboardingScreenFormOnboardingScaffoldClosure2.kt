package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import ru.dorretro.core.compose.NpButtonKt
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.form.component.FormOnboardingProgressIndicatorKt
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitleKt
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

/**
 * Scaffold body: header, one field per question, then the next button pinned below a flexible
 * spacer.
 */
internal class FormOnboardingScreenFormOnboardingScaffoldClosure2(
    val page: OnboardingPageUiModel,
    val state: FormOnboardingState,
    val onSubmit: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, flags: Int) {
        // When the caller has not already reported on contentPadding, this compares it directly (4
        // changed, 2 same) before deciding whether to skip.
        if (((if ((flags and 6) == 0) flags or (if (composer.changed(contentPadding)) 4 else 2) else flags) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val scaffold = SizeKt.c
            val windowInsetsPadding = WindowInsetsPadding_androidKt.a(scaffold)
            val scrollState = ScrollKt.b(composer)
            // The scroll is applied before the content padding, so the padding scrolls together
            // with the column.
            val scrollingModifier = ScrollKt.c(windowInsetsPadding, scrollState, true, true)
            val modifier1 = PaddingKt.e(scrollingModifier, contentPadding)

            val density = Arrangement.c
            val alignment = Alignment.Companion.m
            val measurePolicy = ColumnKt.a(density, alignment, composer, 0)

            val compositionLocal = composer.compositeKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val foldedModifier = ComposedModifierKt.d(composer, modifier1)

            val nodeConstructor = ComposeUiNode.Constructor
            // Building a layout node requires a UI applier; any other applier is rejected here.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()

            // On first composition a new node is created; on later passes the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }

            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater.b(composer, measurePolicy, setPolicy)

            val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater.b(composer, compositionLocalMap, setCompositionLocalMap)

            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            val inserting = composer.inserting
            // The key hash is written when the node is new or the stored hash differs, so
            // unchanged nodes are not rewritten.
            if (inserting || composer.rememberedValue() != compositionLocal) {
                InteropHelpers.emitKeyedContent(compositionLocal, composer, compositionLocal, setCompositeKeyHash)
            }

            val setModifier = ComposeUiNode.SetModifier
            Updater.b(composer, foldedModifier, setModifier)
            SpacerKt.a(composer, SizeKt.f(modifier, 24f))

            val step = page.step
            val stepCount = state.stepCount
            // Each optional section is wrapped in its own replace group, so toggling it does not
            // shift the slots of the sections that follow.
            composer.startReplaceGroup(1142351143)
            // The progress indicator needs both values; if either is null the section is omitted.
            if (step != null && stepCount != null) {
                FormOnboardingProgressIndicatorKt.FormOnboardingProgressIndicator(
                    step,
                    stepCount,
                    SizeKt.d(PaddingKt.h(16f, 0f, 2, modifier), 1f),
                    composer,
                    384,
                    0,
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1142361921)
            val content = page.content
            // A blank caption drops both the text and its leading 12dp spacer, so no gap is left.
            if (content.caption.isNotBlank()) {
                SpacerKt.a(composer, SizeKt.f(modifier, 12f))
                val color = NpTheme.colors(composer).captionText
                val style = NpTheme.typography(composer).caption
                val modifier2 = PaddingKt.h(16f, 0f, 2, modifier)
                TextKt.b(
                    content.caption,
                    modifier2,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    48,
                    0,
                    65528,
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1142374399)
            val pageTitle = content.title
            if (pageTitle.isNotBlank()) {
                SpacerKt.a(composer, SizeKt.f(modifier, 12f))
                FormOnboardingTitleKt.FormOnboardingTitle(pageTitle, PaddingKt.h(16f, 0f, 2, modifier), composer, 48)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1142383856)
            val subtitle = content.subtitle
            if (subtitle.isNotBlank()) {
                SpacerKt.a(composer, SizeKt.f(modifier, 16f))
                FormOnboardingTitleKt.FormOnboardingSubtitle(subtitle, PaddingKt.h(16f, 0f, 2, modifier), composer, 48)
            }
            composer.endReplaceGroup()

            SpacerKt.a(composer, SizeKt.f(modifier, 32f))
            // The question column spaces its children 8dp apart.
            val arrangement = Arrangement.g(8f)
            val colMeasurePolicy = ColumnKt.a(arrangement, alignment, composer, 6)
            val compLocal2 = composer.compositeKeyHash
            val compLocalMap2 = composer.currentCompositionLocalMap
            val col2Modifier = ComposedModifierKt.d(composer, modifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater.b(composer, colMeasurePolicy, setPolicy)
            Updater.b(composer, compLocalMap2, setCompositionLocalMap)
            val curr = composer.inserting
            if (curr || composer.rememberedValue() != compLocal2) {
                InteropHelpers.emitKeyedContent(compLocal2, composer, compLocal2, setCompositeKeyHash)
            }
            Updater.b(composer, col2Modifier, setModifier)

            // One field composable per question state type
            composer.startReplaceGroup(-1878377811)
            val states = state.questions.listIterator()
            var idx = 0
            while (states.hasNext()) {
                // Question numbers are 1-based: the first question gets number 1 and questionCount
                // as its total.
                val number = idx + 1
                val questionState = states.next()
                val questionTitle = questionState.question.title
                val questionCount = state.questionCount.value
                val title = FormQuestionTitle(number, questionCount, questionTitle, state.titleMode)
                when (questionState) {
                    is FormOnboardingQuestionTextState -> {
                        composer.startReplaceGroup(1900180274)
                        FormOnboardingScreenKt.FormQuestionTextField(
                            questionState,
                            idx == 0 && questionState.canAutoFocus(),
                            SizeKt.d(PaddingKt.h(
                                16f,
                                0f,
                                2,
                                modifier
                            ), 1f),
                            composer,
                            384,
                        )
                        composer.endReplaceGroup()
                    }

                    is FormOnboardingQuestionAnswerState -> {
                        composer.startReplaceGroup(1900655876)
                        FormOnboardingScreenKt.FormQuestionAnswerField(
                            questionState,
                            SizeKt.d(PaddingKt.h(
                                16f,
                                0f,
                                2,
                                modifier
                            ), 1f),
                            composer,
                            48,
                        )
                        composer.endReplaceGroup()
                    }

                    is FormOnboardingQuestionDateState -> {
                        composer.startReplaceGroup(1901050630)
                        FormOnboardingScreenKt.FormQuestionDateField(
                            questionState,
                            SizeKt.d(PaddingKt.h(
                                16f,
                                0f,
                                2,
                                modifier
                            ), 1f),
                            composer,
                            48,
                        )
                        composer.endReplaceGroup()
                    }

                    is FormOnboardingQuestionSingleAnswerState -> {
                        composer.startReplaceGroup(1901468293)
                        // A single-answer question must be RADIO or SINGLE_TAG; any other type
                        // ends the group and throws.
                        when (questionState.question.type) {
                            OnboardingPageQuestionUiModel.Type.RADIO -> {
                                composer.startReplaceGroup(1901550660)
                                FormOnboardingScreenKt.FormQuestionRadioAnswer(
                                    questionState,
                                    title,
                                    SizeKt.d(modifier, 1f),
                                    composer,
                                    384,
                                )
                                composer.endReplaceGroup()
                            }
                            OnboardingPageQuestionUiModel.Type.SINGLE_TAG -> {
                                composer.startReplaceGroup(1901920800)
                                FormOnboardingScreenKt.FormQuestionTagAnswer(
                                    questionState,
                                    title,
                                    SizeKt.d(modifier, 1f),
                                    composer,
                                    384,
                                )
                                composer.endReplaceGroup()
                            }
                            else -> {
                                composer.startReplaceGroup(-1878299631)
                                composer.endReplaceGroup()
                                // This branch closes the group before throwing, so the group
                                // nesting stays balanced.
                                throw IllegalStateException("Unsupported question type")
                            }
                        }
                        composer.endReplaceGroup()
                    }

                    is FormOnboardingQuestionPlacementState -> {
                        composer.startReplaceGroup(1902388280)
                        FormOnboardingScreenKt.FormQuestionPlacement(
                            questionState,
                            title,
                            SizeKt.d(modifier, 1f),
                            composer,
                            384,
                        )
                        composer.endReplaceGroup()
                    }

                    is FormOnboardingQuestionMultipleAnswerState -> {
                        composer.startReplaceGroup(1902741494)
                        FormOnboardingScreenKt.FormQuestionMultipleAnswer(
                            questionState,
                            title,
                            SizeKt.d(modifier, 1f),
                            composer,
                            384,
                        )
                        composer.endReplaceGroup()
                    }

                    is FormOnboardingQuestionCheckboxAnswerState -> {
                        composer.startReplaceGroup(1903096537)
                        FormOnboardingScreenKt.FormQuestionCheckboxAnswer(
                            questionState,
                            title,
                            SizeKt.d(modifier, 1f),
                            composer,
                            384,
                        )
                        composer.endReplaceGroup()
                    }

                    is FormOnboardingQuestionNumberState -> {
                        composer.startReplaceGroup(1903445008)
                        FormOnboardingScreenKt.FormQuestionNumberField(
                            questionState,
                            idx == 0 && questionState.canAutoFocus(),
                            SizeKt.d(PaddingKt.h(
                                16f,
                                0f,
                                2,
                                modifier
                            ), 1f),
                            composer,
                            384,
                        )
                        composer.endReplaceGroup()
                    }

                    else -> {
                        // State subtypes not handled here throw instead of being silently skipped.
                        throw ComposeBranchHelpers.noMatchingBranch(composer, -1878365832)
                    }
                }

                // Advances idx to the number just used, so idx always matches the 0-based
                // position.
                idx = number
            }

            composer.endReplaceGroup()
            // Closes the question column; the spacers and button below belong to the outer column.
            composer.endNode()
            // Weighted filler that takes the remaining height, pushing the button to the bottom
            // when content is short.
            SpacerKt.a(composer, ColumnScopeInstance.a(modifier, 1f, true))
            SpacerKt.a(composer, SizeKt.f(modifier, 32f))

            val enabled = state.isNextEnabled.value
            // The single-click strategy is meant to keep one submit from being handled twice on
            // rapid taps.
            val clickStrategy = ClickStrategy.Single()
            val modifier8 = SizeKt.d(PaddingKt.h(
                16f,
                0f,
                2,
                modifier
            ), 1f)
            val labelFactory = ComposableLambdaKt.c(
                2104935440,
                true,
                FormOnboardingScaffoldNextLabel(
                    page = page,
                ),
                composer
            )
            NpButtonKt.LargeNpButton(
                onSubmit,
                modifier8,
                enabled,
                false,
                null,
                null,
                null,
                null,
                clickStrategy,
                labelFactory,
                composer,
                805306416,
                504,
            )

            SpacerKt.a(composer, SizeKt.f(modifier, 16f))
            // Closes the outer scrolling column opened above.
            composer.endNode()
        }
    }
}
