/*
 * Small helpers that forward their arguments to Android views, Compose, SQLite statements,
 * LiveData, Parcel and navigation APIs, with no state of their own. noWhenBranchException and
 * isBlankWithRestart both call startReplaceGroup and endGroup on the passed composer, in opposite
 * orders, so callers must match those calls with the composer's open groups. In the Modifier
 * helpers, the order of the chain decides whether padding scrolls with the content.
 */
package ru.evlarex.data.db.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.core.graphics.Insets
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.SQLiteStatement

import io.sentry.compose.SentryModifier

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

import ru.evlarex.domain.Event
import ru.evlarex.domain.common.mapResultOrThrow
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.feature.appointment.clinic.ACFlowNavOptionsLambda
import ru.dorretro.feature.appointment.clinic.ACFlowRoute
import ru.dorretro.feature.appointment.clinic.ACFlowState

/**
 * Only packageContext and activityClass reach the Intent, which names that activity class
 * explicitly.
 */
fun createIntent(context: Context, contextName: String, packageContext: Context, activityClass: Class<*>): Intent = Intent(packageContext, activityClass)

/**
 * The inflater comes from parent's context, but the view is attached to attachTo. By
 * LayoutInflater's rules, a null attachTo returns the new view unattached, and attachToRoot true
 * with a non-null attachTo returns attachTo itself.
 */
fun inflateView(parent: ViewGroup, parentName: String, layoutRes: Int, attachTo: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(parent.context).inflate(layoutRes, attachTo, attachToRoot)

/**
 * verticalScroll comes before padding, so the padding sits inside the scrolled content and scrolls
 * with it. rememberScrollState keeps the scroll position across recompositions at this call site.
 */
@Composable
fun applyScrollPadding(element: Modifier, enabled: Boolean, reverse: Boolean, values: PaddingValues): Modifier = element
    .verticalScroll(
        rememberScrollState(),
        enabled,
        reverseScrolling = reverse,
    ).padding(values)

/**
 * The scaffold padding for content that fills the screen: its start and end always, its top and
 * bottom (which hold the bars' insets) only when [applyTopInsets] / [applyBottomInsets] ask for them.
 */
@Composable
@JvmName("applyScrollPaddingOfScaffold")
fun Modifier.applyScrollPadding(
    applyTopInsets: Boolean,
    applyBottomInsets: Boolean,
    scaffoldPadding: PaddingValues,
): Modifier {
    // The layout direction maps start and end to sides: in right-to-left layouts, start is the
    // right edge.
    val layoutDirection = LocalLayoutDirection.current
    // Example: with scaffold top 56dp, bottom 80dp, applyTopInsets false and applyBottomInsets
    // true, the result is top 0dp and bottom 80dp.
    return padding(
        start = scaffoldPadding.calculateStartPadding(layoutDirection),
        top = if (applyTopInsets) scaffoldPadding.calculateTopPadding() else 0.dp,
        end = scaffoldPadding.calculateEndPadding(layoutDirection),
        bottom = if (applyBottomInsets) scaffoldPadding.calculateBottomPadding() else 0.dp,
    )
}

/**
 * Scrolls the whole content vertically and applies the scaffold's inner [padding] inside it (see
 * [applyScrollPadding] with scrolling enabled, not reversed).
 */
@Composable
fun Modifier.scrollableContentWithBottomPadding(padding: PaddingValues): Modifier =
    applyScrollPadding(this, enabled = true, reverse = false, values = padding)

/**
 * The spacer gets element followed by modifier, while the returned Modifier starts from an empty
 * Modifier and carries only the Sentry tag.
 */
@Composable
fun spacerWithSentryModifier(element: Modifier, modifier: Modifier, tag: String): Modifier {
    Spacer(element.then(modifier))
    // with(SentryModifier) brings the sentryTag extension into scope.
    return with(SentryModifier) { Modifier.sentryTag(tag) }
}

/**
 * Later path commands start drawing from (x, y).
 */
fun createPathBuilder(x: Float, y: Float): PathBuilder = PathBuilder().apply { moveTo(x, y) }

/**
 * The builder is returned still open, so callers can add styles after the text.
 */
fun createAnnotatedStringBuilder(text: String): AnnotatedString.Builder = AnnotatedString
    .Builder()
    .apply {
        append(text)
    }

@Composable
fun getStringResource(resId: Int): String = stringResource(resId)

@Composable
fun getStringResourceWithRestart(resId: Int): String = stringResource(resId)

/**
 * StringBuilder.append(Boolean?) writes "true", "false" or "null". Example: a builder holding "a",
 * null and "." gives "anull.", and the builder itself keeps that text.
 */
fun appendToString(builder: StringBuilder, newLine: Boolean?, ignorePunctuation: String): String = builder.append(
    newLine,
).append(ignorePunctuation).toString()

/**
 * The exception is returned, not thrown, so the caller throws it after the group opened with key
 * has been closed again.
 */
fun noWhenBranchException(key: Int, composer: Composer, restart: Boolean): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    endGroup(composer, restart)
    return NoWhenBranchMatchedException()
}

/**
 * Ends the current node when [isNode] is set, else the current replace group.
 */
private fun endGroup(composer: Composer, isNode: Boolean) {
    if (isNode) composer.endNode() else composer.endReplaceGroup()
}

/**
 * take(1) passes on only the first Result and completes the flow after it, even if the source
 * keeps emitting.
 */
fun <T> takeMappedFlow(flow: Flow<Result<T>>) = flow.take(1).mapResultOrThrow()

/**
 * A Parcel is read in write order, so the reader must read the int before the float.
 */
fun writeIntAndFloat(parcel: Parcel, value: Int, f: Float) {
    parcel.writeInt(value)
    parcel.writeFloat(f)
}

/**
 * apply().check() runs before dispose(), so the snapshot's changes are handled before it is disposed.
 */
fun applyAndDispose(snapshot: MutableSnapshot) {
    try {
        snapshot.apply().check()
    } finally {
        // The finally block disposes the snapshot even when check() throws because the apply
        // failed.
        snapshot.dispose()
    }
}

/**
 * The padding goes on a fresh Modifier, so no caller modifiers reach FullScreenLoading.
 */
@Composable
fun showFullScreenLoading(companion: Modifier.Companion, values: PaddingValues): Unit = FullScreenLoading(
    companion.padding(values),
)

/**
 * element's modifiers come first in the chain, then modifier's.
 */
@Composable
fun showFullScreenLoadingWithModifier(element: Modifier, modifier: Modifier): Unit = FullScreenLoading(
    element.then(
        modifier,
    ),
)

@Composable
fun spacerWithBoolean(element: Modifier, modifier: Modifier) {
    // element's modifiers are applied before modifier's.
    Spacer(element.then(modifier))
}

/** A spacer with [modifier], emitted only when [isShow] is true. */
@Composable
fun spacerWithBoolean(modifier: Modifier, isShow: Boolean) {
    // When isShow is false, nothing is emitted and no space is taken.
    if (isShow) {
        Spacer(modifier)
    }
}

/**
 * Binds NULL at the four given parameter positions.
 */
fun bindFourInts(statement: SQLiteStatement, value1: Int, value2: Int, value3: Int, value4: Int) {
    // Positions are 1-based, as in SQLite, and binding the same position twice leaves it NULL.
    statement.bindNull(value1)
    statement.bindNull(value2)
    statement.bindNull(value3)
    statement.bindNull(value4)
}

fun validateScopeAndEntry(number: Number, scope: AnimatedContentScope, scopeName: String, entry: NavBackStackEntry, entryName: String) {
    number.toInt()
}

fun postErrorEvent(error: Throwable, liveData: MutableLiveData<Event<Throwable>>) {
    // Assigning value sets it synchronously, so this must run on the main thread, and each error
    // gets a new Event wrapper.
    liveData.value = Event(error)
}

/**
 * Posts the error itself to a plain error LiveData (view models whose observers take the Throwable).
 */
@JvmName("postErrorValue")
fun Throwable.postErrorEvent(liveData: MutableLiveData<Throwable>) {
    // Observers receive the same Throwable instance, and the main-thread rule of the value setter
    // applies here too.
    liveData.value = this
}

fun applyOuterInsets(applier: InsetsApplier<*>, applierName: String, insets: Insets, insetsName: String, padding: Insets) {
    // Only padding is handed to the applier.
    applier
        .applyPadding(
            padding,
        )
}

fun navigateToRoute(state: ACFlowState, route: ACFlowRoute) {
    // The options block runs ACFlowNavOptionsLambda(6) on the navigation options receiver.
    state.navigateTo(
        route,
        { ACFlowNavOptionsLambda(6).invoke(this) },
    )
}

/**
 * The bundle's class loader is replaced first, so unparcelling during containsKey can resolve
 * clazz's classes. The bundle stays changed after the call.
 */
fun bundleContainsKey(bundle: Bundle, bundleName: String, clazz: Class<*>, key: String): Boolean = bundle.also { it.classLoader = clazz.classLoader }.containsKey(key)

/**
 * The current group ends before the next one opens; the result depends only on text.
 */
fun isBlankWithRestart(composer: Composer, restart: Boolean, key: Int, text: String): Boolean = endGroup(composer, restart).run {
    composer.startReplaceGroup(key)
    // Example: "   " gives true, and " a " gives false.
    text.isBlank()
}

fun applyInnerInsets(applier: InsetsApplier<*>, applierName: String, insets: Insets, insetsName: String, margins: Insets) {
    // Only margins are handed to the applier.
    applier
        .applyMargins(
            margins,
        )
}
