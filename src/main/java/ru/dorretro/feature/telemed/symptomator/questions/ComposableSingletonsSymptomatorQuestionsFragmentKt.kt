/*
 * Keeps two composable lambdas as static fields: themedScreenContent runs
 * ComposableSingletonsSymptomatorQuestionsFragmentKtClosure, which wraps screenContent in NpTheme,
 * and screenContent runs Closure2 to draw SymptomatorQuestionsScreen.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared composable lambdas of the symptomator questions fragment.
 */
class ComposableSingletonsSymptomatorQuestionsFragmentKt {
    companion object {
        @JvmField
        val screenContent: ComposableLambdaImpl =
            ComposableLambdaImpl(-733958548, ComposableSingletonsSymptomatorQuestionsFragmentKtClosure2, false)

        @JvmField
        val themedScreenContent: ComposableLambdaImpl =
            ComposableLambdaImpl(-593589359, ComposableSingletonsSymptomatorQuestionsFragmentKtClosure, false)
    }
}
