/*
 * Holds two lists, one of category entries and one of area entries, and flattens them into an
 * Android Parcel and back. writeToParcel writes a presence byte per list, catdata first and then
 * areadata, and the private Parcel constructor, reached only through CREATOR, reads them in that
 * same order. clone chains the two to build a separate instance with its own list objects.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class DcrPartyData implements
        Parcelable, Cloneable, Serializable{

    private ArrayList<CategoryData> catdata;
    private ArrayList<AreaData> areadata;

    /**
     * Uses the same round trip as DcrInputData: write, marshall to bytes, unmarshall into a fresh
     * Parcel, rewind, then rebuild. super.clone() is never called.
     */
    @Override
    public Object clone() {

        // Create a new instance to copy the content to
        DcrPartyData deepCopy;

        // Serialize current object so that it is not impacted by changes to the deepCopy object.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        p.recycle();

        // Prepare parcel for deserialization
        p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        // Without this rewind, the constructor would start reading at the end of the copied data.
        p.setDataPosition(0);
        deepCopy = CREATOR.createFromParcel(p);
        p.recycle();

        return deepCopy;
    }

    /**
     * Leaves both lists null until the setters run.
     */
    public DcrPartyData() {
        super();
    }

    /**
     * Only 0x01 means a list follows; any other byte leaves the field null, which keeps null apart
     * from an empty list.
     */
    private DcrPartyData(Parcel in) {
        if (in.readByte() == 0x01) {
            catdata = new ArrayList<CategoryData>();
            in.readList(catdata, CategoryData.class.getClassLoader());
        } else {
            catdata = null;
        }
        if (in.readByte() == 0x01) {
            areadata = new ArrayList<AreaData>();
            in.readList(areadata, AreaData.class.getClassLoader());
        } else {
            areadata = null;
        }
    }

    public static final Parcelable.Creator<DcrPartyData> CREATOR = new Parcelable.Creator<DcrPartyData>() {
        @Override
        public DcrPartyData createFromParcel(Parcel in) {
            return new DcrPartyData(in);
        }

        @Override
        public DcrPartyData[] newArray(int size) {
            return new DcrPartyData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<AreaData> getAreadata() {
        return areadata;
    }

    public ArrayList<CategoryData> getCatdata() {
        return catdata;
    }

    public void setAreadata(ArrayList<AreaData> areadata) {
        this.areadata = areadata;
    }

    public void setCatdata(ArrayList<CategoryData> catdata) {
        this.catdata = catdata;
    }

    /**
     * The order must match the constructor: catdata, then areadata. For example, a catdata list
     * with two entries and a null areadata write 01, then the list, then 00.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (catdata == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(catdata);
        }
        if (areadata == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(areadata);
        }
    }

    /**
     * A non-static inner class with only a two-argument constructor, so outside code builds it as
     * outer.new CategoryData(id, name), and it keeps a reference to that outer DcrPartyData.
     */
    public class CategoryData implements Serializable {
        private String catid;
        private String partycatnm;

        public CategoryData(String catid, String partycatnm) {
            this.catid = catid;
            this.partycatnm = partycatnm;
        }

        public String getCatid() {
            return catid;
        }

        public String getPartycatnm() {
            return partycatnm;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public void setPartycatnm(String partycatnm) {
            this.partycatnm = partycatnm;
        }
    }

    /**
     * Built the same way as CategoryData, from an areaid and an areanm.
     */
    public class AreaData implements Serializable {
        private String areaid;
        private String areanm;

        public AreaData(String areaid, String areanm) {
            this.areaid = areaid;
            this.areanm = areanm;
        }

        public String getAreaid() {
            return areaid;
        }

        public String getAreanm() {
            return areanm;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public void setAreanm(String areanm) {
            this.areanm = areanm;
        }
    }


}
