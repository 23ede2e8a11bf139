/*
 * Builds three fixed launcher entries (phone dialer, camera capture and image gallery) from string
 * and mipmap resources when constructed. The list is filled in the initializer, and apply()
 * broadcasts it as a DefaultAppsEvent through the injected Eventing, so apply() can be called any
 * number of times after construction.
 */
package nl.ixlerio.seniorlauncher

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.support.v4.content.ContextCompat

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.DefaultAppsEvent

class Defaults @Inject constructor(
        context: Context,
        val eventing: Eventing
) {

    val apps = mutableListOf<App>()

    init {
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The gallery intent asks to view any image type and carries FLAG_ACTIVITY_NEW_TASK so it
        // starts in its own task.
        val galleryIntent = Intent()
        galleryIntent.action = Intent.ACTION_VIEW
        galleryIntent.type = "image/*"
        galleryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK


        val phoneName = context.getString(R.string.phone)
        val phoneIcon = ContextCompat.getDrawable(context, R.mipmap.ic_phone)
        // The SL_ ids stay fixed, while the display names come from localized string resources.
        apps.add(App("SL_Phone", phoneName, phoneIcon, phoneIntent))

        val cameraName = context.getString(R.string.camera)
        val cameraIcon = ContextCompat.getDrawable(context, R.mipmap.ic_camera)
        apps.add(App("SL_Camera", cameraName, cameraIcon, cameraIntent))

        val galleryName = context.getString(R.string.gallery)
        val galleryIcon = ContextCompat.getDrawable(context, R.mipmap.ic_photo)
        apps.add(App("SL_Gallery", galleryName, galleryIcon, galleryIntent))
    }

    fun apply() {
        eventing.post(DefaultAppsEvent(apps))
    }
}
