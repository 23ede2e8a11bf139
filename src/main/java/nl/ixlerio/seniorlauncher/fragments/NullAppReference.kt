/*
 * Builds one placeholder App with an empty package name, the "none" label and icon, and a blank
 * Intent, used to represent an empty slot.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.R

class NullAppReference @Inject constructor(context: Context) {
    val app: App

    init {
        val label = context.getString(R.string.none)
        val drawable = context.resources.getDrawable(R.mipmap.ic_none)
        app = App("", label, drawable, Intent())
    }
}
