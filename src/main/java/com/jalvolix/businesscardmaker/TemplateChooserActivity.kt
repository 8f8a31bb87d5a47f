/*
 * Lists the card templates named in the businesscard_templates string array in a RecyclerView
 * through TemplateAdapter. The pro-unlock state is read once in onCreate and checked again in
 * onResume, so an unlock that happens while this screen is in the background shows up in the list
 * when the screen returns.
 */
package com.jalvolix.businesscardmaker

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ui.BaseActivity
import pro.ProUnlock
import app.listing.TemplateAdapter

class TemplateChooserActivity : BaseActivity() {

    var toolbar: Toolbar? = null
    var templateList: RecyclerView? = null
    lateinit var templates: Array<String>
    var templateAdapter: TemplateAdapter? = null
    /**
     * Snapshot of ProUnlock.isUnlocked(), used to notice a change when the screen resumes.
     */
    var proUnlocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_template_chooser)

        proUnlocked = ProUnlock.isUnlocked()
        templates = resources.getStringArray(R.array.businesscard_templates)
        toolbar = findViewById(R.id.albumToolbar)
        templateList = findViewById(R.id.templateList)
        templateAdapter = TemplateAdapter(this, templates)

        setSupportActionBar(toolbar)

        templateList!!.adapter = templateAdapter
        ProUnlock.setup(this)
    }

    override fun onResume() {
        super.onResume()
        // Only a change from locked to unlocked is acted on: the adapter is told and redrawn once,
        // and nothing here sets the flag back to false.
        if (!proUnlocked && ProUnlock.isUnlocked()) {
            proUnlocked = true
            templateAdapter!!.proUnlocked = true
            templateAdapter!!.notifyDataSetChanged()
        }
    }
}
