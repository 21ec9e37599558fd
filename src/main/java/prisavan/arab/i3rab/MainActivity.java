/*
 * Shows a list of seventeen topic titles in the asset font and opens Info for the tapped one,
 * passing its position as extra "p". Info maps that position to a database row. setItem fills the
 * shared item list, which SourceAdapter reads for count, items and row text, so it must run before
 * the adapter is attached. A banner ad is loaded at start, and an interstitial is loaded ahead for
 * the tap handler.
 */
package prisavan.arab.i3rab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    Typeface typeface;
    /**
     * Titles are kept in display order. A title's index is the position sent to Info, so
     * reordering or inserting entries changes which database row each one opens.
     */
    ArrayList<String> item;
    private InterstitialAd interads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interads = new InterstitialAd(this);
        interads.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interads.loadAd(new AdRequest.Builder().build());

        AdView ad = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);

        // One Bundle and one Intent are reused for every tap. putInt overwrites "p" each time, so
        // only the latest position is sent.
        final Bundle b = new Bundle();
        final Intent intent = new Intent(this, Info.class);
        setItem();
        // This is set before the adapter is attached, because getView applies it to each row.
        typeface = Typeface.createFromAsset(getAssets(), "Sahel.ttf");
        ListView list = findViewById(R.id.textView1);
        list.setAdapter(new SourceAdapter(this));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                b.putInt("p", position);
                intent.putExtras(b);
                startActivity(intent);
                // Only positions 0, 3 and 5 try an interstitial, after Info has already been
                // started. An ad loaded ahead is shown, then the next is loaded.
                if(position==0){
                    if(interads.isLoaded()){
                        interads.show();
                    }
                    interads.loadAd(new AdRequest.Builder().build());
                }
                if(position==3){
                    if(interads.isLoaded()){
                        interads.show();
                    }
                    interads.loadAd(new AdRequest.Builder().build());
                }
                if(position==5){
                    if(interads.isLoaded()){
                        interads.show();
                    }
                    interads.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }
    public void setItem() {
        item = new ArrayList();
        item.add("الجملة الاسمية");
        item.add("الجملة الفعلية");
        item.add("الفعل");
        item.add("الفاعل");
        item.add("المفاعيل");
        item.add("المفعول به");
        item.add("المفعول لأجله");
        item.add("المفعول المطلق");
        item.add("المفعول معه");
        item.add("المفعول فيه");
        item.add("الحال");
        item.add("نعت و المنعوت");
        item.add("حروف العطف");
        item.add("المعطوف");
        item.add("حروف الجر");
        item.add("الاسم المجرور");
        item.add("التوكيد");
    }

    public class SourceAdapter extends BaseAdapter {
        Context context;

        SourceAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count follows item, so the list shows exactly the entries setItem added.
            return item.size();
        }

        @Override
        public Object getItem(int position) {
            return item.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position itself. The click listener uses position, not this id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so each row is
            // built fresh with the font and the title for its position.
            @SuppressWarnings("static-access")
            View row = getLayoutInflater().inflate(R.layout.raw, parent, false);
            TextView  nom= row.findViewById(R.id.text);
            nom.setTypeface(typeface);
            nom.setText(item.get(position));
            return row;
        }
    }
}
