/*
 * Holds four static ComposableLambdaImpl wrappers. Each is built once, when the companion
 * initializes, from a fixed integer key, the shared instance of one lambda class from this
 * package, and false. The x1 theme lambda reads screenPreviewLambda.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableSingletonsConclusionScreen {
    companion object {
        @JvmField
        val infoIconLambda = ComposableLambdaImpl(1838013891, InfoIconLambda.instance, false)

        @JvmField
        val largeInformerLambda = ComposableLambdaImpl(
            1988585338,
            LargeInformerLambda.instance,
            false
        )

        @JvmField
        val progressIndicatorLambda = ComposableLambdaImpl(
            448501414,
            ProgressIndicatorLambda.instance,
            false
        )

        @JvmField
        val screenPreviewLambda = ComposableLambdaImpl(1114240866, ScreenPreviewLambda.instance, false)
    }
}
