/*
 * Works as a general two-argument function whose behaviour is fixed by id: most ids take an
 * InsetsApplier and Insets and apply them through applyInnerInsets or applyOuterInsets, one
 * applies them as padding, and the rest check city or disease arguments, draw WaveHeader through a
 * Composer, or return a disease or diary id. Every branch casts p1 and p2 to its own types, so an
 * id must be paired with matching arguments or the cast fails with an exception. An instance keeps
 * only its id, so it can be reused for repeated calls. The file-level suppression lets this code
 * reach members the compiler would otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.dorretro.presentation.main.articles.rubrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.Insets
import ru.evlarex.data.db.booking.applyInnerInsets
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.presentation.main.profile.WaveHeader
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.dorretro.core.ui.insets.InsetsApplier

/**
 * id is read on each invoke call and never changes, so one instance always acts as the same
 * function.
 */
class RubricsLambdaDispatcher(val id: Int, marker: Byte) : (Any?, Any?) -> Any? {

    // The marker is not read, so callers may leave it out.
    constructor(id: Int) : this(id, 0)

    /**
     * The result is Unit for every id except 22 and the else branch, which return the model's id;
     * for example, id 22 called with (0, disease) returns disease.id.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            // Ids 0, 1, 3 to 7, 10, 21, 26 and 28 all run this same body: inner insets with the
            // navigation-bars label, with the insets passed after both the label and the "insets"
            // name.
            0 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            1 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            // Id 2 is the only inner-insets case that passes the status-bar label instead.
            2 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
                Unit
            }
            3 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            4 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            5 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            6 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            7 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            // Ids 8, 9, 11, 12 and 27 use the outer helper with the navigation-bars label, while
            // 13, 15, 16 and 25 use it with the status-bar label.
            8 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            9 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            10 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            11 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            12 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            13 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
                Unit
            }
            14 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // Only this branch applies insets directly through the applier (as padding), without the inner
                // or outer helpers.
                applier.applyPadding(insets)
                Unit
            }
            15 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
                Unit
            }
            16 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
                Unit
            }
            // Ids 17 to 19, like 23 and 24, only verify the argument types by casting and then
            // return Unit without further work.
            17 -> {
                p1 as Boolean
                p2 as CityResult
                Unit
            }
            18 -> {
                p1 as Boolean
                p2 as CityResult
                Unit
            }
            19 -> {
                p1 as Boolean
                p2 as CityResult
                Unit
            }
            20 -> {
                // Case 20 is the only branch that draws UI: it runs the shared waveHeader lambda
                // with the incoming composer, passing updateChangedFlags(1) rather than the
                // caller's Int.
                val composer = p1 as Composer
                p2 as Int
                (waveHeader as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(1))
                Unit
            }
            21 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            22 -> {
                p1 as Int
                // The Int in p1 only has to pass its cast; the result depends on the disease
                // alone, so any position yields the same id for the same model.
                val disease = p2 as SelectableDiseaseUiModel
                disease.id
            }
            23 -> {
                p1 as SelectableDiseaseUiModel
                p2 as Boolean
                Unit
            }
            24 -> {
                p1 as SelectableDiseaseUiModel
                p2 as Boolean
                Unit
            }
            25 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
                Unit
            }
            26 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            27 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            28 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
            else -> {
                // Every id not matched above, such as 29 or -1, lands here and expects an Int and
                // a PatientDiaryUiModel, returning the diary's id; an insets-style call with such
                // an id fails at the first cast.
                p1 as Int
                val diary = p2 as PatientDiaryUiModel
                diary.id
            }
        }
    }

    /**
     * As a companion member, waveHeader is created once and shared by all dispatcher instances.
     */
    private companion object {
        // The wave header as a composable lambda, invoked in compiled form by case 20.
        val waveHeader: @Composable () -> Unit = { WaveHeader() }
    }
}
