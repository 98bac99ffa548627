package ru.evlarex.data.db.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.ModifierNodeElement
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
 * Only packageContext and activityClass reach the Intent; context and contextName are accepted but
 * unused.
 */
fun createIntent(context: Context, contextName: String, packageContext: Context, activityClass: Class<*>): Intent = Intent(packageContext, activityClass)

/**
 * Inflates with the parent's context, so the parent's theme applies; attachTo and attachToRoot
 * pass straight to LayoutInflater.
 */
fun inflateView(parent: ViewGroup, parentName: String, layoutRes: Int, attachTo: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(parent.context).inflate(layoutRes, attachTo, attachToRoot)

/**
 * Padding is appended after the scroll modifier, so it applies inside the scrolled content rather
 * than around the viewport.
 */
fun applyScrollPadding(composer: ComposerImpl, element: FillElement, enabled: Boolean, reverse: Boolean, values: PaddingValues): Modifier = androidx.compose.foundation
    .c(
        element,
        androidx.compose.foundation
            .b(composer),
        enabled,
        reverse,
    ).padding(values)

/**
 * The spacer is emitted first as a side effect; the returned modifier carries only the Sentry tag,
 * not the combined element and modifier.
 */
fun spacerWithSentryModifier(element: ModifierNodeElement<*>, modifier: Modifier, composer: ComposerImpl, tag: String): Modifier {
    androidx.compose.foundation.layout
        .a(composer, androidx.compose.material3.c.g(element, modifier))
    return SentryModifier
        .a(tag)
}

fun createPathBuilder(x: Float, y: Float): PathBuilder = PathBuilder().apply { j(x, y) }

fun createAnnotatedStringBuilder(text: String): AnnotatedString.Builder = AnnotatedString
    .Builder()
    .apply {
        append(text)
    }

/**
 * The group opened with key must be closed by H after reading the string; dropping either call
 * unbalances the composer's group stack.
 */
fun getStringResource(composer: Composer, key: Int, resId: Int, innerComposer: Composer): String {
    composer.N(key)
    return androidx.compose.ui.res
        .d(innerComposer, resId)
        .also { composer.H() }
}

/**
 * Same as above, but the group closes through U with the restart flag instead of H.
 */
fun getStringResourceWithRestart(composer: ComposerImpl, key: Int, resId: Int, innerComposer: ComposerImpl, restart: Boolean): String {
    composer.N(key)
    return androidx.compose.ui.res
        .d(innerComposer, resId)
        .also { composer.U(restart) }
}

/**
 * A null newLine is appended as the text "null", per StringBuilder.append(Object).
 */
fun appendToString(builder: StringBuilder, newLine: Boolean?, ignorePunctuation: String): String = builder.append(
    newLine,
).append(ignorePunctuation).toString()

/**
 * Closes the open group before returning, so the caller can throw without leaving the composer
 * unbalanced.
 */
fun noWhenBranchException(key: Int, composer: ComposerImpl, restart: Boolean): NoWhenBranchMatchedException {
    composer.N(key)
    composer.U(restart)
    return NoWhenBranchMatchedException()
}

/**
 * Only the first emission is mapped; later emissions are never collected.
 */
fun takeMappedFlow(flow: Flow<*>) = flow.take(1).mapResultOrThrow()

/**
 * Readers must read the int before the float; Parcel fields are positional.
 */
fun writeIntAndFloat(parcel: Parcel, value: Int, f: Float) {
    parcel.writeInt(value)
    parcel.writeFloat(f)
}

/**
 * w().a() runs before c(), so the snapshot's changes are handled before it is disposed.
 */
fun applyAndDispose(snapshot: MutableSnapshot) {
    snapshot.w().a()
    snapshot.c()
}

/**
 * H closes a group that the caller opened before this call.
 */
fun showFullScreenLoading(companion: Modifier.Companion, values: PaddingValues, composer: Composer, first: Int, second: Int): Unit = FullScreenLoading(
    first,
    second,
    composer,
    companion.padding(values),
).also { composer.H() }

fun showFullScreenLoadingWithModifier(element: ModifierNodeElement<*>, modifier: Modifier, composer: Composer, first: Int, second: Int): Unit = FullScreenLoading(
    first,
    second,
    composer,
    androidx.compose.material3.c.g(
        element,
        modifier,
    ),
).also { composer.H() }

fun spacerWithBoolean(element: ModifierNodeElement<*>, modifier: Modifier, composer: ComposerImpl, restart: Boolean) {
    androidx.compose.foundation.layout
        .a(composer, androidx.compose.material3.c.g(element, modifier))
    composer.U(restart)
}

/**
 * Binding order sets parameter positions; swapping arguments swaps query parameters.
 */
fun bindFourInts(statement: SQLiteStatement, value1: Int, value2: Int, value3: Int, value4: Int) {
    statement.U(value1)
    statement.U(value2)
    statement.U(value3)
    statement.U(value4)
}

/**
 * Only the number is read; scope and entry are not checked.
 */
fun validateScopeAndEntry(number: Number, scope: AnimatedContentScope, scopeName: String, entry: NavBackStackEntry, entryName: String) {
    number.toInt()
}

fun postErrorEvent(error: Throwable, liveData: MutableLiveData<Event<Throwable>>) {
    liveData.l(Event(error))
}

/**
 * Only padding is applied; insets and the name arguments are ignored.
 */
fun applyOuterInsets(applier: InsetsApplier, applierName: String, insets: Insets, insetsName: String, padding: Insets) {
    applier
        .applyPadding(
            padding,
        )
}

fun navigateToRoute(state: ACFlowState, route: ACFlowRoute) {
    state.navigateTo(
        route,
        ACFlowNavOptionsLambda(6),
    )
}

/**
 * The class loader is set before the lookup so that parcelled classes in the bundle can be
 * resolved.
 */
fun bundleContainsKey(bundle: Bundle, bundleName: String, clazz: Class<*>, key: String): Boolean = bundle.also { it.classLoader = clazz.classLoader }.containsKey(key)

/**
 * U runs before N opens the next group; the result depends only on text.
 */
fun isBlankWithRestart(composer: ComposerImpl, restart: Boolean, key: Int, text: String): Boolean = composer.U(restart).run {
    composer.N(key)
    text.isBlank()
}

/**
 * Only margins are applied; insets and the name arguments are ignored.
 */
fun applyInnerInsets(applier: InsetsApplier, applierName: String, insets: Insets, insetsName: String, margins: Insets) {
    applier
        .applyMargins(
            margins,
        )
}
