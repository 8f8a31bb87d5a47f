/*
 * Lists the saved designs in filesDir/SavedJSON, one row per thumbnail name in fileNames. Each row
 * shows the image, the name without .png and the last-modified time. Taps and long presses go to
 * JsonItemClickListener and ItemLongClickListener, which read fileNames and context back from this
 * adapter. Creating holders may also open the delete hint, which is guarded by a preference that
 * DialogActionListener sets and by hintShown.
 */
package app.listing

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvolix.businesscardmaker.R
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

class SavedJsonAdapter(
    val context: Context,
    var fileNames: ArrayList<String>,
    images: ArrayList<String>
) : RecyclerView.Adapter<SavedJsonAdapter.SavedJsonHolder>() {
    /**
     * Shared by all holders of this adapter, so the hint opens at most once per adapter even
     * though several holders get created.
     */
    private var hintShown = false

    override fun onBindViewHolder(holder: SavedJsonHolder, position: Int) {
        // Dropping the cached image and then loading with NO_CACHE and NO_STORE makes a design
        // re-saved under the same name show its new thumbnail instead of an old bitmap.
        Picasso.get()
            .invalidate(File(context.filesDir.absolutePath + "/SavedJSON/" + fileNames[holder.bindingAdapterPosition]))

        Picasso.get()
            .load(File(context.filesDir.absolutePath + "/SavedJSON/" + fileNames[holder.bindingAdapterPosition]))
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(holder.thumbnail)

        val file = File(context.filesDir.absolutePath + "/SavedJSON/" + fileNames[holder.bindingAdapterPosition])
        val length = file.length()

        // Day/month/year and 24-hour time in the device's time zone.
        val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        sdf.timeZone = TimeZone.getDefault()
        val time = file.lastModified()
        val dateText = sdf.format(Date(time))

        val nameText = fileNames[holder.bindingAdapterPosition]
        val displayName = nameText.replace(".png", "", false)

        holder.nameView.text = displayName
        holder.dateView.text = dateText

        // Listeners are rebuilt on each bind. They look up the item by bindingAdapterPosition when
        // fired, so they use the row's current position.
        val clickListener = JsonItemClickListener(this, holder)
        holder.parentLayout.setOnClickListener(clickListener)
        holder.itemView.setOnLongClickListener(ItemLongClickListener(this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedJsonHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_saved_design, parent, false)
        return SavedJsonHolder(view)
    }

    override fun getItemCount(): Int = fileNames.size

    inner class SavedJsonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image)
        val nameView: TextView = itemView.findViewById(R.id.item_name)
        val dateView: TextView = itemView.findViewById(R.id.item_date)
        val parentLayout: RelativeLayout = itemView.findViewById(R.id.item_parent)

        init {
            // Shows the delete hint until the user dismisses it
            val prefs = context.getSharedPreferences("deletenotification", Context.MODE_PRIVATE)
            // A missing key counts as "notshown". It opens once per list, until the dismiss button
            // stores "shown".
            val key = prefs?.getString("deletenotificationstatus", "notshown")
            if (key == "notshown" && !hintShown) {
                // Set before the dialog is shown, so holders created right after this one skip it.
                hintShown = true
                val ctx = this@SavedJsonAdapter.context
                val deleteViewDialog = Dialog(ctx)
                deleteViewDialog.setContentView(R.layout.dialog_delete_hint)
                deleteViewDialog.findViewById<Button>(R.id.delete_hint_ok)
                    .setOnClickListener(DialogActionListener(0, ctx, deleteViewDialog))
                deleteViewDialog.show()
            }
        }
    }
}
