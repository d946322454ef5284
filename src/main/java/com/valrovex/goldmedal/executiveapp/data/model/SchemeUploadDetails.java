package com.valrovex.goldmedal.executiveapp.data.model;

import java.util.ArrayList;

/**
 * The choices of the scheme upload form: company names, range names and types. Mapped by Gson, so
 * the field names are the JSON keys; each list holds one object per choice.
 */
public class SchemeUploadDetails {

    private ArrayList<CompanyName> allcompanyname;
    private ArrayList<RangeName> allrangename;
    private ArrayList<TypeName> alltype;

    public ArrayList<CompanyName> getAllcompanyname() {
        return allcompanyname;
    }

    public ArrayList<RangeName> getAllrangename() {
        return allrangename;
    }

    public ArrayList<TypeName> getAlltype() {
        return alltype;
    }

    public static class CompanyName {

        private String companyname;

        public String getCompanyname() {
            return companyname;
        }
    }

    public static class RangeName {

        private String rangename;

        public String getRangename() {
            return rangename;
        }
    }

    public static class TypeName {

        private String type;

        public String getType() {
            return type;
        }
    }
}
