package com.fd.spice.android.main

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every data-binding layout whose ...BindingImpl is in the build inflates to that Impl with all its
 * views bound. The app's application class is not in the build yet, hence the plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    // DataBindingUtil needs androidx.databinding.DataBinderMapperImpl, which comes into the build
    // with the last binding class; until then the Impl is made as the main mapper makes it.
    private val mapperInBuild = runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess

    @Test
    fun layoutsInflateToTheirBindingImpl() {
        val checked = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name
            val implName = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            val impl = runCatching { Class.forName("com.fd.spice.android.main.databinding.$implName") }.getOrNull()
                ?: return@mapNotNull null
            val binding = inflate(name, field.getInt(null), impl)
            assertEquals(name, impl, binding.javaClass)
            binding.executePendingBindings()
            for (f in impl.declaredFields + impl.superclass.declaredFields) {
                if (!View::class.java.isAssignableFrom(f.type)) continue
                f.isAccessible = true
                assertNotNull("$name: ${f.name}", f.get(binding))
            }
            name
        }
        println("mapper in build: $mapperInBuild; layouts checked (${checked.size}): $checked")
        assertTrue(checked.isNotEmpty())
    }

    private fun inflate(name: String, layoutId: Int, impl: Class<*>): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        if (mapperInBuild) {
            return DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false)
        }
        val root = inflater.inflate(layoutId, FrameLayout(context), false)
        assertEquals("layout/${name}_0", root.tag)
        return impl.getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(null, root) as ViewDataBinding
    }
}
