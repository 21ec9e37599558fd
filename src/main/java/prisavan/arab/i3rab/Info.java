/*
 * Shows one entry from the bundled database. onCreate loads a banner ad, applies the asset font to
 * the title and body views, and reads the list position passed as extra "p". It then hands that
 * position to data, which fills both views. data writes into titre and text, so it must run only
 * after they are found.
 */
package prisavan.arab.i3rab;

import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class Info extends AppCompatActivity {
    Cursor cursor;
    public void data(int c) {
        DatabaseHelper myDbHelper = new DatabaseHelper(this);
        // createDataBase runs before openDataBase, and its IOException is turned into an Error
        // that ends the app instead of being handled.
        try { myDbHelper.createDataBase(); } catch (IOException ioe) {throw new Error("Unable to create database");}
        try {myDbHelper.openDataBase();}catch(SQLException sqle){throw sqle;}
        // All rows are read and filtered in Java. With no match the views keep their layout text,
        // and with duplicate ids the last matching row wins.
        cursor = myDbHelper.query("tab", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                // the id column is one ahead of the list position
                if (c+1==cursor.getInt(0)){
                    titre.setText(cursor.getString(1));
                    text.setText(cursor.getString(2));
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        myDbHelper.close();
    }
    Typeface typeface ;
    TextView titre,text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        AdView ad = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        typeface = Typeface.createFromAsset(getAssets(), "Sahel.ttf");
        titre = findViewById(R.id.titre);
        text = findViewById(R.id.text);
        titre.setTypeface(typeface);text.setTypeface(typeface);

        int c = getIntent().getExtras().getInt("p");

        data(c);
    }
}
