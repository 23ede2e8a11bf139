/*
 * Renders a drawable into a new ARGB_8888 bitmap of the requested pixel size.
 */
package nl.ixlerio.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

fun Drawable.convertToBitmap(widthPixels: Int, heightPixels: Int): Bitmap {
    val mutableBitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(mutableBitmap)
    // Bounds must be set before drawing so the drawable fills the whole bitmap; the drawable keeps
    // these bounds afterward.
    setBounds(0, 0, widthPixels, heightPixels)
    draw(canvas)
    return mutableBitmap
}
