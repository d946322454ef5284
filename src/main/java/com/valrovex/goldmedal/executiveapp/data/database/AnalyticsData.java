/*
 * A mutable row object shared by three tables: screen visits, favorites and location updates. The
 * handler's read methods fill only the fields of the table they query and leave the rest at their
 * defaults. The table name constants are used by the handler to create, drop, insert into and
 * query each table.
 */
package com.valrovex.goldmedal.executiveapp.data.database;

import androidx.annotation.NonNull;

public class AnalyticsData {
    /**
     * These constants are used in all of the handler's create, drop, insert and select SQL, so
     * changing one renames that table everywhere.
     */
    public static final String TABLE_NAME = "screen";
    public static final String TABLE_FAVORITES = "favorites";
    public static final String TABLE_LOCATION_UPDATES = "location_updates";


    /**
     * Id holds the autoincrement id from whichever table the row was read; int fields not filled
     * stay 0.
     */
    private int Id,ScreenId,itemId,mBatteryLevel;
    /**
     * The location values are text because the handler stores numbers with String.valueOf, so a
     * speed of 12.5f is stored and returned as "12.5".
     */
    private String ScreenName,mLatitude,mLongitude,TimeStamp,mDistance,mSpeed,
                    itemName,mSS,mNetworkStatus,mLocationTimeStamps;
    /**
     * Boxed so that it stays null for rows not read from favorites; callers of getNetRate must
     * allow for null.
     */
    private Double netRate;
    /**
     * Package-private, so only classes in this package, such as the database handler, can create
     * instances.
     */
    AnalyticsData(){

    }

    public int getId() {
        return Id;
    }

    public String getScreenName() {
        return ScreenName;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public int getScreenId() {
        return ScreenId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setScreenId(int screenId) {
        ScreenId = screenId;
    }

    public void setScreenName(String screenName) {
        ScreenName = screenName;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getNetRate() {
        return netRate;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNetRate(Double netRate) {
        this.netRate = netRate;
    }


    public String getmLatitude() {
        return mLatitude;
    }

    public int getmBatteryLevel() {
        return mBatteryLevel;
    }

    public String getmDistance() {
        return mDistance;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public String getmNetworkStatus() {
        return mNetworkStatus;
    }

    public String getmLocationTimeStamps() {
        return mLocationTimeStamps;
    }

    public String getmSpeed() {
        return mSpeed;
    }

    public String getmSS() {
        return mSS;
    }

    public void setmBatteryLevel(int mBatteryLevel) {
        this.mBatteryLevel = mBatteryLevel;
    }

    public void setmDistance(String mDistance) {
        this.mDistance = mDistance;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLocationTimeStamps(String mLocationTimeStamps) {
        this.mLocationTimeStamps = mLocationTimeStamps;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setmNetworkStatus(String mNetworkStatus) {
        this.mNetworkStatus = mNetworkStatus;
    }

    public void setmSS(String mSS) {
        this.mSS = mSS;
    }

    public void setmSpeed(String mSpeed) {
        this.mSpeed = mSpeed;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the favorites fields; a screen or location row shows null, 0 and null here.
        return "ItemName : "+itemName + "\n"
                +"ItemId : "+itemId + "\n"
                +"NetPrice : "+netRate;
    }
}
