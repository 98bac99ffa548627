/*
 * Builds the callbacks used during app setup; the constructor's kind picks one of three jobs:
 * declare the Android context in a Koin module, copy a promocode to the clipboard, or configure a
 * KoinApplication. The configuring branch passes a kind 0 instance as a module declaration, so
 * building that module runs the kind 0 branch with the same context. The context module is loaded
 * first and the app's own modules are added after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.app.Application
import android.content.Context
import common.KoinDefinitions
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.app.koin.KoinModules
import ru.dorretro.core.ui.utils.CopyUtils

/**
 * Общая реализация лямбд настройки приложения, ветка выбирается по [kind]:
 *  - 0: модуль, объявляющий Android-контекст (`Application` с привязкой к `Context` либо просто `Context`);
 *  - 1: копирование промокода в буфер обмена;
 *  - иначе: настройка `KoinApplication` при запуске Koin.
 */
class AppSetupAction(val context: Context, val kind: Int) :
	(Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				val module = p1 as Module
				// An Application is registered under its own class and then bound to Context, so
				// both types resolve to one singleton; any other Context is registered as Context
				// only.
				if (context is Application) {
					// The definition sits in the root scope with no qualifier and no secondary
					// types yet; ContextProvider kind 0 returns the context cast to Application.
					val definition = BeanDefinition(
						ScopeRegistry.rootScopeQualifier,
						Application::class,
						null,
						ContextProvider(context, 0),
						Kind.Singleton,
						emptyList()
					)
					val factory = SingleInstanceFactory(definition)
					// The factory is indexed under its primary type before bind adds Context as a
					// secondary type of the same factory.
					module.indexPrimaryType(factory)
					KoinDefinition(module, factory).bind(Context::class)
				} else {
					val definition = BeanDefinition(
						ScopeRegistry.rootScopeQualifier,
						Context::class,
						null,
						ContextProvider(context, 1),
						Kind.Singleton,
						emptyList()
					)
					val factory = SingleInstanceFactory(definition)
					KoinDefinitions.registerSingle(module, factory, module, factory)
				}
			}
			1 -> {
				val promocode = p1 as String
				val label = context.getString(R.string.promocode_copy_label)
				CopyUtils.copyToClipboard(
					R.string.promocode_copied,
					context,
					label,
					promocode
				)
			}
			else -> {
				val koinApplication = p1 as KoinApplication
				// Level.NONE is above INFO, so the check below is false and the init message is
				// not logged.
				val level = Level.NONE
				koinApplication.koin.setupLogger(AndroidLogger(level))
				val koin = koinApplication.koin
				if (koin.logger.level <= Level.INFO) {
					koin.logger.display(Level.INFO, "[init] declare Android Context")
				}
				// The context module is loaded with override allowed, before KoinModules.modules
				// are added.
				koin.loadModules(
					listOf(module(moduleDeclaration = AppSetupAction(context, 0))),
					true
				)
				koinApplication.modules(KoinModules.modules)
			}
		}
	}
}
