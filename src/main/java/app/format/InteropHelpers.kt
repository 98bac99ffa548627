/*
 * Small standalone helpers: hash steps of the form (value + seed) * multiplier, StringBuilder
 * chains that join values with prefixes and suffixes, and thin wrappers around Compose,
 * kotlinx.serialization, Room and Koin calls. The functions keep no state of their own and do not
 * call one another. Each works only on the arguments and objects it is handed. The file-level
 * suppression lets the code reach internal members of those libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.format

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.material.AnchoredDragScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.room.util.TableInfo

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.jvm.internal.Intrinsics

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Integer overflow wraps silently, so the result can be negative; for a string whose hashCode is
 * 5, with seed 3 and multiplier 31, it returns (5 + 3) * 31 = 248.
 */
fun hashString(str: String, seed: Int, multiplier: Int): Int {
    return (str.hashCode() + seed) * multiplier
}

fun encodeNullableValue(encoder: Encoder, serializer: SerializationStrategy<Any?>, value: Any?) {
    // A nullable descriptor means the serializer writes null itself, so the value goes straight
    // through; otherwise the encoder must first be told whether a value follows.
    if (serializer.descriptor.isNullable) {
        encoder.encodeSerializableValue(serializer, value)
    } else {
        // Null gets an explicit null marker, and a non-null value is preceded by the not-null
        // mark, so a decoder can tell the two cases apart.
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        }
    }
}

fun toDurationNanos(spec: VectorizedDurationBasedAnimationSpec<*>): Long {
    // The delay counts as part of the total, so 300 ms plus a 50 ms delay gives 350_000_000 ns.
    return (spec.durationMillis + spec.delayMillis) * 1_000_000L
}

fun appendObjectChar(builder: StringBuilder, value: Any?, char: Char): String {
    return builder.append(value).append(char).toString()
}

fun getFromEnd(index: Int, list: ArrayList<*>): Any? {
    // The index counts back from the end starting at 1: index 1 returns the last element, while
    // index 0 reads list[size] and throws IndexOutOfBoundsException.
    return list[list.size - index]
}

fun emitKeyedContent(groupKey: Int, composer: Composer, changed: Int, content: Function2<Any?, Int, Unit>) {
    composer.updateRememberedValue(groupKey)
    composer.apply(changed, content)
}

fun resolveWithParams(
    scope: Scope?,
    scopeName: String,
    parameters: ParametersHolder?,
    parametersName: String,
) {
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(parameters, parametersName)
    Intrinsics.throwUndefinedForReified()
    throw NullPointerException()
}

internal fun emitKeyedContentImpl(
    groupKey: Int,
    composer: ComposerImpl,
    changed: Int,
    content: Function2<Any?, Int, Unit>,
) {
    composer.updateRememberedValue(groupKey)
    composer.apply(changed, content)
}

internal fun dragToAnchor(scope: AnchoredDragScope, position: Float) {
    scope.dragTo(position, 0.0f)
}

fun putColumnAndNewSet(
    map: LinkedHashMap<String, TableInfo.Column>,
    name: String,
    column: TableInfo.Column,
): LinkedHashSet<Any> {
    // Stores the column under its name, replacing any earlier column with that name, then returns
    // a new empty set that has nothing to do with the map.
    map[name] = column
    return LinkedHashSet()
}

fun newBuilderWith(initial: String): StringBuilder {
    return StringBuilder().append(initial)
}

fun registerSingleDefinition(
    module: Module,
    factory: SingleInstanceFactory<Any?>,
    definitionModule: Module,
    definitionFactory: SingleInstanceFactory<Any?>,
) {
    module.indexPrimaryType(factory)
    KoinDefinition(definitionModule, definitionFactory)
}

@Composable
fun rememberColorState(color: Long, composer: Composer): MutableState<Color> {
    // The Long holds Color's packed bits, so it is reinterpreted as ULong rather than converted
    // numerically.
    val state = rememberUpdatedState(Color(color.toULong())) as MutableState<Color>
    composer.endReplaceGroup()
    return state
}

internal fun provideColor(color: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<Color> {
    // Uses the same packed-bits reinterpretation as rememberColorState and wraps the result as a
    // provided value for the given local.
    return local provides Color(color.toULong())
}

fun isFinishedAt(anim: Animation<*, *>, time: Long): Boolean {
    // The bound is inclusive: for an animation of 350_000_000 ns, time 350_000_000 already counts
    // as finished.
    return time >= anim.durationNanos
}

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    return builder.append(first).append(second).toString()
}

fun appendBoolString(builder: StringBuilder, value: Boolean, suffix: String): String {
    // The Boolean is appended as the text true or false.
    return builder.append(value).append(suffix).toString()
}

fun mapRange(value: Float, srcStart: Float, dstSpan: Float, dstStart: Float): Float {
    // dstSpan is a scale factor applied to the offset from srcStart, not an end point: value 0.5,
    // srcStart 0, dstSpan 10 and dstStart 2 give 7.
    return (value - srcStart) * dstSpan + dstStart
}

fun buildIndexedString(index1: Int, index2: Int, prefix: String, midPrefix: String, suffix: String): StringBuilder {
    // Returns the builder rather than a String so callers can keep appending; prefix "a[", index1
    // 2, midPrefix "][", index2 5 and suffix "]" yield a[2][5].
    val sb = StringBuilder(prefix)
    sb.append(index1).append(midPrefix).append(index2).append(suffix)
    return sb
}

fun buildIntString(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun appendFloatChar(builder: StringBuilder, value: Float, char: Char): String {
    return builder.append(value).append(char).toString()
}

fun appendIntChar(builder: StringBuilder, value: Int, char: Char): String {
    return builder.append(value).append(char).toString()
}

fun appendInt(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun buildThreeStrings(prefix: String, middle: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(middle).append(suffix)
}

fun appendLong(prefix: String, value: Long): String {
    return StringBuilder(prefix).append(value).toString()
}

fun concatTwo(a: String, b: String): String {
    return a + b
}

fun concatThree(a: String, b: String, c: String): String {
    return a + b + c
}

fun concatWithInts(prefix: String, a: Int, b: Int, separator: String): String {
    return StringBuilder(prefix).append(a).append(separator).append(b).toString()
}

fun hashFloat(value: Float, seed: Int, multiplier: Int): Int {
    // Uses the raw IEEE bits, so 0.0f and -0.0f hash differently, while toBits maps every NaN to
    // one canonical pattern.
    return (value.toBits() + seed) * multiplier
}

fun hashTextStyle(seed: Int, multiplier: Int, style: TextStyle): Int {
    return (style.hashCode() + seed) * multiplier
}
