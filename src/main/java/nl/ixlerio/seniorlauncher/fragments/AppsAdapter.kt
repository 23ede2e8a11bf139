/*
 * RecyclerView adapter that shows each App as a tile with its name, its icon and a background
 * colour taken from the icon. The app list and the click callback are plain properties set by the
 * owner, who must call notifyDataSetChanged after replacing apps.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.getLayoutInflater
import nl.ixlerio.seniorlauncher.getPaletteColor

class AppsAdapter : RecyclerView.Adapter<AppsAdapter.ViewHolder>() {

    var itemClicked: ((App) -> Unit)? = null

    var apps: List<App> = listOf()

    override fun getItemCount() = apps.size

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder? {
        val view = parent!!.getLayoutInflater().inflate(R.layout.view_app_icon, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        val app = apps[position]
        with(holder!!.itemView) {
            // The defaultBackground colour is passed to getPaletteColor together with the app's
            // icon drawable.
            setBackgroundColor(app.drawable.getPaletteColor(context.resources.getColor(R.color.defaultBackground)))
            (findViewById(R.id.textView) as TextView).text = app.name
            (findViewById(R.id.imageView) as ImageView).setImageDrawable(app.drawable)
            // The listener is set on every bind so a recycled tile reports the app it now shows,
            // and with no callback set a click does nothing.
            setOnClickListener({ itemClicked?.invoke(app) })
        }
    }

}
