/*
 * Keeps the city list in an SQLite table. prepare imports the raw city resource in one
 * transaction, and does so only while the table is still empty.
 */
package com.rd.widget.changecity;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rd.customer.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The city table: id, name, pinyin. prepare fills it from the app's city list (res/raw/cities,
 * one "name,pinyin" per line) the first time.
 */
public class CityDbHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "city.db";
	private final Context context;

	public CityDbHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table city (id integer primary key autoincrement, name text, pinyin text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void prepare() throws IOException {
		SQLiteDatabase db = getWritableDatabase();
		// Any row means the import already ran, so a later call does nothing.
		if (DatabaseUtils.queryNumEntries(db, "city") > 0) {
			return;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getResources().openRawResource(R.raw.cities), "UTF-8"));
		// All inserts commit together; if reading throws, the transaction rolls back, the table
		// stays empty and the next prepare tries again.
		db.beginTransaction();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] parts = line.trim().split(",");
				// Lines without exactly two fields are skipped; a trailing comma is dropped by
				// split, so "a,b," still counts as two.
				if (parts.length == 2) {
					db.execSQL("insert into city (name, pinyin) values (?, ?)", new Object[] { parts[0], parts[1] });
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			reader.close();
		}
	}
}
