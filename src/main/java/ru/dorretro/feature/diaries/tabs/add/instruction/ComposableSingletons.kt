package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda, created once and reused across compositions.
 */
val diaryFormInstructionLambda: @Composable () -> Unit = DiaryFormInstructionLambda307549256
