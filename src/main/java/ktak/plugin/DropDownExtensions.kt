/*
 * Builds a string key per DropDownReceiver subtype, preferring its qualified name, then simple
 * name, then JVM name.
 */
package ktak.plugin

import com.atakmap.android.dropdown.DropDownReceiver
import kotlin.reflect.jvm.jvmName

inline fun <reified D : DropDownReceiver> associationKey(): String = D::class.qualifiedName ?: D::class.simpleName ?: D::class.jvmName
