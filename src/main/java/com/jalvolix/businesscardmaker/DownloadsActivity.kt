/*
 * Lists the files saved under filesDir/Downloads, newest first, in a two-column grid, or shows an
 * empty message and an add button when there are none. onCreate builds the list of names, hands it
 * to DownloadsAdapter along with the selection list, and lets emptyviewcontrol choose which of the
 * two views to show.
 */
package com.jalvolix.businesscardmaker

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listing.DownloadsAdapter

import ui.BaseActivity
import app.listeners.DownloadsProfileClickListener
import app.listeners.LastModifiedFunction

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator

import m4.a_2

class DownloadsActivity : BaseActivity() {
    var recyclerView : RecyclerView? = null
    var emptyView : TextView? = null
    var addButton: FloatingActionButton? = null
    companion object {
        const val DEFAULT_SORT = 0
    }
    /**
     * Read from the profiledata preferences in onCreate; it is an empty string when the value was
     * never written.
     */
    var profileStatus: String? = null

    val folderName = "Downloads"
    /**
     * Filled in onCreate through mDownloadsList, which is this same list object, before it is
     * handed to the adapter.
     */
    val fileNames: ArrayList<String> = ArrayList()
    /**
     * Passed to the adapter; nothing in this class adds to it.
     */
    val selectedFiles: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downloads)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }



        emptyView = findViewById(R.id.empty_view6)
        addButton = findViewById(R.id.fab1)
        val preferences: SharedPreferences? =
            getSharedPreferences("profiledata", Context.MODE_PRIVATE)
        profileStatus = preferences?.getString("profilecreatedstatus", "")


        val mDownloadsList = fileNames


        val directory = File(filesDir, folderName)
        if (!directory.exists()) {
            directory.mkdirs()
        }



        val path = filesDir.toString()+"/Downloads"
        val f = File(path)
        val files = f.listFiles()
        // Sorting needs API 24 for Comparator.comparingLong. On older devices the order is
        // whatever listFiles returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Newest files first
            Arrays.sort(files, Comparator.comparingLong(LastModifiedFunction()).reversed())
        }

        // If listFiles returned null, the loop throws and the list stays empty.
        try {
            for (file in files) {
                mDownloadsList.add(file.name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        recyclerView = findViewById<RecyclerView?>(R.id.recyclerview)
        val adapter = DownloadsAdapter(this, mDownloadsList,selectedFiles)

        // Decides once, at creation time. With no items, the empty text and the add button appear.
        // Otherwise they are hidden, and the grid gets two columns and the adapter, which is
        // attached only in this case.
        fun emptyviewcontrol(){
            if(adapter.itemCount == 0){
                emptyView!!.visibility= View.VISIBLE
                addButton!!.show()

                addButton!!.setOnClickListener(DownloadsProfileClickListener(this))
            }
            else{
                emptyView!!.visibility= View.GONE
                addButton!!.hide()

                recyclerView?.layoutManager = GridLayoutManager(this, 2)
                recyclerView?.adapter = adapter
            }

        }


        emptyviewcontrol()


        a_2.d(this)
    }



}
