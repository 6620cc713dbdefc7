/*
 * Checks that each layout resource with a class named after it in the databinding package inflates
 * through DataBindingUtil to exactly that class. It runs that layout's pending bindings and leaves
 * no View-typed field null. Layouts without such a class are skipped, and the names of those
 * checked are counted at the end.
 */
package com.fd.spice.android.main

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import com.fd.spice.android.ReturnActivity

/** Every data-binding layout inflates through DataBindingUtil to its ...BindingImpl with all its views bound. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    // An activity on screen, as when the app inflates them (XWebView asks the top activity).
    private val context = Robolectric.buildActivity(ReturnActivity::class.java).setup().get()

    @Test
    fun layoutsInflateToTheirBindingImpl() {
        val checked = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name
            // The resource name is split on underscores and each part is capitalised, so
            // "activity_main" becomes "ActivityMainBindingImpl".
            val implName = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            val impl = runCatching { Class.forName("com.fd.spice.android.main.databinding.$implName") }.getOrNull()
                ?: return@mapNotNull null
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), field.getInt(null), FrameLayout(context), false)
            assertEquals(name, impl, binding.javaClass)
            binding.executePendingBindings()
            // Only the class itself and its direct superclass are scanned, not any deeper
            // ancestors.
            for (f in impl.declaredFields + impl.superclass.declaredFields) {
                if (!View::class.java.isAssignableFrom(f.type)) continue
                f.isAccessible = true
                assertNotNull("$name: ${f.name}", f.get(binding))
            }
            name
        }
        // Skipped layouts are not counted, so adding or removing a layout with a binding class
        // changes this total.
        assertEquals(89, checked.size)
    }
}
