package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared composable lambda with a fixed key, created once and reused across compositions.
 */
val diaryFormInstructionLambda = ComposableLambdaImpl(
    307549256,
    DiaryFormInstructionLambda307549256,
    false
)
