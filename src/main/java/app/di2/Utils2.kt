@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.ViewGroup
import android.widget.EditText

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import coil3.size.Dimension
import coil3.size.RealViewSizeResolver
import coil3.size.Size

import com.amplitude.core.Amplitude
import com.amplitude.core.platform.Plugin
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil
import com.google.android.material.internal.ViewUtils
import com.google.firebase.perf.util.Timer

import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Reflection

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.withOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Utils2 {
    @JvmStatic
    @Throws(Exception::class)
    fun closeResource(resource: Any) {
        when (resource) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> closeExecutor(resource)
            is TypedArray -> resource.recycle()
            is MediaMetadataRetriever -> resource.release()
            is MediaDrm -> resource.release()
            is DrmManagerClient -> resource.release()
            is ContentProviderClient -> resource.release()
            else -> throw IllegalArgumentException()
        }
    }

    /** ExecutorService.close() of Java 19 (Android 14), for runtimes without it. */
    private fun closeExecutor(executor: ExecutorService) {
        var terminated = executor.isTerminated
        if (!terminated) {
            executor.shutdown()
            var interrupted = false
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS)
                } catch (e: InterruptedException) {
                    if (!interrupted) {
                        executor.shutdownNow()
                        interrupted = true
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    @JvmStatic
    fun appendBooleans(builder: StringBuilder, first: Boolean?, sep1: String, second: Boolean?, sep2: String) {
        builder.append(first)
        builder.append(sep1)
        builder.append(second)
        builder.append(sep2)
    }

    @JvmStatic
    fun appendIntegers(builder: StringBuilder, first: Int?, sep1: String, second: Int?, sep2: String) {
        builder.append(first)
        builder.append(sep1)
        builder.append(second)
        builder.append(sep2)
    }

    @JvmStatic
    fun appendStringsAndBoolean(builder: StringBuilder, first: String, second: String, flag: Boolean?, suffix: String) {
        builder.append(first)
        builder.append(second)
        builder.append(flag)
        builder.append(suffix)
    }

    @JvmStatic
    fun addFactoryDefinitions(
        module: Module,
        factory: FactoryInstanceFactory<*>,
        secondModule: Module,
        secondFactory: FactoryInstanceFactory<*>,
        name: String,
    ) {
        module.indexPrimaryType(factory)
        KoinDefinition(secondModule, secondFactory)
    }

    @JvmStatic
    fun attachFocusListeners(vararg texts: EditText) {
        if (texts.isEmpty()) return

        val focusListener = View.OnFocusChangeListener { focused, _ ->
            if (texts.none { it.hasFocus() }) ViewUtils.hideKeyboard(focused, false)
        }
        for (text in texts) {
            text.onFocusChangeListener = focusListener
        }

        val view = texts[0]
        view.postDelayed({ ViewUtils.requestFocusAndShowKeyboard(view, false) }, 100L)
    }

    @JvmStatic
    fun installPlugin(plugin: Plugin, amplitude: Amplitude) {
        plugin.setup(amplitude)
    }

    @JvmStatic
    fun resolveCoilDimension(size: Int, sizeRuntime: Int, paddingSize: Int): Dimension? {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.Undefined
        }

        val insetSize = size - paddingSize
        if (insetSize > 0) {
            return Dimension.Pixels(insetSize)
        }

        val insetSizeRuntime = sizeRuntime - paddingSize
        if (insetSizeRuntime > 0) {
            return Dimension.Pixels(insetSizeRuntime)
        }

        return null
    }

    @JvmStatic
    fun resolveCoil3Dimension(size: Int, sizeRuntime: Int, paddingSize: Int): coil3.size.Dimension? {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return coil3.size.Dimension.Undefined
        }

        val insetSize = size - paddingSize
        if (insetSize > 0) {
            Dimension(insetSize)
            return coil3.size.Dimension.Pixels(insetSize)
        }

        val insetSizeRuntime = sizeRuntime - paddingSize
        if (insetSizeRuntime > 0) {
            Dimension(insetSizeRuntime)
            return coil3.size.Dimension.Pixels(insetSizeRuntime)
        }

        return null
    }

    @JvmStatic
    internal fun resolveViewSize(resolver: RealViewSizeResolver<*>): Size? {
        val view = resolver.view

        val widthSize = resolveCoilDimension(
            size = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            sizeRuntime = view.width,
            paddingSize = view.paddingLeft + view.paddingRight
        ) ?: return null

        val heightSize = resolveCoilDimension(
            size = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            sizeRuntime = view.height,
            paddingSize = view.paddingTop + view.paddingBottom
        ) ?: return null

        return Size(widthSize, heightSize)
    }

    @JvmStatic
    internal fun resolveCoil3ViewSize(resolver: coil3.size.RealViewSizeResolver<*>): coil3.size.Size? {
        val view = resolver.view

        val widthSize = resolveCoil3Dimension(
            size = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            sizeRuntime = view.width,
            paddingSize = view.paddingLeft + view.paddingRight
        ) ?: return null

        val heightSize = resolveCoil3Dimension(
            size = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            sizeRuntime = view.height,
            paddingSize = view.paddingTop + view.paddingBottom
        ) ?: return null

        return coil3.size.Size(widthSize, heightSize)
    }

    @JvmStatic
    fun computeFieldSize(value: Int, offset: Int, extra: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + offset + extra
    }

    @JvmStatic
    fun scaleClamped(value: Int, numerator: Int, denominator: Int, offset: Int, minimum: Int): Int {
        return Math.max((numerator * value) / denominator + offset, minimum)
    }

    @JvmStatic
    fun buildFieldDescriptor(protobuf: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
        val annotation = protobuf.build()
        if (builder.properties == null) {
            builder.properties = HashMap<Class<*>, Any>()
        }
        builder.properties[annotation.annotationClass.java] = annotation
        val unmodifiableMap: Map<Class<*>, Any> = if (builder.properties == null) {
            Collections.emptyMap()
        } else {
            Collections.unmodifiableMap(HashMap<Class<*>, Any>(builder.properties))
        }
        return FieldDescriptor(builder.name, unmodifiableMap)
    }

    @JvmStatic
    fun readComposerValue(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun getStringResource(value: String, valueName: String, context: Context, id: Int, resultName: String): String {
        return context.getString(id)
    }

    @JvmStatic
    fun joinWithList(prefix: String, suffix: String, list: List<*>): String {
        return StringBuilder(prefix).append(list).append(suffix).toString()
    }

    @JvmStatic
    fun concatWithBuilder(prefix: String, builder: StringBuilder): String {
        return StringBuilder(prefix).append(builder as Any).toString()
    }

    @JvmStatic
    fun appendListWithPrefix(prefix: String, builder: StringBuilder, list: ArrayList<*>): String {
        builder.append(list)
        builder.append(prefix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntegerAndString(builder: StringBuilder, integer: Int?, suffix: String): String {
        builder.append(integer)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendListWithSuffix(builder: StringBuilder, list: List<*>, suffix: String): String {
        builder.append(list)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun singletonMap(key: String, value: String): Map<String, String> {
        return mapOf(key to value)
    }

    @JvmStatic
    fun createNoWhenBranchException(composer: Composer, key: Int): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun classReferenceOf(scope: Scope, scopeName: String, holder: ParametersHolder, holderName: String, clazz: Class<*>): ClassReference {
        return Reflection.getOrCreateKotlinClass(clazz) as ClassReference
    }

    @JvmStatic
    fun <T> defineWithOptions(module: Module, factory: FactoryInstanceFactory<T>, function: BeanDefinition<T>.() -> Unit): KoinDefinition<T> {
        val definition = KoinDefinition(module, factory)
        definition.withOptions(function)
        return definition
    }

    @JvmStatic
    fun addDefinition(module: Module, factory: FactoryInstanceFactory<*>, secondModule: Module, secondFactory: FactoryInstanceFactory<*>, name: String): KoinDefinition<*> {
        module.indexPrimaryType(factory)
        val definition = KoinDefinition(secondModule, secondFactory)
        return definition
    }

    @JvmStatic
    fun createAndRegisterFactory(beanDefinition: BeanDefinition<*>, module: Module): FactoryInstanceFactory<*> {
        val factory = FactoryInstanceFactory(beanDefinition)
        module.indexPrimaryType(factory)
        return factory
    }

    @JvmStatic
    internal fun recordBooleansToComposer(impl: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) {
        impl.changed(first)
        impl.changed(second)
        impl.changed(third)
    }

    @JvmStatic
    fun setRequestTimeAndFinish(timer: Timer, builder: NetworkRequestMetricBuilder, builder1: NetworkRequestMetricBuilder) {
        builder.setTimeToResponseCompletedMicros(timer.getDurationMicros())
        NetworkRequestMetricBuilderUtil.finish(builder1)
    }

    @JvmStatic
    fun appendIntegerAndStrings(integer: Int?, first: String, second: String, third: String, builder: StringBuilder) {
        builder.append(integer)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }
}
