package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement

import io.sentry.compose.SentryModifier

import kotlin.reflect.KFunction

import kotlinx.coroutines.CoroutineScope

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiState
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Composable body of the diseases screen: a column with the top bar, the search field and an
 * animated block holding the list, built from the captured state and callbacks.
 */
class DiseasesScreenDiseasesScreenClosure(
    val uiState: DiseasesUiStateImpl,
    val coroutineScope: CoroutineScope,
    val listState: LazyListState,
    val title: String,
    val onBackClick: () -> Unit,
    val onFilterClick: () -> Unit,
    val onShowMoreClick: () -> Unit,
    val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Low two bits equal to 2 mean no parameter changed; if the composer can also skip, the
        // whole body is skipped.
        if ((i and 3) != 2 || !composer.j()) {
            val companion = Modifier.Companion.a
            val screenModifier = androidx.compose.material3.c.g(SentryModifier.a("DiseasesScreen") as ModifierNodeElement<*>, BackgroundKt.b(companion, NpTheme.getColors(composer).background, RectangleShapeKt.a))
            // Column layout node hosting the whole screen
            val measurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            // Hash, local map and modifier are read before the node starts so they can be applied
            // to it right after.
            val compositeKeyHash = composer.I()
            val localMap: PersistentCompositionLocalMap = composer.n()
            val materializedModifier = ComposedModifierKt.d(composer, screenModifier)
            val constructor = ComposeUiNode.Companion.b
            // A node can only be emitted inside a composition that has an applier; otherwise the
            // helper is called to fail.
            if (composer.k() == null) {
                ComposablesKt.a()
            }
            composer.D()
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused.
            if (composer.g()) {
                composer.E(constructor)
            } else {
                composer.o()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
            Updater.b(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The key hash is written on insert, or when the remembered one differs from the
            // current one.
            if (composer.g() || composer.y() != compositeKeyHash) {
                ComposeNodeUtils.setIntFieldValue(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
            NpTopAppBar(ComposableLambdaKt.c(-2108082930, true, DiseasesScreenDiseasesScreenClosure1x1x1(title), composer), SentryModifier.a("DiseasesScreen"), ComposableLambdaKt.c(-1244312816, true, DiseasesScreenDiseasesScreenClosure1x1x2(onBackClick), composer), ComposableLambdaKt.c(-319567431, true, DiseasesScreenDiseasesScreenClosure1x1x3(uiState, onFilterClick), composer), null, null, composer, 3462, 114)
            val query = uiState.query
            // The update-query reference is remembered per uiState instance and rebuilt only when
            // that instance changes.
            composer.N(5004770)
            val queryChanged = composer.M(uiState)
            var queryCallback = composer.y()
            if (queryChanged || queryCallback == Composer.Companion.a) {
                queryCallback = DiseasesScreenDiseasesScreenClosure1x1x4x1(1, uiState, DiseasesUiState::class.java, "updateQuery", "updateQuery(Ljava/lang/String;)V", 0)
                composer.q(queryCallback)
            }
            val kFunction = queryCallback as KFunction<*>
            composer.H()
            val onQueryChange = kFunction as (String) -> Unit
            composer.N(-1746271574)
            // The clear action captures state, scope and list state, so a change in any of the
            // three rebuilds it.
            val clearChanged = composer.M(uiState) or composer.A(coroutineScope) or composer.M(listState)
            var clearCallback = composer.y()
            if (clearChanged || clearCallback == Composer.Companion.a) {
                clearCallback = ClearSearchAction(uiState, coroutineScope, listState)
                composer.q(clearCallback)
            }
            val clearSearchAction = clearCallback as () -> Unit
            composer.H()
            SearchTextField(query, onQueryChange, clearSearchAction, androidx.compose.material3.c.g(SentryModifier.a("DiseasesScreen") as ModifierNodeElement<*>, PaddingKt.j(SizeKt.d(companion, 1.0f), 16f, 0.0f, 16f, 8f, 2)), composer, 3072)
            val list = uiState.visibleDiseases
            composer.N(5004770)
            // The visibility state is derived again whenever the visible disease list changes.
            val listChanged = composer.M(list)
            var visibilityValue = composer.y()
            if (listChanged || visibilityValue == Composer.Companion.a) {
                visibilityValue = SnapshotStateKt.d(DiseaseSelectionChecks(uiState, 0))
                composer.q(visibilityValue)
            }
            val state = visibilityValue as State<*>
            // The expanded flag is remembered once with no key, so it starts false and survives
            // recompositions of this screen.
            var expandedValue = Utils2.readComposerValue(composer, 1849434622)
            if (expandedValue == Composer.Companion.a) {
                expandedValue = SnapshotStateKt.g(false)
                composer.q(expandedValue)
            }
            val mutableState = expandedValue as MutableState<Boolean>
            composer.H()
            // Flags 1572870 and mask 30 tell AnimatedVisibility which arguments are given and
            // which take defaults.
            AnimatedVisibilityKt.d(state.value as Boolean, SentryModifier.a("DiseasesScreen"), null, null, null, ComposableLambdaKt.c(-1859403888, true, DiseasesScreenDiseasesScreenClosure1x1x6(uiState, onShowMoreClick, content, mutableState), composer), composer, 1572870, 30)
            // Ends the column node started above; it must match the start on every path that
            // emits.
            composer.r()
            return
        }
        composer.F()
    }
}
