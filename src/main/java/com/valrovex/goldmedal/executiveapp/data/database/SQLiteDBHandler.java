package com.valrovex.goldmedal.executiveapp.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SQLiteDBHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "screenanalytics";

    private SQLiteDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    private static SQLiteDBHandler INSTANCE;
    public static synchronized SQLiteDBHandler getInstance(Context context) {
        if (null == INSTANCE) {
            INSTANCE = new SQLiteDBHandler(context.getApplicationContext());
        }
        return INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        String CREATE_SCREEN_TABLE = "CREATE TABLE IF NOT EXISTS " + AnalyticsData.TABLE_NAME + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "screenid" + " INTEGER,"
                + "screen_name" + " TEXT,"
                + "timestamp" + " DATETIME DEFAULT (datetime('now','localtime'))"
                + ")";

        String CREATE_LOCATION_TABLE = "CREATE TABLE IF NOT EXISTS " + AnalyticsData.TABLE_LOCATION_UPDATES + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "latitude" + " TEXT,"
                + "longitude" + " TEXT,"
                + "travel_distance" + " TEXT,"
                + "speed" + " TEXT,"
                + "battery_level" + " INTEGER,"
                + "signal_strength" + " TEXT,"
                + "network_status" + " TEXT,"
                + "location_timestamp" + " TEXT"
                + ")";

        String CREATE_FAVORITES_TABLE = "CREATE TABLE IF NOT EXISTS " + AnalyticsData.TABLE_FAVORITES + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "item_name" + " TEXT,"
                + "item_id" + " INTEGER,"
                + "net_rate" + " REAL"
                + ")";


        db.execSQL(CREATE_SCREEN_TABLE);
        db.execSQL(CREATE_LOCATION_TABLE);
        db.execSQL(CREATE_FAVORITES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + AnalyticsData.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + AnalyticsData.TABLE_LOCATION_UPDATES);
        db.execSQL("DROP TABLE IF EXISTS " + AnalyticsData.TABLE_FAVORITES);
        onCreate(db);
    }

    public void resetDatabase(){
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + AnalyticsData.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + AnalyticsData.TABLE_LOCATION_UPDATES);
        db.execSQL("DROP TABLE IF EXISTS " + AnalyticsData.TABLE_FAVORITES);
        //recreate database
        String CREATE_SCREEN_TABLE = "CREATE TABLE IF NOT EXISTS " + AnalyticsData.TABLE_NAME + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "screenid" + " INTEGER,"
                + "screen_name" + " TEXT,"
                + "timestamp" + " DATETIME DEFAULT (datetime('now','localtime'))"
                + ")";

        String CREATE_LOCATION_TABLE = "CREATE TABLE IF NOT EXISTS " + AnalyticsData.TABLE_LOCATION_UPDATES + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "latitude" + " TEXT,"
                + "longitude" + " TEXT,"
                + "travel_distance" + " TEXT,"
                + "speed" + " TEXT,"
                + "battery_level" + " INTEGER,"
                + "signal_strength" + " TEXT,"
                + "network_status" + " TEXT,"
                + "location_timestamp" + " TEXT"
                + ")";

        String CREATE_FAVORITES_TABLE = "CREATE TABLE IF NOT EXISTS " + AnalyticsData.TABLE_FAVORITES + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "item_name" + " TEXT,"
                + "item_id" + " INTEGER,"
                + "net_rate" + " REAL"
                + ")";


        db.execSQL(CREATE_SCREEN_TABLE);
        db.execSQL(CREATE_LOCATION_TABLE);
        db.execSQL(CREATE_FAVORITES_TABLE);
    }
    public void insertScreenId(int screenId,String screenName){

        SQLiteDatabase db=this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("screenid", screenId);
        values.put("screen_name", screenName);
        db.insert(AnalyticsData.TABLE_NAME, null, values);
    }

    public void insertDeviceLocation(double latitude,double longitude,float speed,String timeStamps,
                                     float traveledDistance,int batteryPercentage,String networkStatus,String signalStrength){
        SQLiteDatabase db=this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("latitude", String.valueOf(latitude));
        values.put("longitude", String.valueOf(longitude));
        values.put("travel_distance", String.valueOf(traveledDistance));
        values.put("speed", String.valueOf(speed));
        values.put("battery_level",batteryPercentage);
        values.put("network_status",networkStatus);
        values.put("signal_strength",signalStrength);
        values.put("location_timestamp", timeStamps);
        db.insert(AnalyticsData.TABLE_LOCATION_UPDATES, null, values);

    }

    public void insertFavorite(String itemName,int itemId,double netPrice){
        SQLiteDatabase db=this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("item_name",itemName);
        values.put("item_id", itemId);
        values.put("net_rate", netPrice);
        db.insert(AnalyticsData.TABLE_FAVORITES, null, values);
    }

    public List<AnalyticsData> getAllLocationUpdates(){
        List<AnalyticsData> mLocationList = new ArrayList<AnalyticsData>();
        SQLiteDatabase db=this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + AnalyticsData.TABLE_LOCATION_UPDATES;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                AnalyticsData datamodel = new AnalyticsData();
                datamodel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                datamodel.setmLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                datamodel.setmLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                datamodel.setmLocationTimeStamps(cursor.getString(cursor.getColumnIndex("location_timestamp")));
                datamodel.setmSpeed(cursor.getString(cursor.getColumnIndex("speed")));
                datamodel.setmDistance(cursor.getString(cursor.getColumnIndex("travel_distance")));
                datamodel.setmBatteryLevel(cursor.getInt(cursor.getColumnIndex("battery_level")));
                datamodel.setmSS(cursor.getString(cursor.getColumnIndex("signal_strength")));
                datamodel.setmNetworkStatus(cursor.getString(cursor.getColumnIndex("network_status")));
                mLocationList.add(datamodel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mLocationList;
    }


    public List<AnalyticsData> getAllFavoriteList(){
        List<AnalyticsData> mFavorites = new ArrayList<AnalyticsData>();
        SQLiteDatabase db=this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + AnalyticsData.TABLE_FAVORITES;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                AnalyticsData datamodel = new AnalyticsData();
                datamodel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                datamodel.setItemName(cursor.getString(cursor.getColumnIndex("item_name")));
                datamodel.setItemId(cursor.getInt(cursor.getColumnIndex("item_id")));
                datamodel.setNetRate(cursor.getDouble(cursor.getColumnIndex("net_rate")));

                mFavorites.add(datamodel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("getAllFavoriteList:","\ngetAllFavoriteList: "+mFavorites.size());
        return mFavorites;
    }


    public void deleteFavorite(int itemId){
        SQLiteDatabase db=this.getWritableDatabase();
        db.delete(AnalyticsData.TABLE_FAVORITES, "item_id=?",
                new String[] {
                        String.valueOf(itemId)
                });
    }
    public Boolean isFavourite(int itemId){
        SQLiteDatabase db = this.getWritableDatabase();
        String Query = "SELECT * FROM " + AnalyticsData.TABLE_FAVORITES + " WHERE " + "item_id" + "=" + itemId + " LIMIT 1";
        Cursor cursor = db.rawQuery(Query, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    public List<AnalyticsData> getAllAnalyticsData(){
        List<AnalyticsData> mScreenList = new ArrayList<AnalyticsData>();
        SQLiteDatabase db=this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + AnalyticsData.TABLE_NAME;


        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                AnalyticsData datamodel = new AnalyticsData();
                datamodel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                datamodel.setScreenId(cursor.getInt(cursor.getColumnIndex("screenid")));
                datamodel.setScreenName(cursor.getString(cursor.getColumnIndex("screen_name")));
                datamodel.setTimeStamp(cursor.getString(cursor.getColumnIndex("timestamp")));
                mScreenList.add(datamodel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mScreenList;
    }

    public void deleteAnalyticsData(String primaryKeyIds){
        SQLiteDatabase db=this.getWritableDatabase();

        String[] stringSet = primaryKeyIds.split(",");

        String questionMarks = new String(new char[stringSet.length - 1]).replace("\u0000", "?,") + "?";

        db.delete(AnalyticsData.TABLE_NAME,
                "CAST(id AS TEXT)" + " IN (" + questionMarks + ")",
                stringSet);
    }

    public void deleteLocations(String lastIds){
        SQLiteDatabase db=this.getWritableDatabase();
        db.delete(AnalyticsData.TABLE_LOCATION_UPDATES,
                "id" + " <= ?",
                new String[]{lastIds});
    }
}
