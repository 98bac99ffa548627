/*
 * Combines span styles so that the receiver's set attributes take precedence, then earlier list
 * entries over later ones; an empty list returns the receiver.
 */
package ru.dorretro.core.ui.extensions

import androidx.compose.ui.text.SpanStyle

fun SpanStyle.mergeSpanStyles(spanStyles: List<SpanStyle>): SpanStyle {
    var merged = this
    for (style in spanStyles) {
        // style.merge(merged) lets the accumulated result override style: with receiver red and
        // list [blue bold, green italic], step one gives red bold and step two gives red bold
        // italic.
        merged = style.merge(merged)
    }

    return merged
}
