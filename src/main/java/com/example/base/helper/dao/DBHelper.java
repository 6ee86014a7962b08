/*
 * Opens the app's SQLite database at version 1. When Android first creates the database file, it
 * also creates the shop_cart table, holding a product ID and quantity per login ID.
 */
package com.example.base.helper.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.Nullable;

public class DBHelper extends SQLiteOpenHelper {
    private static final String dbName = "znl_app.db";
    private static int dbVersion = 1;

    public DBHelper(@Nullable Context context) {
        super(context, dbName, null, dbVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.d("===========", "数据库初始化");
        // "if not exists" keeps the statement harmless when the table is already there.
        String sqlShop = "create table if not exists shop_cart(id integer primary key autoincrement,login_id varchar(50),product_id varchar(20), num integer)";
        sqLiteDatabase.execSQL(sqlShop);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
}
