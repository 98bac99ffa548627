package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.data.db.booking.createPathBuilder
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.icons.outlined.diary24
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Draws the med diaries header row: a diary icon with an optional badge, the title text, and
 * either a chevron icon or a compact link button, depending on compact.
 */
internal class PatientsProfileDiariesSectionMedDiariesTitleClosure(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val padding: PaddingValuesImpl,
    val compact: Boolean,
    val hasBadge: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Only the low two bits of p2 are tested here; a value of 2 together with a skippable
        // composer reuses the earlier output.
        if ((p2 and 3) != 2 || !p1.j()) {
            val arrangement = Arrangement.a
            val vertical = Alignment.Companion.k
            // The click handler is applied before padding, so the padded area also responds to
            // taps.
            var composed = ClickableKt.c(
                this.modifier,
                false,
                null,
                null,
                this.onClick,
                7,
            )
            val cleared = PaddingKt.e(composed, padding)
            val emptyModifier = Modifier.Companion.a
            val clickModifier =
                c.g(Modifier.sentryTag("MedDiariesTitle") as ModifierNodeElement<*>, cleared)
            // The row layout is chosen before the node is created, because the updater calls below
            // write this policy into the node.
            val rowPlacement = RowKt.a(arrangement, vertical, p1, 48)
            val hash = app.rateapp.I()
            val composition = p1.n()
            val newModifier = ComposedModifierKt.d(p1, clickModifier)
            ComposeUiNode.c_2.javaClass
            // Emitting a layout node requires an applier; without one the call on this line fails
            // at once instead of building a broken tree.
            if (p1.k() == null) ComposablesKt.a()
            app.rateapp.D()
            // A new node is created when inserting and reused otherwise; the updates after it
            // apply in both cases.
            if (p1.g()) app.rateapp.E(ComposeUiNode.Companion.b)
            else p1.o()
            Updater.b(p1, rowPlacement, ComposeUiNode.Companion.g)
            Updater.b(p1, composition, ComposeUiNode.Companion.f)
            val rememberedValue2 = ComposeUiNode.Companion.i
            // The composite key hash is written only on insert or when it changed, which avoids
            // needless node updates.
            if (p1.g() || p1.y() != hash) {
                CompositeKeyUpdater.shared.updateCompositeKeyHash(hash, p1, hash, rememberedValue2)
            }
            Updater.b(p1, newModifier, ComposeUiNode.Companion.d)
            val rowScope = RowScopeInstance.a
            Modifier.sentryTag("MedDiariesTitle")
            val vertical2 = Alignment.Companion.a
            // The inner box holds the icon and the badge so the badge can be placed relative to
            // the icon.
            val boxPlacement = BoxKt.d(vertical2, false)
            val hash2 = app.rateapp.I()
            val composition2 = p1.n()
            val newModifier2 = ComposedModifierKt.d(p1, emptyModifier)
            if (p1.k() == null) ComposablesKt.a()
            app.rateapp.D()
            if (p1.g()) app.rateapp.E(ComposeUiNode.Companion.b)
            else p1.o()
            Updater.b(p1, boxPlacement, ComposeUiNode.Companion.g)
            Updater.b(p1, composition2, ComposeUiNode.Companion.f)
            val rememberedValue4 = ComposeUiNode.Companion.i
            if (p1.g() || p1.y() != hash2) {
                CompositeKeyUpdater.shared.updateCompositeKeyHash(hash2, p1, hash2, rememberedValue4)
            }
            Updater.b(p1, newModifier2, ComposeUiNode.Companion.d)
            // The icon vector is built once and cached
            var diaryIcon = diary24
            // The icon uses a 24 by 24 viewport, matching the 24-unit path coordinates below.
            val defaultWidth = 24.0f
            val density = 24.0f
            if (diaryIcon == null) {
                val value = ImageVector.Builder(
                    "24/Outlined/Diary",
                    defaultWidth,
                    density,
                    defaultWidth,
                    density,
                    0L,
                    0,
                    false,
                    224,
                )
                val color = SolidColor(ColorKt.d(4279376456L))
                val filterQuality = VectorKt.a
                val path = createPathBuilder(10.29f, 6.488f)
                path.e(-0.39f, -0.397f, -0.945f, -0.461f, -1.98f, -0.461f)
                path.h(4.436f, 6.027f)
                path.b(0.3f, 0.3f, false, false, -0.3f, 0.3f)
                path.h(4.136f, 17.48f)
                path.b(0.3f, 0.3f, false, false, 0.3f, 0.3f)
                path.g(4.797f)
                path.e(0.632f, 0.0f, 1.295f, 0.178f, 1.879f, 0.468f)
                path.h(11.112f, 8.053f)
                path.e(0.0f, -0.364f, -0.068f, -0.587f, -0.172f, -0.778f)
                path.e(-0.118f, -0.217f, -0.308f, -0.442f, -0.65f, -0.787f)
                path.k(1.722f, -0.794f)
                path.b(10.0f, 10.0f, false, false, -0.44f, -0.47f)
                path.e(-0.984f, -0.997f, -2.313f, -0.997f, -3.235f, -0.997f)
                path.h(4.436f, 4.227f)
                path.b(2.1f, 2.1f, false, false, -2.1f, 2.1f)
                path.h(2.336f, 17.48f)
                path.e(0.0f, 1.16f, 0.94f, 2.1f, 2.1f, 2.1f)
                path.g(4.797f)
                path.e(0.341f, 0.0f, 0.772f, 0.111f, 1.168f, 0.327f)
                path.e(0.4f, 0.218f, 0.68f, 0.493f, 0.81f, 0.748f)
                path.b(0.9f, 0.9f, false, false, 1.599f, 0.007f)
                path.e(0.12f, -0.232f, 0.404f, -0.512f, 0.818f, -0.741f)
                path.e(0.409f, -0.227f, 0.833f, -0.34f, 1.14f, -0.34f)
                path.g(4.796f)
                path.b(2.1f, 2.1f, false, false, 2.1f, -2.1f)
                path.h(21.664f, 6.326f)
                path.b(2.1f, 2.1f, false, false, -2.1f, -2.1f)
                path.g(-3.898f)
                path.e(-0.926f, 0.0f, -2.23f, 0.0f, -3.214f, 0.996f)
                path.l(-0.227f, 0.227f, -0.44f, 0.471f)
                path.k(0.9f, 12.57f)
                path.e(0.573f, -0.29f, 1.232f, -0.483f, 1.855f, -0.483f)
                path.g(4.797f)
                path.b(0.3f, 0.3f, false, false, 0.3f, -0.3f)
                path.h(19.864f, 6.327f)
                path.b(0.3f, 0.3f, false, false, -0.3f, -0.3f)
                path.h(15.69f, 6.027f)
                path.e(-1.03f, 0.0f, -1.564f, 0.063f, -1.957f, 0.46f)
                path.e(-0.34f, 0.346f, -0.531f, 0.57f, -0.65f, 0.788f)
                path.e(-0.103f, 0.19f, -0.171f, 0.414f, -0.171f, 0.778f)
                // The outline above is closed here; the subpaths that follow draw the small
                // rounded bars inside the icon.
                path.c()
                path.j(8.522f, 9.332f)
                path.h(6.573f, 9.332f)
                path.e(-0.538f, 0.0f, -0.974f, 0.403f, -0.974f, 0.9f)
                path.n(0.436f, 0.9f, 0.974f, 0.9f)
                path.h(8.52f, 11.132f)
                path.e(0.538f, 0.0f, 0.974f, -0.403f, 0.974f, -0.9f)
                path.n(-0.436f, -0.9f, -0.974f, -0.9f)
                path.k(6.952f, 0.0f)
                path.g(1.947f)
                path.e(0.538f, 0.0f, 0.974f, 0.403f, 0.974f, 0.9f)
                path.n(-0.436f, 0.9f, -0.974f, 0.9f)
                path.g(-1.947f)
                path.e(-0.538f, 0.0f, -0.974f, -0.403f, -0.974f, -0.9f)
                path.n(0.436f, -0.9f, 0.974f, -0.9f)
                path.j(8.52f, 12.866f)
                path.h(6.574f, 12.866f)
                path.e(-0.538f, 0.0f, -0.974f, 0.403f, -0.974f, 0.9f)
                path.n(0.436f, 0.9f, 0.974f, 0.9f)
                path.h(8.52f, 14.666f)
                path.e(0.538f, 0.0f, 0.974f, -0.403f, 0.974f, -0.9f)
                path.n(-0.436f, -0.9f, -0.974f, -0.9f)
                path.k(6.953f, 0.0f)
                path.g(1.947f)
                path.e(0.538f, 0.0f, 0.974f, 0.403f, 0.974f, 0.9f)
                path.n(-0.436f, 0.9f, -0.974f, 0.9f)
                path.g(-1.947f)
                path.e(-0.538f, 0.0f, -0.974f, -0.403f, -0.974f, -0.9f)
                path.n(0.436f, -0.9f, 0.974f, -0.9f)
                ImageVector.Builder.c(
                    value,
                    path.a,
                    1,
                    color,
                    null,
                    0.0f,
                    0,
                    0,
                    4.0f,
                )
                // The result is stored back into diary24, so the construction above runs at most
                // once while that value stays set.
                diaryIcon = value.d()
                diary24 = diaryIcon
            }
            // Without a badge the icon is padded by 4 along one axis; with a badge it keeps no
            // padding.
            val emptyPlugin2 = if (!hasBadge) {
                val padding = 0.0f
                PaddingKt.h(
                    padding,
                    4f,
                    1,
                    emptyModifier,
                )
            } else {
                emptyModifier
            }
            IconKt.b(
                diaryIcon,
                null,
                c.g(Modifier.sentryTag("MedDiariesTitle") as ModifierNodeElement<*>, emptyPlugin2),
                0L,
                p1,
                48,
                8,
            )
            // A replaceable group surrounds the optional badge, so toggling hasBadge swaps that
            // subtree without disturbing the slots around it.
            app.rateapp.N(-337052119)
            if (hasBadge) {
                val resId = 2131231251
                val painterResource = PainterResources_androidKt.a(resId, 0, p1)
                // The badge is 21 by 10, placed 8 after the icon and raised by 2.
                var clickModifier4 = c.g(
                    Modifier.sentryTag("MedDiariesTitle") as ModifierNodeElement<*>,
                    OffsetKt.c(
                        0.0f,
                        -2f,
                        1,
                        SizeKt.p(
                            PaddingKt.j(
                                emptyModifier,
                                8f,
                                0.0f,
                                0.0f,
                                0.0f,
                                14,
                            ),
                            21f,
                            10f,
                        ),
                    ),
                )
                ImageKt.a(
                    painterResource,
                    clickModifier4,
                    null,
                    null,
                    0.0f,
                    null,
                    p1,
                    432,
                    120,
                )
            }
            app.rateapp.H()
            // Ends the inner box; calls after this line go into the row again.
            p1.r()
            // A 16-wide spacer separates the icon block from the title.
            val sizePlugin = 16f
            SpacerKt.a(
                p1,
                c.g(
                    Modifier.sentryTag("MedDiariesTitle") as ModifierNodeElement<*>,
                    SizeKt.s(
                        emptyModifier,
                        sizePlugin,
                    ),
                ),
            )
            val stringResource = 2132018635
            val title = StringResources_androidKt.d(p1, stringResource)
            val linkHeaderTitle2 = NpTheme.getTypography(p1).linkHeaderTitle2
            // The title gets weight 1 with fill, so it takes the remaining width and pushes the
            // trailing element to the end of the row.
            var clickModifier6 = c.g(
                Modifier.sentryTag("MedDiariesTitle") as ModifierNodeElement<*>,
                PaddingKt.j(
                    rowScope.a(
                        emptyModifier,
                        1.0f,
                        true,
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    2f,
                    7,
                ),
            )
            // Text is capped at one line; the extra arguments are bit masks of which parameters
            // fall back to their defaults.
            TextKt.b(
                title,
                clickModifier6,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                linkHeaderTitle2,
                p1,
                0,
                3120,
                55292,
            )
            // The two branches use different group keys, so switching compact replaces the
            // trailing element cleanly.
            if (compact) {
                app.rateapp.N(-1843301319)
                val resId2 = 2131231028
                val imageResource = PainterResources_androidKt.a(resId2, 0, p1)
                val color2 = NpTheme.getColors(p1).secondaryIcon
                IconKt.a(
                    imageResource,
                    null,
                    Modifier.sentryTag("MedDiariesTitle"),
                    color2,
                    p1,
                    48,
                    4,
                )
                app.rateapp.H()
            } else {
                app.rateapp.N(-1843049971)
                val npLinkButtonColors = NpButtonDefaults.linkButtonColors(0L, 0L, p1, 0, 63)
                // The button receives the same onClick as the row.
                NpCompactButton(
                    onClick = onClick,
                    modifier = Modifier.sentryTag("MedDiariesTitle"),
                    enabled = false,
                    isDanger = false,
                    isLoading = null,
                    colors = npLinkButtonColors,
                    onClickLabel = null,
                    role = null,
                    interactionSource = null,
                    content = `ComposableSingletons$PatientsProfileDiariesSectionKt`.smallButtonLambda,
                    composer = p1,
                    changed = 0,
                    changed1 = 990,
                )
                app.rateapp.H()
            }
            // Closes the row that was opened before the box.
            p1.r()
        } else {
            app.rateapp.F()
        }
    }
}
