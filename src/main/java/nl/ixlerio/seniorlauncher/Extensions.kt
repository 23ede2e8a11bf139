/*
 * Extension helpers that reach the app's dependency component, get a layout inflater for a view,
 * show short toasts and snackbars, and pick a representative color from a drawable.
 */
package nl.ixlerio.seniorlauncher

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.graphics.Palette
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import nl.ixlerio.core.convertToBitmap
import nl.ixlerio.seniorlauncher.injections.AppComponent

/**
 * Throws ClassCastException if the application context is not this package's App.
 */
fun Context.getAppComponent(): AppComponent = (applicationContext as App).appComponent

fun View.getLayoutInflater() = LayoutInflater.from(context)

fun View.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun View.showToast(@StringRes stringRes: Int) {
    Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show()
}

fun View.showSnackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

@ColorInt
fun Drawable.getPaletteColor(@ColorInt defaultColor: Int): Int {
    // A 32x32 bitmap is enough for palette extraction and keeps generation cheap.
    val bitmap = this.convertToBitmap(32, 32)
    val palette = Palette.from(bitmap).generate()
    // Tries the swatches in the order muted, vibrant, dark vibrant, light vibrant, dark muted,
    // light muted, and returns the first one that differs from defaultColor. A missing swatch
    // yields defaultColor and falls through. For example, with no muted swatch but a vibrant one,
    // the vibrant color is returned. A swatch that happens to equal defaultColor is also skipped,
    // and if none differ, the light-muted call returns defaultColor.
    return palette.getMutedColor(defaultColor).let {
        if (it != defaultColor) return@let it
        palette.getVibrantColor(defaultColor).let {
            if (it != defaultColor) return@let it
            palette.getDarkVibrantColor(defaultColor).let {
                if (it != defaultColor) return@let it
                palette.getLightVibrantColor(defaultColor).let {
                    if (it != defaultColor) return@let it
                    palette.getDarkMutedColor(defaultColor).let {
                        if (it != defaultColor) return@let it
                        palette.getLightMutedColor(defaultColor)
                    }
                }
            }
        }
    }
}
