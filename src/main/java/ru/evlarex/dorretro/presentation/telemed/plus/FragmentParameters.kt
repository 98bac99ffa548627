package ru.evlarex.dorretro.presentation.telemed.plus

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusViewModelParams
import ru.dorretro.core.ui.listener.CommonPushListener

/**
 * Koin parameters of [DorretroPlusFragment]'s injections; [index] tells them apart:
 * 0 - the view model's [DorretroPlusViewModelParams], read from the hosting [DorretroPlusListener];
 * 1 - the fragment's lifecycle for the rate-app dialog controller.
 */
internal class FragmentParameters(
    private val fragment: DorretroPlusFragment,
    private val index: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = when (index) {
        0 -> {
            val listener = fragment.plusListener
            parametersOf(
                DorretroPlusViewModelParams(
                    deepLinkData = (listener as? CommonPushListener)?.deepLinkData,
                    promocode = listener.promocodeArg,
                    scrollTo = listener.scrollTo,
                    getInApp = listener.isAutoStartEnabled,
                    startFlow = listener.startFlow,
                    startFlowAnalyticName = listener.sourceName,
                    startDestination = listener.startDestination,
                ),
            )
        }

        else -> parametersOf(fragment.lifecycle)
    }
}
