/*
 * Reads status categories and status texts from a SQLite database that AssetDatabaseHelper
 * supplies. createDatabase prepares the database through the helper, and open stores a readable
 * handle in the database field. Only after open can getTableData and getRowsForCategory query it.
 * getTableData turns each category row into a StatusCategory paired with a drawable id, and
 * getRowsForCategory turns each matching row into a TitledItem holding its text. SQL failures are
 * logged and rethrown to the caller, and close passes shutdown to the helper.
 */
package com.ellara.statussms.Activities;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.model.StatusCategory;
import com.ellara.statussms.model.TitledItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DataAdapter {

    private final Context context;
    /**
     * Set only by open(); until then it is null, so neither query method may be called before
     * open.
     */
    private SQLiteDatabase database;
    private AssetDatabaseHelper dbHelper;

    public DataAdapter(Context context) {
        this.context = context;
        dbHelper = new AssetDatabaseHelper(context);
    }

    /**
     * Turns an IOException from the helper into an Error, which a catch of Exception does not
     * intercept, so a failed setup stops the caller; returns this so open can be chained.
     */
    public DataAdapter createDatabase() {
        try {
            dbHelper.createDatabase();
        } catch (IOException e) {
            Log.e("DataAdapter", e.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    public List getTableData(String tableName) {
        StatusCategory categories ;
        Integer[] icons;
        List catList = new ArrayList();
        try {
            String sql = "SELECT * FROM "+tableName;

            // This first instance only supplies the icon arrays; each row below gets its own fresh
            // StatusCategory.
            categories = new StatusCategory();
            // Each known table name selects its own icon group. Any other name falls back to
            // banglaIcons, the same group bangla_cat uses.
            if (tableName.equals("english_cat")) {
                icons = categories.englishIcons;
            } else if (tableName.equals("hindi_cat")) {
                icons = categories.hindiIcons;
            } else if (tableName.equals("marathi_cat")) {
                icons = categories.marathiIcons;
            } else if (tableName.equals("kannad_cat")) {
                icons = categories.kannadaIcons;
            } else if (tableName.equals("gujarati_cat")) {
                icons = categories.gujaratiIcons;
            } else if (tableName.equals("tamil_cat")) {
                icons = categories.tamilIcons;
            } else if (tableName.equals("telugu_cat")) {
                icons = categories.teluguIcons;
            } else if (tableName.equals("punjabi_cat")) {
                icons = categories.punjabiIcons;
            } else if (tableName.equals("bangla_cat")) {
                icons = categories.banglaIcons;
            } else{
                icons = categories.banglaIcons;
            }
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                int count = 0;
                while (cursor.moveToNext()) {
                    categories = new StatusCategory();
                    // Column 0 is read as the count and column 1 as the name, by position rather
                    // than by column name.
                    categories.setCount(cursor.getInt(0));
                    categories.setName(cursor.getString(1));
                    // Icons follow row order: with a 3-entry icon array and 5 rows, rows 0 to 2
                    // get icons[0] to icons[2] and rows 3 and 4 get R.drawable.love.
                    if(count < icons.length) {
                        categories.setId(icons[count]);
                    }else {
                        categories.setId(R.drawable.love);
                    }
                    count ++;
                    catList.add(categories);
                }
                cursor.close();
                Log.e("T", "Data");
            }
            return catList;
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "getTestData >>" + mSQLException.toString());
            throw mSQLException;
        }
    }

    public List getRowsForCategory(String tableName,int categoryId) {
        TitledItem item ;
        List statuses = new ArrayList();
        try {
            // Selects rows whose cat_id equals categoryId; only column 2 is kept, as each item's
            // title, and an id with no rows yields an empty list.
            String sql = "SELECT * FROM "+tableName+" where cat_id = "+categoryId;
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    item = new TitledItem();
                    item.setTitle(cursor.getString(2));
                    statuses.add(item);
                }
                cursor.close();
                Log.e("T", "Data");
            }
            return statuses;
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "getTestData >>" + mSQLException.toString());
            throw mSQLException;
        }
    }

    /**
     * Runs the helper's openDatabase, closes the helper, then takes a fresh handle from
     * getReadableDatabase; that handle is what both query methods use.
     */
    public DataAdapter open() {
        try {
            dbHelper.openDatabase();
            dbHelper.close();
            database = dbHelper.getReadableDatabase();
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "open >>" + mSQLException.toString());
            throw mSQLException;
        }
        return this;
    }

    public void close() {
        dbHelper.close();
    }
}
