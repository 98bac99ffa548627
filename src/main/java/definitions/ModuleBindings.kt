package definitions

import org.koin.core.module.Module
import ru.dorretro.feature.inapp.koin.modules.commonModule
import ru.dorretro.feature.inapp.koin.modules.conciergeInAppModule
import ru.dorretro.feature.inapp.koin.modules.fullscreenInAppModule
import ru.dorretro.feature.inapp.koin.modules.mediumInAppModule
import ru.dorretro.feature.settings.koin.modules.devSettingsModule
import ru.dorretro.feature.settings.koin.modules.settingsModule
import ru.dorretro.feature.settings.koin.modules.userInfoModule

/**
 * The declarations of the settings feature's modules (16..18) and of the in-app messages' modules
 * (19..22), by index; each fills the module it is applied to with the definitions of one of them.
 */
class ModuleBindings(private val index: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(
            when (index) {
                16 -> settingsModule
                17 -> userInfoModule
                18 -> devSettingsModule
                19 -> commonModule
                20 -> conciergeInAppModule
                21 -> fullscreenInAppModule
                else -> mediumInAppModule
            }
        )
    }
}
