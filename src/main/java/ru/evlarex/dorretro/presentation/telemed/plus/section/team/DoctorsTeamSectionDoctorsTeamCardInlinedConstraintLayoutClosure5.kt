package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.sentry.compose.SentryModifier
import kotlin.collections.ArraysKt
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel
import ru.dorretro.core.compose.modifier.SurfaceKt
import ru.dorretro.core.compose.theme.ColorKt
import ru.dorretro.core.compose.theme.NpTheme
import shared.CompositeKeyHash

/**
 * Body of the card's ConstraintLayout: four 90 dp photos in a row, with a card of fixed 232 dp
 * height constrained below them.
 */
class DoctorsTeamSectionDoctorsTeamCardInlinedConstraintLayoutClosure5(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val function: () -> Unit,
    private val model: DoctorsTeamCardUiModel
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2 and the composer reports it can skip, nothing changed and
        // the group is skipped instead of recomposed.
        if ((changed and 3) != 2 || !composer.j()) {
            // Writing the state value is a read-and-write on each recomposition, so the layout
            // observes this body running.
            state.value = Unit
            val scope1: ConstraintLayoutBaseScope = scope
            // The scope's helper hash before composing is kept so that a change made while
            // composing can be detected at the end.
            val startHash = scope.b
            scope.g()
            composer.N(1332091353)
            // the references object belongs to this same scope
            scope.f()
            // Five references are created in a fixed order: the first four are the photos, the
            // fifth is the card. Reordering them changes which constraint targets which element.
            val reference: ConstrainedLayoutReference = scope.e()
            val reference2: ConstrainedLayoutReference = scope.e()
            val reference3: ConstrainedLayoutReference = scope.e()
            val reference4: ConstrainedLayoutReference = scope.e()
            val reference5: ConstrainedLayoutReference = scope.e()
            composer.N(1764989374)
            // A 1 dp border in the disabled gray is applied only when the theme reports selected.
            // Otherwise the width is 0 and the second color applies.
            val selected = if (NpTheme.getColors(composer).isSelected) 1f else 0f
            val color =
                if (NpTheme.getColors(composer).isSelected) ColorKt.getDisabledGray() else Color.m
            val value: State<BorderStroke> = SnapshotStateKt.m(
                BorderStrokeKt.a(selected, color),
                composer
            )
            composer.H()
            val painter: Painter = PainterResources_androidKt.a(
                model.doctorsPhotoRes1,
                0,
                composer
            )
            val modifier = Modifier.Companion.a
            val modifier3 = Modifier.sentryTag("DoctorsTeamCard")
            composer.N(5004770)
            val changedInstance = composer.M(reference5)
            var remembered = composer.y()
            val empty = Composer.Companion.a
            // The constraint lambda is rebuilt only when the card's reference changes, so
            // recompositions reuse the remembered instance.
            if (changedInstance || remembered == empty) {
                remembered = DoctorsTeamCardConstraint1(reference5)
                composer.q(remembered)
            }
            val constraints1 = remembered as Function1<ConstrainScope, Unit>
            composer.H()
            // The first photo takes the first reference. Its constraint centers it across the
            // card's start and end at bias 0, which is the leftmost slot.
            val modifier1 = ConstraintLayoutScope.d(modifier, reference, constraints1)
            val border: BorderStroke = value.value
            val shape: RoundedCornerShape = RoundedCornerShapeKt.a
            val modifier2 = ClipKt.a(BorderKt.a(modifier1, border, shape), shape)
            // Every photo is 90 dp square and clipped to the same shape as its border, so the
            // border follows the clipped outline.
            val imageSize = 90f
            val modifier4 = SizeKt.o(modifier2, imageSize)
            val modifier5 = c.g(modifier3 as ModifierNodeElement<*>, modifier4)
            ImageKt.a(painter, modifier5, null, null, 0.0f, null, composer, 48, 120)

            val painter1: Painter = PainterResources_androidKt.a(model.doctorsPhotoRes2, 0, composer)
            val modifier6 = Modifier.sentryTag("DoctorsTeamCard")
            composer.N(5004770)
            val changedInstance1 = composer.M(reference5)
            var remembered1 = composer.y()
            if (changedInstance1 || remembered1 == empty) {
                remembered1 = DoctorsTeamCardConstraint2(reference5)
                composer.q(remembered1)
            }
            val constraints2 = remembered1 as Function1<ConstrainScope, Unit>
            composer.H()
            val modifier7 = SizeKt.o(
                ClipKt.a(BorderKt.a(ConstraintLayoutScope.d(modifier, reference2, constraints2), value.value, shape), shape),
                imageSize
            )
            ImageKt.a(painter1, c.g(modifier6 as ModifierNodeElement<*>, modifier7), null, null, 0.0f, null, composer, 48, 120)

            val painter2: Painter = PainterResources_androidKt.a(model.doctorsPhotoRes3, 0, composer)
            val modifier8 = Modifier.sentryTag("DoctorsTeamCard")
            composer.N(5004770)
            val changedInstance2 = composer.M(reference5)
            var remembered2 = composer.y()
            if (changedInstance2 || remembered2 == empty) {
                remembered2 = DoctorsTeamCardConstraint3(reference5)
                composer.q(remembered2)
            }
            val constraints3 = remembered2 as Function1<ConstrainScope, Unit>
            composer.H()
            val modifier9 = SizeKt.o(
                ClipKt.a(BorderKt.a(ConstraintLayoutScope.d(modifier, reference3, constraints3), value.value, shape), shape),
                imageSize
            )
            ImageKt.a(painter2, c.g(modifier8 as ModifierNodeElement<*>, modifier9), null, null, 0.0f, null, composer, 48, 120)

            val painter3: Painter = PainterResources_androidKt.a(model.doctorsPhotoRes4, 0, composer)
            val modifier10 = Modifier.sentryTag("DoctorsTeamCard")
            composer.N(5004770)
            val changedInstance3 = composer.M(reference5)
            var remembered3 = composer.y()
            if (changedInstance3 || remembered3 == empty) {
                remembered3 = DoctorsTeamCardConstraint4(reference5)
                composer.q(remembered3)
            }
            val constraints4 = remembered3 as Function1<ConstrainScope, Unit>
            composer.H()
            val modifier11 = SizeKt.o(
                ClipKt.a(BorderKt.a(ConstraintLayoutScope.d(modifier, reference4, constraints4), value.value, shape), shape),
                imageSize
            )
            ImageKt.a(painter3, c.g(modifier10 as ModifierNodeElement<*>, modifier11), null, null, 0.0f, null, composer, 48, 120)

            val modifier12 = Modifier.sentryTag("DoctorsTeamCard")
            // The card fills the full width at a fixed 232 dp height. Longer text is limited by
            // the max-lines settings below rather than by growing the card.
            val modifier13 = SizeKt.f(SizeKt.d(modifier, 1.0f), 232f)
            val elevation = 0f
            composer.N(1428512735)
            val stroke: BorderStroke = BorderStrokeKt.a(2f, NpTheme.getColors(composer).cardBorder)
            // The 2 dp card border appears only in the selected theme state. A null stroke means
            // no border is drawn.
            val stroke1: BorderStroke? = if (NpTheme.getColors(composer).isSelected) stroke else null
            composer.H()
            val modifier14 = SurfaceKt.surface(modifier13, elevation, RoundedCornerShapeKt.a(20f), 0L, 0L, stroke1, composer, 12)
            composer.N(5004770)
            val changedInstance4 = composer.M(reference)
            var remembered4 = composer.y()
            if (changedInstance4 || remembered4 == empty) {
                // The card's constraint is keyed on the first photo's reference, because the card
                // is placed relative to it.
                remembered4 = DoctorsTeamCardConstraint5(reference)
                composer.q(remembered4)
            }
            val constraints5 = remembered4 as Function1<ConstrainScope, Unit>
            composer.H()
            val modifier15 = ConstraintLayoutScope.d(modifier14, reference5, constraints5)
            val modifier16 = c.g(modifier12 as ModifierNodeElement<*>, modifier15)

            val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.I()
            val localMap: PersistentCompositionLocalMap = composer.n()
            val columnModifier = ComposedModifierKt.d(composer, modifier16)
            val factory = ComposeUiNode.Companion.b
            // A null applier cannot host a layout node, so composition is aborted here.
            if (composer.k() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.D()
            // While inserting, a new node is created from the factory. Otherwise the existing node
            // is reused and only its properties are updated below.
            if (composer.g()) {
                composer.E(factory)
            } else {
                composer.o()
            }
            val policySetter = ComposeUiNode.Companion.g
            Updater.b(composer, policy, policySetter)
            val localMapSetter = ComposeUiNode.Companion.f
            Updater.b(composer, localMap, localMapSetter)
            val keyHashSetter = ComposeUiNode.Companion.i
            // The key hash is written only on insert or when it differs from the stored one, which
            // avoids redundant node updates.
            if (composer.g() || composer.y() != keyHash) {
                CompositeKeyHash.set(keyHash, composer, keyHash, keyHashSetter)
            }
            val modifierSetter = ComposeUiNode.Companion.d
            Updater.b(composer, columnModifier, modifierSetter)

            val centerVertically: BiasAlignment.Vertical = Alignment.Companion.k
            val padding = 16f
            // Padding is 16 dp on the top and sides with none at the bottom. The row is a fixed 48
            // dp high, so the count badge and title are centered vertically within it.
            val modifier17 = SizeKt.f(PaddingKt.j(modifier, padding, padding, padding, 0.0f, 8), 48f)
            val modifier18 = c.g(Modifier.sentryTag("DoctorsTeamCard") as ModifierNodeElement<*>, modifier17)
            val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48)
            val rowKeyHash = composer.I()
            val rowLocalMap: PersistentCompositionLocalMap = composer.n()
            val rowModifier = ComposedModifierKt.d(composer, modifier18)
            if (composer.k() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.D()
            if (composer.g()) {
                composer.E(factory)
            } else {
                composer.o()
            }
            Updater.b(composer, rowPolicy, policySetter)
            Updater.b(composer, rowLocalMap, localMapSetter)
            if (composer.g() || composer.y() != rowKeyHash) {
                CompositeKeyHash.set(rowKeyHash, composer, rowKeyHash, keyHashSetter)
            }
            Updater.b(composer, rowModifier, modifierSetter)

            val countText = model.doctorsCount.toString()
            val textColor = androidx.compose.ui.graphics.ColorKt.d(4286593020L)
            composer.N(1720522835)
            // The 24-unit size is converted through the current Density, so the count text scales
            // with the density in effect.
            val fontSize = (composer.l(CompositionLocalsKt.h) as Density).N(24f)
            composer.H()
            val fonts = arrayOf(FontKt.a(2131296257, FontWeight.v))
            val family = FontListFontFamily(ArraysKt.c(fonts))
            // The count sits in a 32 dp badge with the shared rounded shape and center alignment.
            // Numbers too wide for 32 dp will not fit.
            val modifier19 = SizeKt.o(
                BackgroundKt.b(modifier, androidx.compose.ui.graphics.ColorKt.d(4292857342L), shape),
                32f
            )
            TextKt.b(
                countText, c.g(Modifier.sentryTag("DoctorsTeamCard") as ModifierNodeElement<*>, modifier19), textColor, fontSize,
                null, null, family, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130480
            )
            val titleStyle: TextStyle = NpTheme.getTypography(composer).subtitle
            val modifier20 = PaddingKt.j(modifier, 12f, 0.0f, 0.0f, 0.0f, 14)
            val modifier21 = c.g(Modifier.sentryTag("DoctorsTeamCard") as ModifierNodeElement<*>, modifier20)
            // The title is capped at 2 lines.
            TextKt.b(
                model.title, modifier21, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleStyle,
                composer, 48, 3072, 57340
            )
            // Closes the row node. It must match the row's start, or later content would nest
            // inside the row.
            composer.r()

            val bodyStyle: TextStyle = NpTheme.getTypography(composer).body
            val modifier22 = PaddingKt.i(modifier, padding, 8f, padding, padding)
            val modifier23 = c.g(Modifier.sentryTag("DoctorsTeamCard") as ModifierNodeElement<*>, modifier22)
            // The description is capped at 6 lines and has 8 dp of space below the header row.
            TextKt.b(
                model.description, modifier23, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 6, 0, null, bodyStyle,
                composer, 0, 3120, 55292
            )
            // Closes the column node opened for the card content.
            composer.r()
            composer.H()
            // helpers changed while composing: notify the layout
            if (scope1.b != startHash) {
                composer.t(function)
            }
            return
        }

        composer.F()
    }
}
