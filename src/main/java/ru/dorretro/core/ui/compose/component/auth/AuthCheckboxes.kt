/*
 * Renders consent rows, each a checkbox beside a View-based TextView, with error text below that
 * fades in and out, and stacks an optional operator row above a personal-data row. AuthCheckboxes
 * gives each AgreeCheckbox a setupText lambda, which runs as the AndroidView update step, so the
 * caller sets the text, the link colour and the click handling. No checkbox state is kept here:
 * taps report the new value through callbacks, and the caller passes it back as checked.
 */
package ru.dorretro.core.ui.compose.component.auth

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.NpCheckboxDefaults
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun AgreeCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    setupText: (TextView) -> Unit,
    error: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A tap on the row sends the negation of the checked value it was given, so the new state
        // comes from the caller and not from local state.
        Row(
            modifier = Modifier.clickableNoRipple(onClick = { onCheckedChange(!checked) }),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NpCheckbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = NpCheckboxDefaults.defaultColors(
                    uncheckedEnabledColor = if (error.isNotBlank()) {
                        NpTheme.colors.error
                    } else {
                        NpTheme.colors.controlBorder
                    },
                ),
                modifier = Modifier.testTag(AgreeCheckboxNodeTestTags.CHECKBOX),
            )
            // Resolved during composition because theme colours are read in composable scope, and
            // the factory applies it only when the TextView is first created.
            val textColor = NpTheme.colors.textDefault.toArgb()
            // update runs setupText after creation and again when its inputs change. The setText
            // calls below reload the resource string each time, so spans are rebuilt rather than
            // stacked.
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        setTextColor(textColor)
                        // Adds no extra spacing and scales line height by 1.4, so a 20 px line
                        // becomes 28 px.
                        setLineSpacing(0f, 1.40f)
                    }
                },
                update = { textView -> setupText(textView) },
                modifier = Modifier.testTag(AgreeCheckboxNodeTestTags.TEXT),
            )
        }
        // A blank target renders nothing, so clearing the error fades the old message out instead
        // of cutting it.
        AnimatedContent(
            targetState = error,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "AgreeCheckbox Error",
            content = {
                if (it.isNotBlank()) {
                    // Gets the AnimatedContent scope together with the non-blank message.
                    AuthCheckboxesErrorLambda(this, it)
                }
            },
        )
    }
}

/**
 * The operator row never shows an error, while the personal-data row is always shown and carries
 * personalDataError.
 */
@Composable
fun AuthCheckboxes(
    isChecked: Boolean?,
    onOperatorCheckedChange: (Boolean) -> Unit,
    onOperatorAgreeClick: () -> Unit,
    personalDataChecked: Boolean,
    personalDataError: String,
    onPersonalDataCheckedChange: (Boolean) -> Unit,
    onPersonalDataAgreeClick: () -> Unit,
    onPersonalDataRulesClick: () -> Unit,
    onPersonalDataPolicyClick: () -> Unit,
    modifier: Modifier,
) {
    // Read once in composition and captured by both setupText lambdas.
    val linkColor = NpTheme.colors.link.toArgb()
    Column(
        modifier = modifier.testTag(AuthCheckboxesTestTags.COLUMN),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null isChecked leaves the operator row out entirely rather than showing it unchecked.
        isChecked?.let { checked ->
            AgreeCheckbox(
                checked = checked,
                onCheckedChange = onOperatorCheckedChange,
                setupText = { textView ->
                    textView.setText(R.string.auth_operator_agreement)
                    textView.setLinkTextColor(linkColor)
                    textView.setOnClickListener { onOperatorAgreeClick() }
                },
                error = "",
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Taps on the text outside the links call onPersonalDataAgreeClick, and LinkMovementMethod
        // lets the ClickableSpans below receive taps.
        AgreeCheckbox(
            checked = personalDataChecked,
            onCheckedChange = onPersonalDataCheckedChange,
            setupText = { textView ->
                textView.setText(R.string.auth_personal_data_agreement)
                textView.setLinkTextColor(linkColor)
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setOnClickListener { onPersonalDataAgreeClick() }
                // The text's links open the rules and the policy, in that order
                val text = SpannableString(textView.text)
                text.getSpans(0, text.length, URLSpan::class.java)
                    .zip(listOf(onPersonalDataRulesClick, onPersonalDataPolicyClick))
                    .forEach { (span, onLinkClick) ->
                        val start = text.getSpanStart(span)
                        // zip stops at the shorter list: with one URL span only the rules callback
                        // is wired, and any third span keeps its URLSpan.
                        val end = text.getSpanEnd(span)
                        // Removing the URLSpan stops its default URL opening from running
                        // alongside the callback.
                        text.removeSpan(span)
                        // The new span covers the same range, and EXCLUSIVE_EXCLUSIVE keeps text
                        // inserted at either edge out of the link.
                        text.setSpan(
                            object : ClickableSpan() {
                                // Ignores the tapped view and runs the callback paired with this
                                // span.
                                override fun onClick(widget: View) = onLinkClick()
                            },
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                textView.text = text
            },
            error = personalDataError,
            modifier = Modifier
                .testTag(AuthCheckboxesTestTags.AGREEMENT)
                .fillMaxWidth(),
        )
    }
}
