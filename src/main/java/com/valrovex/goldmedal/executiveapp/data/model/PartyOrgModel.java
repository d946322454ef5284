package com.valrovex.goldmedal.executiveapp.data.model;

/**
 * An organisation in a party list: the same record as OrgDetails, of which the list reply fills
 * only orgid and orgname (mapped by Gson, so the keys are the inherited field names). The
 * two-argument form makes entries such as ("0", "ALL").
 */
public class PartyOrgModel extends OrgDetails {

    public PartyOrgModel(String orgid, String orgname) {
        setOrgid(orgid);
        setOrgname(orgname);
    }
}
