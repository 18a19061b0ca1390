/*
 * createDatabase has to run before openDatabase. openDatabase opens the copied file by its path in
 * read-only mode instead of going through SQLiteOpenHelper's getReadableDatabase, so DB_VERSION,
 * onCreate and onUpgrade play no part on that path. close releases the handle that openDatabase
 * kept, then the helper's own.
 */
package com.ellara.statussms.Activities;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database that ships in assets. The file is copied into the app's database path the
 * first time, and the copy is what every later query reads.
 */
public class AssetDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "status.db";
    private static final int DB_VERSION = 1;

    private final Context context;
    private SQLiteDatabase database;

    public AssetDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Copies the asset only when no copy is there yet, so a second start keeps the first copy.
     */
    public void createDatabase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        // Only existence is tested, so a changed asset in a later install does not replace a copy
        // already on the device.
        if (dbFile.exists()) {
            return;
        }
        // getDatabasePath does not create the folder, so the folder is made before the output file
        // is opened.
        dbFile.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(DB_NAME);
        OutputStream out = new FileOutputStream(dbFile);
        byte[] buffer = new byte[8192];
        int length;
        // read gives -1 at the end of the stream, which ends the copy in 8 KiB chunks.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.close();
        in.close();
    }

    public SQLiteDatabase openDatabase() {
        // Any write through the returned handle throws, because it is opened read-only.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        return database;
    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    // The tables come from the asset, so there is nothing to create or upgrade.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
