package ru.evlarex.dorretro.presentation.telemed.plus.section.conclusion

import ru.evlarex.dorretro.presentation.telemed.plus.ConclusionsByEmailBannerListener
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener

/**
 * All listener calls are delegated to the given DorretroPlusUiListener; this class adds no
 * behaviour of its own.
 */
class ConclusionsByEmailBannerStateImpl(
    val listener: DorretroPlusUiListener,
) : ConclusionsByEmailBannerState, ConclusionsByEmailBannerListener by listener
