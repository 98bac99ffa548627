package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.style.TextAlign
import io.sentry.compose.SentryModifier
import ru.evlarex.data.db.booking.SharedComposables
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Draws a row with one equal-weight clickable column per GeolocationTab entry; each column holds a
 * centered label and a 2dp indicator bar coloured by selection.
 */
internal class GeolocationScreenTabsClosure(
    val modifier: Modifier,
    val selectedTab: GeolocationTab,
    val onTabSelected: (GeolocationTab) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        int: Int,
    ) {
        if ((int and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            val companion = Modifier.Companion.a
            val rowModifier =
                androidx.compose.material3.c.g(
                    SentryModifier.a(
                        "Tabs",
                    ) as ModifierNodeElement<*>,
                    modifier,
                )
            val rowPolicy =
                RowKt.a(
                    Arrangement.a,
                    Alignment.Companion.j,
                    composer,
                    0,
                )
            val rowKeyHash = composer.I()
            val rowLocals = composer.n()
            val rowMaterialized = ComposedModifierKt.d(composer, rowModifier)
            val rowFactory = ComposeUiNode.Companion.b
            // Emitting a layout node needs an applier; without one this call reports the error
            // before any node is started.
            if (composer.k() == null) {
                ComposablesKt.a()
            }
            // Emit the row layout node
            composer.D()
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only its properties are updated.
            if (composer.g()) {
                composer.E(rowFactory)
            } else {
                composer.o()
            }
            Updater.b(composer, rowPolicy, ComposeUiNode.Companion.g)
            Updater.b(composer, rowLocals, ComposeUiNode.Companion.f)
            val setRowKeyHash = ComposeUiNode.Companion.i
            // The key hash is rewritten only when the node is new or the stored hash differs,
            // which avoids redundant writes on recomposition.
            if (composer.g() || composer.y() != rowKeyHash) {
                CompositeKeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
            }
            Updater.b(composer, rowMaterialized, ComposeUiNode.Companion.d)
            val rowScope = RowScopeInstance.a
            composer.N(-1782599752)
            // One column is emitted per enum entry, so adding a GeolocationTab value adds a tab,
            // and it also needs a label branch below or composition throws.
            for (tab in GeolocationTab.entries) {
                val selected =
                    selectedTab == tab
                val spacing = 8f
                val height =
                    Arrangement.g(spacing)
                // Each item is weighted 1.0 with fill, so with the current two entries each tab
                // takes half the row width, with a 32dp minimum height.
                val rowItemModifier =
                    rowScope.a(
                        SizeKt.h(
                            32f,
                            0.0f,
                            2,
                            companion,
                        ),
                        1.0f,
                        true,
                    )
                composer.N(
                    -1633490746,
                )
                // The click lambda is keyed on the callback and the tab ordinal, so each tab keeps
                // its own cached handler across recompositions.
                val a =
                    composer.M(onTabSelected) or
                            composer.e(
                                tab.ordinal,
                            )
                var a2 =
                    composer.y()
                if (a || a2 == Composer.Companion.a) {
                    // Index 5 selects the tab click action
                    val reassigned =
                        IndexedLambda(
                            5,
                            onTabSelected,
                            tab,
                        )
                    composer.q(
                        reassigned,
                    )
                    a2 =
                        reassigned
                }
                composer.H()
                // The click target covers the whole column, including the label and the indicator,
                // with an 8dp top padding that also spaces the children.
                val columnModifier =
                    PaddingKt.j(
                        ClickableKt.c(
                            rowItemModifier,
                            false,
                            null,
                            null,
                            a2 as (() -> Unit),
                            7,
                        ),
                        0.0f,
                        spacing,
                        0.0f,
                        0.0f,
                        13,
                    )
                val columnPolicy =
                    ColumnKt.a(
                        height,
                        Alignment.Companion.m,
                        composer,
                        6,
                    )
                val columnKeyHash = composer.I()
                val columnLocals = composer.n()
                val columnMaterialized = ComposedModifierKt.d(composer, columnModifier)
                val columnFactory = ComposeUiNode.Companion.b
                if (composer.k() == null) {
                    ComposablesKt.a()
                }
                // Emit the column layout node of this tab
                composer.D()
                if (composer.g()) {
                    composer.E(columnFactory)
                } else {
                    composer.o()
                }
                Updater.b(composer, columnPolicy, ComposeUiNode.Companion.g)
                Updater.b(composer, columnLocals, ComposeUiNode.Companion.f)
                val setColumnKeyHash = ComposeUiNode.Companion.i
                if (composer.g() || composer.y() != columnKeyHash) {
                    CompositeKeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                }
                Updater.b(composer, columnMaterialized, ComposeUiNode.Companion.d)
                // Labels come from string resources; a tab without a branch here throws rather
                // than rendering an empty label.
                val label =
                    when (tab) {
                        GeolocationTab.METRO ->
                            SharedComposables.stringResourceInGroup(composer, 1704339206, 2132017667, composer)
                        GeolocationTab.DISTRICT ->
                            SharedComposables.stringResourceInGroup(composer, 1704343625, 2132017665, composer)
                        else ->
                            throw RememberHelper.createNoWhenBranchException(
                                composer,
                                1704336366,
                            )
                    }
                // Each colour branch opens its own group key, so flipping the selection replaces
                // only this group's slots.
                val textColor =
                    if (selected) {
                        composer.N(1704348187)
                        NpTheme.getColors(composer).selectedTabText
                    } else {
                        composer.N(1704349083)
                        NpTheme.getColors(composer).unselectedTabText
                    }
                composer.H()
                val textStyle =
                    NpTheme.getTypography(composer).tabTitle
                val textSize =
                    SizeKt.d(
                        companion,
                        1.0f,
                    )
                // The label is centered, limited to one line, and fills the column width so the
                // centering applies across the full tab.
                TextKt.b(
                    label,
                    androidx.compose.material3.c.g(
                        SentryModifier.a(
                            "<anonymous>",
                        ) as ModifierNodeElement<*>,
                        textSize,
                    ),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    3072,
                    56824,
                )
                val height2 =
                    SentryModifier
                        .a(
                            "<anonymous>",
                        )
                // The indicator fills the width at a fixed 2dp height; the selected and unselected
                // states differ only in colour.
                val factory =
                    SizeKt.f(
                        SizeKt.d(
                            companion,
                            1.0f,
                        ),
                        2f,
                    )
                val page2 =
                    if (selected) {
                        composer.N(1704364093)
                        NpTheme.getColors(composer).selectedTabIndicator
                    } else {
                        composer.N(1704365051)
                        NpTheme.getColors(composer).unselectedTabIndicator
                    }
                composer.H()
                val shape =
                    BackgroundKt.b(
                        factory,
                        page2,
                        RectangleShapeKt.a,
                    )

                BoxKt.a(
                    androidx.compose.material3.c.g(
                        height2 as ModifierNodeElement<*>,
                        shape,
                    ),
                    composer,
                    0,
                )
                // Closes the column node opened for this tab; it must pair with the start above or
                // the node tree becomes unbalanced.
                composer.r()
            }
            composer.H()
            // Closes the row node after the loop ends, matching the row start emitted before the
            // tabs.
            composer.r()
        }
    }
}
