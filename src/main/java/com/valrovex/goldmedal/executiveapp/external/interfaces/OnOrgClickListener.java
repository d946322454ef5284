package com.valrovex.goldmedal.executiveapp.external.interfaces;

import com.valrovex.goldmedal.executiveapp.data.model.NearByOrgModel;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetails;

/**
 * Two overloads let implementers handle clicks on either nearby or detailed organisation models.
 */
public interface OnOrgClickListener {
    void onOrgClick(NearByOrgModel model);

    void onOrgClick(OrgDetails model);
}
