/*
 * Value type pairing a package name and name with a drawable and intent.
 */
package nl.ixlerio.core

import android.content.Intent
import android.graphics.drawable.Drawable

data class App(val packageName: String, val name: String, val drawable: Drawable, val intent: Intent)
