/*
 * Fills a RecyclerView with the files in filesDir/Downloads, one row per name in fileNames. Each
 * bind shows either a PDF icon or a Picasso-loaded image as the thumbnail, along with the file's
 * size in 1024-based units and its last-modified time. It also attaches a ShowFileClickListener,
 * which opens the file using the row's position at click time.
 */
package app.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvolix.businesscardmaker.R
import com.squareup.picasso.Picasso
import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import kotlin.math.pow

class DownloadsAdapter(
    val context: Context,
    var fileNames: ArrayList<String>,
    images: ArrayList<String>
) : RecyclerView.Adapter<DownloadsAdapter.DownloadsHolder>() {

    override fun onBindViewHolder(holder: DownloadsHolder, position: Int) {
        val baseFolder: String = context.filesDir.absolutePath
        val path = "$baseFolder/Downloads/" + fileNames[holder.bindingAdapterPosition]
        val pdfPath = File(path).toString()

        val imageView = holder.thumbnail
        // The check is case-sensitive, so a name ending in .PDF goes to Picasso instead of getting
        // the icon.
        if (pdfPath.endsWith(".pdf", false)) {
            imageView.setImageResource(R.drawable.ic_pdf)
        } else {
            Picasso.get()
                .load(File(baseFolder + "/Downloads/" + fileNames[holder.bindingAdapterPosition]))
                .into(imageView)
        }

        val file = File(baseFolder + "/Downloads/" + fileNames[holder.bindingAdapterPosition])
        val length = file.length()
        // Human readable size in 1024-based units
        val sizeText: String = if (length <= 0) "0" else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB")
            // digitGroups is the base-1024 exponent. For 1536 bytes, log10(1536)/log10(1024) ≈
            // 1.06, which truncates to 1, so the text is 1536/1024 = "1.5 KB". Under 1024 bytes
            // the exponent is 0 and the unit is B. A Long always stays below 1024^7, so the index
            // never goes past EB.
            val digitGroups = (Math.log10(length.toDouble()) / Math.log10(1024.0)).toInt()
            DecimalFormat("#,##0.#").format(
                length.toDouble() / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        }

        // Day/month/year with a 24-hour clock, in the device's time zone.
        val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        sdf.timeZone = TimeZone.getDefault()
        val time = file.lastModified()
        val dateText = sdf.format(Date(time))

        holder.sizeView.text = sizeText
        holder.dateView.text = dateText

        val clickListener = ShowFileClickListener(this, holder)
        holder.parentLayout.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadsHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_download, parent, false)
        return DownloadsHolder(view)
    }

    override fun getItemCount(): Int = fileNames.size

    inner class DownloadsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image)
        val sizeView: TextView = itemView.findViewById(R.id.item_size)
        val dateView: TextView = itemView.findViewById(R.id.item_date)
        val parentLayout: RelativeLayout = itemView.findViewById(R.id.item_parent)
    }
}
