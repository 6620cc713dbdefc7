// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures the full generic type [T] through a subclass: `object : TypeToken<X>() {}.type`. */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

/** The full generic type of [T]. */
inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
