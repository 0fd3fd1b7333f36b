package com.rd.widget.changecity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The cities chosen lately: id, name and the time (ms) it was chosen.
 */
public class RecentCityDbHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "recentcity.db";

	public RecentCityDbHelper(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table recentcity (id integer primary key autoincrement, name text, date integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
