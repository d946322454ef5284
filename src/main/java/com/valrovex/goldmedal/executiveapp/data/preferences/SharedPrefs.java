/*
 * Stores one local DCR date string in a private preferences file through a lazily built shared
 * instance.
 */
package com.valrovex.goldmedal.executiveapp.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    private static final String PREF_KEY = "leave_manager_prefs";
    public static final String LOCAL_DCR_DATE_KEY = "local_dcr_date";
    private static SharedPrefs mInstance;
    private SharedPreferences mPrefs;

    public SharedPrefs(Context context){
        mPrefs=context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance(Context context){
        if(mInstance==null){
            // Uses the application context so the shared instance does not keep an Activity alive.
            mInstance=new SharedPrefs(context.getApplicationContext());
        }
        return mInstance;
    }

    public String getLocalDcrDate(){
         // Falls back to an empty string when nothing has been saved yet.
         return mPrefs.getString(LOCAL_DCR_DATE_KEY,"");
    }

    public void setLocalDcrDate(String dcrDate){
         // apply() writes to disk in the background, but the new value can be read at once from
         // this instance.
         mPrefs.edit().putString(LOCAL_DCR_DATE_KEY,dcrDate).apply();
    }
}
