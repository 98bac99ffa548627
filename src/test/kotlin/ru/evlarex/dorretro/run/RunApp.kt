package ru.evlarex.dorretro.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.stubserver.StubServer
import java.io.File

/**
 * The run command (`mvn -Prun test`): starts the program the way Android does, under Robolectric,
 * against the backend stand-in (stubs/server), which the setting `dorretro.server` points the app
 * at. Robolectric creates the manifest's Application (App.onCreate runs); then the launcher activity
 * of the manifest is started, and each activity it starts in turn, up to a few hops. What the last
 * one shows is saved as target/run/screen.png and its view tree is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun run() {
        val server = StubServer().start()
        System.setProperty(NetworkParamsHolder.SERVER_PROPERTY, server.baseUrl)
        println("Backend stand-in on ${server.baseUrl}")
        try {
            launch()
        } finally {
            server.stop()
        }
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.getOrNull()
        println("App ${app.javaClass.name} started; Koin " +
            (koin?.let { "up" } ?: "not started"))
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("The manifest names no launcher activity yet (its part is not in the build).")
            return
        }
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops < 5) {
            val name = intent.component?.className
            val cls = runCatching { Class.forName(name!!) }.getOrNull()
            if (cls == null) {
                println("Next activity $name is not in the build.")
                break
            }
            println("Starting $name")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
            hops++
        }
        val shown = activity ?: return
        val root = shown.window.decorView
        println("Showing ${shown.javaClass.name}")
        dump(root, 0)
        screenshot(root, File("target/run/screen.png"))
    }

    private fun dump(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val visible = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + visible)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    private fun screenshot(view: View, file: File) {
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
