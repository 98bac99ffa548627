/*
 * Holds fixed composable lambdas, each created once at top level with composableLambdaInstance
 * under its own integer key and with tracking off. Because each is a top-level val, every reader
 * of a given property gets the same instance. They render the onboarding flow either bare or
 * inside NpTheme in dark or light mode. They also render SimulacrumForm, OnboardingTextField and
 * SimulacrumFormPreview with fixed sample arguments.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.dorretro.core.compose.theme.NpTheme

/** Singleton composable lambdas of the onboarding form screen. */
internal val formLambda157527668 =
    composableLambdaInstance(157527668, false) @Composable {
        // Both callbacks are empty, so finishing or exiting the flow has no effect here; every
        // OnboardingFlow call in this file passes the same no-op pair.
        OnboardingFlow(onFinished = {}, onExit = {})
    }
internal val formLambda8 = composableLambdaInstance(-369671926, false) @Composable {
    NpTheme(darkTheme = true) {
        OnboardingFlow(onFinished = {}, onExit = {})
    }
}
internal val formLambda2 =
    composableLambdaInstance(-1602669779, false) @Composable {
        SimulacrumFormPreview(FormState())
    }
/**
 * With totalCount fixed at 7, the three SimulacrumForm lambdas pass 0, 3 and 7 completed, covering
 * no, partial and full progress.
 */
internal val formLambda7 = composableLambdaInstance(-194683552, false) @Composable {
    NpTheme {
        SimulacrumForm(abbreviation = "Сокр.", completedCount = 0, totalCount = 7)
    }
}
internal val formLambda5 = composableLambdaInstance(-1733565445, false) @Composable {
    NpTheme {
        // The value is fixed to an empty string and onValueChange discards its input, so typed
        // text is never stored by this lambda.
        OnboardingTextField(label = "Инкогнито", placeholder = "Можно инициалы, например «Б.А.И.»", value = "", visibility = 2, onValueChange = {})
    }
}
internal val formLambda3 = composableLambdaInstance(-1683277859, false) @Composable {
    NpTheme {
        SimulacrumForm(abbreviation = "НИУ ВШЭ", completedCount = 7, totalCount = 7)
    }
}
internal val formLambda10 = composableLambdaInstance(-784316137, false) @Composable {
    OnboardingFlow(onFinished = {}, onExit = {})
}
internal val formLambda979755631 =
    composableLambdaInstance(979755631, false) @Composable {
        OnboardingFlow(onFinished = {}, onExit = {})
    }
internal val formLambda6 = composableLambdaInstance(-1842440639, false) @Composable {
    NpTheme {
        SimulacrumForm(abbreviation = "НИУ ВШЭ", completedCount = 3, totalCount = 7)
    }
}
internal val formLambda39558937 =
    composableLambdaInstance(39558937, false) @Composable {
        OnboardingFlow(onFinished = {}, onExit = {})
    }
internal val formLambda957977764 =
    composableLambdaInstance(957977764, false) @Composable {
        OnboardingFlow(onFinished = {}, onExit = {})
    }
internal val formLambda9 = composableLambdaInstance(-516674865, false) @Composable {
    NpTheme(darkTheme = false) {
        OnboardingFlow(onFinished = {}, onExit = {})
    }
}
