package com.valrovex.goldmedal.executiveapp.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads back the executive's dealer list that CreateDataAccess.dealorList stored under "Key" in
 * the "dealor" preferences.
 */
public class GetExecutiveData {

    /**
     * Gson returns null for an empty string, so with nothing stored this returns null.
     */
    public ArrayList<DealerListData> Dealer(Context context) {
        Type type = new TypeToken<ArrayList<DealerListData>>() {
        }.getType();
        SharedPreferences preferences = context.getSharedPreferences("dealor", Context.MODE_PRIVATE);
        String etList = preferences.getString("Key", "");
        return new Gson().fromJson(etList, type);
    }
}
