/*
 * Extension functions on TextFieldDefaults that build TextFieldColors from the NpTheme palette
 * through OutlinedTextFieldDefaults.colors. Any colour slot they do not name keeps that function's
 * default. They are composable because they read NpTheme.colors, so they must be called during
 * composition, and the result follows the current theme. npTextFieldColors adds no colours of its
 * own and returns npOutlinedTextFieldColors.
 */
package ru.dorretro.core.compose

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Gray variant: primary text when focused or unfocused, and the theme border colour for the
 * focused and unfocused borders and the unfocused and error icons. Label, border and
 * trailing/leading icons switch to the theme disabled colour when disabled, while the error label
 * and error border use the error colour. The containerColor parameter reaches only the unfocused
 * label colour; no container slot receives it.
 */
@Composable
fun TextFieldDefaults.gray300TextFieldColors(
    containerColor: Color = NpTheme.colors.gray300
): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = NpTheme.colors.textPrimary,
        unfocusedTextColor = NpTheme.colors.textPrimary,
        disabledTextColor = Color.Unspecified,
        errorTextColor = Color.Unspecified,
        focusedLabelColor = Color.Unspecified,
        unfocusedLabelColor = containerColor,
        disabledLabelColor = NpTheme.colors.disabled,
        errorLabelColor = NpTheme.colors.error,
        errorBorderColor = NpTheme.colors.error,
        errorPlaceholderColor = Color.Unspecified,
        disabledPlaceholderColor = NpTheme.colors.disabled,
        errorContainerColor = NpTheme.colors.border,
        errorCursorColor = NpTheme.colors.border,
        disabledBorderColor = NpTheme.colors.disabled,
        focusedBorderColor = NpTheme.colors.border,
        unfocusedBorderColor = NpTheme.colors.border,
        focusedTrailingIconColor = Color.Unspecified,
        disabledTrailingIconColor = NpTheme.colors.disabled,
        errorTrailingIconColor = NpTheme.colors.border,
        unfocusedTrailingIconColor = NpTheme.colors.border,
        focusedLeadingIconColor = Color.Unspecified,
        disabledLeadingIconColor = NpTheme.colors.disabled,
        errorLeadingIconColor = NpTheme.colors.border,
        unfocusedLeadingIconColor = NpTheme.colors.border,
        focusedSupportingTextColor = Color.Unspecified,
    )

/**
 * Green variant: primary text, green500 for the unfocused and error labels and the error trailing
 * icon, the error colour for the error border, and the theme border elsewhere. Each parameter
 * defaults to Color.Unspecified and feeds one slot. focusedTextColor sets the disabled text,
 * unfocusedTextColor the error placeholder, and focusedLabelColor the focused leading icon.
 * focusedLeadingIconColor sets the focused trailing icon, and unfocusedLeadingIconColor the
 * focused supporting text. For example, passing focusedLabelColor = Color.Red turns only the
 * focused leading icon red, while the focused label stays Unspecified.
 */
@Composable
fun TextFieldDefaults.green500TextFieldColors(
    focusedTextColor: Color = Color.Unspecified,
    unfocusedTextColor: Color = Color.Unspecified,
    focusedLabelColor: Color = Color.Unspecified,
    focusedLeadingIconColor: Color = Color.Unspecified,
    unfocusedLeadingIconColor: Color = Color.Unspecified,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = NpTheme.colors.textPrimary,
    unfocusedTextColor = NpTheme.colors.textPrimary,
    disabledTextColor = focusedTextColor,
    errorTextColor = Color.Unspecified,
    focusedLabelColor = Color.Unspecified,
    unfocusedLabelColor = NpTheme.colors.green500,
    disabledLabelColor = NpTheme.colors.disabled,
    errorLabelColor = NpTheme.colors.green500,
    errorBorderColor = NpTheme.colors.error,
    errorPlaceholderColor = unfocusedTextColor,
    disabledPlaceholderColor = NpTheme.colors.disabled,
    errorContainerColor = NpTheme.colors.border,
    errorCursorColor = NpTheme.colors.border,
    disabledBorderColor = NpTheme.colors.disabled,
    focusedBorderColor = NpTheme.colors.border,
    unfocusedBorderColor = NpTheme.colors.border,
    focusedTrailingIconColor = focusedLeadingIconColor,
    disabledTrailingIconColor = NpTheme.colors.border,
    errorTrailingIconColor = NpTheme.colors.green500,
    unfocusedTrailingIconColor = NpTheme.colors.border,
    focusedLeadingIconColor = focusedLabelColor,
    disabledLeadingIconColor = NpTheme.colors.disabled,
    errorLeadingIconColor = NpTheme.colors.border,
    unfocusedLeadingIconColor = NpTheme.colors.border,
    focusedSupportingTextColor = unfocusedLeadingIconColor,
)

/**
 * The design system's outlined field colours: primary text, the theme border, the accent when
 * focused and the error colour for an error.
 */
@Composable
fun TextFieldDefaults.npOutlinedTextFieldColors(): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = NpTheme.colors.textPrimary,
        unfocusedTextColor = NpTheme.colors.textPrimary,
        disabledTextColor = NpTheme.colors.textDisabled,
        errorTextColor = NpTheme.colors.textPrimary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = NpTheme.colors.accent,
        errorCursorColor = NpTheme.colors.error,
        focusedBorderColor = NpTheme.colors.accent,
        unfocusedBorderColor = NpTheme.colors.border,
        disabledBorderColor = NpTheme.colors.disabled,
        errorBorderColor = NpTheme.colors.error,
        focusedLabelColor = NpTheme.colors.textSecondary,
        unfocusedLabelColor = NpTheme.colors.textSecondary,
        disabledLabelColor = NpTheme.colors.disabled,
        errorLabelColor = NpTheme.colors.error,
        focusedPlaceholderColor = NpTheme.colors.placeholder,
        unfocusedPlaceholderColor = NpTheme.colors.placeholder,
        disabledPlaceholderColor = NpTheme.colors.disabled,
        errorPlaceholderColor = NpTheme.colors.placeholder,
        focusedSupportingTextColor = NpTheme.colors.textSecondary,
        unfocusedSupportingTextColor = NpTheme.colors.textSecondary,
        disabledSupportingTextColor = NpTheme.colors.disabled,
        errorSupportingTextColor = NpTheme.colors.error,
    )

/**
 * The same colours as [npOutlinedTextFieldColors], for fields that name them as text field colours.
 */
@Composable
fun TextFieldDefaults.npTextFieldColors(): TextFieldColors = npOutlinedTextFieldColors()
