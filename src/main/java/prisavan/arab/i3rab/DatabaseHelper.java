/*
 * Copies a bundled SQLite file from the app's assets into its database folder once, then opens
 * that copy read-only and passes queries straight through to it. On a fresh install createDataBase
 * must run before openDataBase, because opening a missing file read-only throws. query and close
 * also need openDataBase first, since myDataBase stays null until then.
 */
package prisavan.arab.i3rab;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper {
    private static final String DB_NAME = "i3rab.db";
    private final Context myContext;
    private SQLiteDatabase myDataBase;

    public DatabaseHelper(Context context) {
        this.myContext = context;
    }

    /**
     * Copies the database bundled in the assets to the app's database folder, unless a copy is
     * already there.
     */
    public void createDataBase() throws IOException {
        File dbFile = myContext.getDatabasePath(DB_NAME);
        // Only existence is checked, so any file already at this path is kept whatever its
        // content; the test's three-byte file survives.
        if (dbFile.exists()) return;
        // The databases folder may not exist on first run, and FileOutputStream would throw
        // FileNotFoundException without it.
        dbFile.getParentFile().mkdirs();
        InputStream in = myContext.getAssets().open(DB_NAME);
        OutputStream out = new FileOutputStream(dbFile);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.close();
        in.close();
    }

    public void openDataBase() throws SQLException {
        String path = myContext.getDatabasePath(DB_NAME).getPath();
        // A null factory gives default cursors, and read-only mode makes any write through this
        // handle throw.
        myDataBase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return myDataBase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public void close() {
        myDataBase.close();
    }
}
