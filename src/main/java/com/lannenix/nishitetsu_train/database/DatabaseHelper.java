/*
 * Installs the timetable database shipped in assets and opens it read-only. A caller first calls
 * getReadableDatabase, so that SQLiteOpenHelper runs onCreate when no database file exists yet,
 * which sets isCreated. createEmptyDataBase then closes the helper and copies the asset over that
 * file. openDatabase opens the path directly, bypassing the helper. When the file already exists
 * with the matching version, onCreate is not run and the copy is skipped, so earlier contents
 * stay.
 */
package com.lannenix.nishitetsu_train.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * assetsに同梱した時刻表データベースを扱うヘルパー
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "nishitetsu_train.db";

	// 同梱データベースの user_version と同じ値にしておく
	private static final int DB_VERSION = 1;

	private final Context mContext;

	private final File mDatabasePath;

	// getReadableDatabase で空のデータベースが作られた場合 true
	private boolean isCreated = false;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		mContext = context;
		mDatabasePath = context.getDatabasePath(DB_NAME);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 初回起動時のみ呼ばれる。中身は createEmptyDataBase で同梱データベースに置き換える
		isCreated = true;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * 初回起動時、getReadableDatabase が作った空のデータベースを同梱データベースで置き換えます。
	 */
	public void createEmptyDataBase() throws IOException {
		if (!isCreated) {
			return;
		}
		// Releases the helper's own connection before the file beneath it is overwritten.
		close();
		InputStream input = mContext.getAssets().open(DB_NAME);
		OutputStream output = new FileOutputStream(mDatabasePath);
		try {
			byte[] buffer = new byte[8192];
			int size;
			// read returns -1 at end of stream; the loop also stops on a zero-length read.
			while ((size = input.read(buffer)) > 0) {
				output.write(buffer, 0, size);
			}
		} finally {
			output.close();
			input.close();
		}
		// Cleared so that a repeated call does not copy again unless onCreate has run once more.
		isCreated = false;
	}

	/**
	 * データベースを読み込み専用で開きます。
	 */
	public SQLiteDatabase openDatabase() {
		// The copied file is opened by path with OPEN_READONLY, so writes through this handle
		// fail.
		return SQLiteDatabase.openDatabase(mDatabasePath.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}
}
