package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.Gender

/** Plain text label. */
@JvmField
val plainTextLambda: @Composable () -> Unit = PlainTextLambda

/** Label of a gender option. */
@JvmField
val genderLabelLambda: @Composable (Gender) -> Unit = GenderLabelLambda

/** Padded sex field label. */
@JvmField
val paddedTextLambda: @Composable () -> Unit = PaddedTextLambda
