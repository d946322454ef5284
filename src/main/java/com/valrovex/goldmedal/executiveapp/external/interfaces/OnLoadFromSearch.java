package com.valrovex.goldmedal.executiveapp.external.interfaces;

import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;

/**
 * Hands over a dealer picked from search results together with its list position.
 */
public interface OnLoadFromSearch {
    void loadData(DealerListData kycHolder, int pos);
}
