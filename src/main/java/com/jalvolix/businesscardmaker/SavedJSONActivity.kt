/*
 * Lists saved designs as a two-column grid. onCreate makes sure filesDir/SavedJSON exists and
 * collects the names of the .png files in it. On API 24 and above the files are ordered by
 * SavedJsonTimeFunction's key, largest first. The name list and an empty selection list go to
 * SavedJsonAdapter. When the adapter has no items, the grid is left unattached and an empty-state
 * text and add button are shown instead.
 */
package com.jalvolix.businesscardmaker

import app.listing.SavedJsonAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.BillingHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ui.BaseActivity
import app.listeners.SavedJsonProfileClickListener
import app.listeners.SavedJsonTimeFunction
import java.io.File
import java.util.ArrayList
import java.util.Comparator

class SavedJSONActivity : BaseActivity() {

    /**
     * Filled only in onCreate and shared with the adapter, as is selectedNames, which starts
     * empty.
     */
    val fileNames: ArrayList<String> = ArrayList()
    val selectedNames: ArrayList<String> = ArrayList()
    var savedJsonList: androidx.recyclerview.widget.RecyclerView? = null
    var emptyStateText: TextView? = null
    var addButton: FloatingActionButton? = null
    val folderName = "SavedJSON"
    var profileCreatedStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved)
        // API 30 and above hide the status bar through the insets controller. Older versions use
        // the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Init views
        emptyStateText = findViewById(R.id.saved_empty_list_text)
        addButton = findViewById(R.id.saved_add_button)
        // Init resources
        val sharedPrefs = this.getSharedPreferences(
                "profiledata", Context.MODE_PRIVATE)
        profileCreatedStatus = sharedPrefs?.getString("profilecreatedstatus", "")
        // Create the saved JSON directory first if it doesn't exists
        val savedJSONFolder = File(filesDir, folderName)
        if (!savedJSONFolder.exists()) {
            savedJSONFolder.mkdirs()
        }
        // Add folderName to path and read contents from that directory
        val path = "$filesDir/$folderName"
        val directory = File(path)
        val files = directory.listFiles()
        // The comparator sorts on the long that SavedJsonTimeFunction returns for each file,
        // reversed so the largest value comes first. Below API 24 no sort runs and the order is
        // whatever listFiles returns.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            java.util.Arrays.sort(files, Comparator
                    .comparingLong(SavedJsonTimeFunction())
                    .reversed())
        }
        try {
            for (file in files) {
                // Only names ending in ".png" are listed. Other files in the folder are skipped.
                if (file.name.endsWith(".png")) {
                    fileNames.add(file.name)
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
        // Set the adapter/layout manager stuff
        savedJsonList = findViewById(R.id.saved_list)
        val adapter = SavedJsonAdapter(this, fileNames, selectedNames)
        // In the empty case no layout manager or adapter is attached. The add button opens the
        // profile flow through SavedJsonProfileClickListener.
        if (adapter.itemCount == 0) {
            emptyStateText!!.visibility = View.VISIBLE
            addButton!!.show()
            addButton!!.setOnClickListener(SavedJsonProfileClickListener(this))
        } else {
            emptyStateText!!.visibility = View.GONE
            addButton!!.hide()
            // The second argument sets the grid's column count: two designs per row.
            val gridLayoutManager = GridLayoutManager(this, 2)
            savedJsonList?.layoutManager = gridLayoutManager
            savedJsonList?.adapter = adapter
        }
        BillingHelper.bind(this)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
