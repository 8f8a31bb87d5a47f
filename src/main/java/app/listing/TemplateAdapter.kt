/*
 * Shows template thumbnails from the app's assets, numbered by row. A lock icon covers templates
 * above the free limit unless premium is unlocked. Each holder wires its lock to
 * TemplateLockClickListener and its thumbnail to TemplateSelectListener, which writes the chosen
 * number into this adapter's profile.
 */
package app.listing

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvolix.businesscardmaker.R
import com.jalvolix.businesscardmaker.model.Profile
import com.squareup.picasso.Picasso
import premium.PremiumStatus
import com.activeandroid.query.Select

class TemplateAdapter(
    val context: Context,
    val templateIds: Array<String>
) : RecyclerView.Adapter<TemplateAdapter.TemplateHolder>() {

    /**
     * Read once at construction; after changing it, rows need rebinding before their locks update.
     */
    var proUnlocked = PremiumStatus.isPremium()
    private val lockThreshold = 40

    // Latest profile, looked up again by its id
    val profile: Profile = (Select().from(Profile::class.java).apply {
        orderBy("id DESC")
    }.executeSingle<Profile>()).let {
        // Needs at least one Profile row. With none, the first query returns null and reading
        // it.id throws.
        Select().from(Profile::class.java).apply {
            where("id = ?", it.id)
        }.executeSingle<Profile>()
    }

    override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
        val itemId = templateIds[holder.bindingAdapterPosition]
        // Ids must be numeric or toInt throws. With the threshold of 40, id "40" shows no lock,
        // while "41" shows one unless proUnlocked is set.
        holder.templateNumber = itemId.toInt()

        val screenshotName = "template" + itemId + "_front.webp"
        Picasso.get()
            .load(Uri.parse("file:///android_asset/templatescreenshot/$screenshotName"))
            .into(holder.thumbnail)

        // Templates above the threshold show a lock unless premium is unlocked
        holder.lockIcon.visibility =
            if (proUnlocked || holder.templateNumber <= lockThreshold) View.GONE else View.VISIBLE

        // The label is the row position plus one, not the template id.
        holder.numberView.text = (holder.bindingAdapterPosition + 1).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_template, parent, false)
        return TemplateHolder(view)
    }

    override fun getItemCount(): Int = templateIds.size

    inner class TemplateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.template_thumbnail)
        val numberView: TextView = itemView.findViewById(R.id.template_number)
        val lockIcon: ImageView = itemView.findViewById(R.id.template_lock)
        var templateNumber: Int = 0

        init {
            lockIcon.setOnClickListener(TemplateLockClickListener(this@TemplateAdapter))
            thumbnail.setOnClickListener(TemplateSelectListener(this@TemplateAdapter, this))
        }
    }
}
