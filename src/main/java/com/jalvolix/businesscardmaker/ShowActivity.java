/*
 * Shows four action cards for one saved file: it builds the file's path under the app's Downloads
 * folder from the intent's "filename" extra, gives each card found in the layout an email, share,
 * open or delete-confirm listener that holds this activity, then starts a LoadCardsBlock with the
 * shared AdManager.
 */
package com.jalvolix.businesscardmaker;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import async.ScopeLauncher;

import ads.AdManager;
import ads.LoadCardsBlock;

import java.io.File;

import ui.BaseActivity;
import app.listeners.SharePdfClick;
import app.listeners.OpenFileClick;
import app.listeners.DeleteConfirmClick;
import app.listeners.EmailShareClick;

public final class ShowActivity extends BaseActivity {
    public static final int DEFAULT_MODE;

    public String fileName;
    public String filePath;
    public CardView cardFirst;
    public CardView cardSecond;
    public CardView cardThird;
    public CardView cardFourth;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(final Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_show);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Null when the intent lacks the "filename" extra; the concatenation below then gives a
        // path ending in "null".
        fileName = getIntent().getStringExtra("filename");

        // For a name "a.pdf" this gives filesDir + "/Downloads/a.pdf"; File only forms the string.
        filePath = new File(getFilesDir().getAbsolutePath() + "/Downloads/" + fileName).toString();


        cardThird = findViewById(R.id.third);
        cardFirst = findViewById(R.id.first);
        cardFourth = findViewById(R.id.fourth);
        cardSecond = findViewById(R.id.second);

        // findViewById returns null for an id the layout lacks, so that card just gets no
        // listener.
        if (cardFirst != null) {
            cardFirst.setOnClickListener(new EmailShareClick(this, 1));
        }
        if (cardSecond != null) {
            cardSecond.setOnClickListener(new SharePdfClick(this));
        }
        if (cardThird != null) {
            cardThird.setOnClickListener(new OpenFileClick(this, 0));
        }
        if (cardFourth != null) {
            cardFourth.setOnClickListener(new DeleteConfirmClick(this));
        }

        AdManager ads = AdManager.Holder.get();
        // The lifecycle scope cancels the block when the activity is destroyed.
        ScopeLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadCardsBlock(300, ads, this, -1, null, null), 3);
    }
}
