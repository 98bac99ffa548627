package modules

import org.koin.core.module.Module
import ru.dorretro.feature.subscription.koin.modules.backOfferModule

/**
 * The declarations of the subscription back-offer module (11), applied to the module given.
 */
class ModuleDeclarations(private val index: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(backOfferModule)
    }
}
