/*
 * Robolectric tests that set up MainActivity, click rows of its list and feed the resulting intent
 * into a new Info activity to check the shown title and text. JUnit makes a new instance for each
 * test, so main and list are built fresh every time. tap returns the intent that the click
 * started, and info builds Info from it.
 */
package prisavan.arab.i3rab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = main.findViewById(R.id.textView1);

    /**
     * The position is passed both as position and as row id, and no row view is given.
     */
    private Intent tap(int position) {
        list.performItemClick(null, position, position);
        // This removes the intent from the queue, so each tap yields only the activity started by
        // that click, or null if none was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private Info info(Intent intent) {
        return Robolectric.buildActivity(Info.class, intent).setup().get();
    }

    @Test
    public void listsTheSeventeenTopicsInSahelAboveABanner() {
        ListAdapter adapter = list.getAdapter();
        assertEquals(17, adapter.getCount());
        assertEquals("الجملة الاسمية", adapter.getItem(0));
        // Index 16 is the last of the 17 rows, and the rendered view shows whether the adapter
        // applies the activity's typeface.
        TextView row = (TextView) adapter.getView(16, null, list);
        assertEquals("التوكيد", row.getText().toString());
        assertNotNull(main.typeface);
        assertSame(main.typeface, row.getTypeface());
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void tappingATopicStartsInfoWithItsPosition() {
        Intent intent = tap(3);
        assertEquals(Info.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getExtras().getInt("p"));
    }

    @Test
    public void infoShowsTheRowOneAheadOfThePositionInSahel() {
        Info first = info(tap(0));
        assertEquals("الجملة الاسمية", first.titre.getText().toString());
        assertTrue(first.text.getText().toString().contains("مبتدأ"));
        assertSame(first.typeface, first.text.getTypeface());
        // Tapping the last row, 16, gives the last topic's title, so Info maps each list position
        // to the same topic.
        assertEquals("التوكيد", info(tap(16)).titre.getText().toString());

        // Position 17 is one past the last topic; Info is expected to show empty title and text
        // rather than fail.
        Info none = info(new Intent(main, Info.class).putExtra("p", 17));
        assertEquals("", none.titre.getText().toString());
        assertEquals("", none.text.getText().toString());
    }

    @Test
    public void createDataBaseLeavesAnExistingCopyAlone() throws Exception {
        File copy = main.getDatabasePath("i3rab.db");
        copy.getParentFile().mkdirs();
        // Three bytes differ in length from any real database copy, so a length still equal to 3
        // proves createDataBase did not overwrite it.
        Files.write(copy.toPath(), new byte[] {1, 2, 3});
        new DatabaseHelper(main).createDataBase();
        assertEquals(3, copy.length());
    }
}
