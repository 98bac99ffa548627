/*
 * Builds the parameters for a Koin injection. On every call it reads the current factory from
 * paramsState, so a factory set later is picked up on the next call. It returns whatever that
 * factory builds.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.MutableState

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class DiaryFormScreenDiaryFormTabScreenInlinedKoinInjectClosure(
    private val paramsState: MutableState<(() -> ParametersHolder)?>,
) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        var kotlinSpread_this_DiaryFormTabScreenParams_a: ParametersHolder
        val kotlinSpread_invoke_paramsState_value_DiaryFormTabScreenParams_a =
            paramsState.value

        val kotlinSpread_target_DiaryFormTabScreenParams_a =
            kotlinSpread_invoke_paramsState_value_DiaryFormTabScreenParams_a?.invoke()

        val kotlinSpread_paramsMakeri_DiaryFormTabScreenParams_a =
            kotlinSpread_target_DiaryFormTabScreenParams_a

        // When the state holds null, the safe call yields null and the elvis substitutes
        // emptyParametersHolder(), so the caller always gets a holder.
        kotlinSpread_this_DiaryFormTabScreenParams_a =
            kotlinSpread_paramsMakeri_DiaryFormTabScreenParams_a ?: emptyParametersHolder()

        return kotlinSpread_this_DiaryFormTabScreenParams_a
    }
}
