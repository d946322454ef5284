/*
 * Carries four lists, of ContactMode, PurposeList, ProductList and TransportMode entries, and
 * moves them through Android Parcels. For each list in a fixed order, writeToParcel writes a
 * presence byte and then the list, and the Parcel constructor reads them back in that same order;
 * CREATOR exposes that constructor to the platform. clone runs the same write-then-read pair so
 * that the copy gets its own list objects. Every entry type is a non-static Serializable inner
 * class holding a name and an slno, and ProductList and PurposeList also carry a checked flag that
 * starts false.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class DcrInputData implements Parcelable,Cloneable, Serializable {

    private ArrayList<ContactMode> contactmodedata;
    private ArrayList<PurposeList> purposelistdata;
    private ArrayList<ProductList> productlistdata;
    private ArrayList<TransportMode> transportlistdata;

    /**
     * Does not call super.clone(). The copy is built by the Parcel constructor after a round trip
     * through two Parcels, not by copying fields.
     */
    @Override
    public Object clone() {

        // Create a new instance to copy the content to
        DcrInputData deepCopy;

        // Serialize current object so that it is not impacted by changes to the deepCopy object.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        // The raw bytes are pulled out here so that the first Parcel can be recycled before the
        // second one is filled.
        byte[] bytes = p.marshall();
        p.recycle();

        // Prepare parcel for deserialization
        p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        // After unmarshall the read position sits past the copied data. Rewinding to 0 makes the
        // constructor start at the first presence byte.
        p.setDataPosition(0);
        deepCopy = CREATOR.createFromParcel(p);
        // Recycled only after createFromParcel has finished, because the new lists are filled from
        // this Parcel.
        p.recycle();

        return deepCopy;
    }

    /**
     * Must mirror writeToParcel exactly: one presence byte, then the list, for contact, purpose,
     * product and transport in that order. Only 0x01 means a list follows, so null stays distinct
     * from an empty list.
     */
    protected DcrInputData(Parcel in) {

        // As the only declared constructor, this removes Java's default no-argument one, so
        // instances come from CREATOR, from clone, or from subclass and same-package code.
        if (in.readByte() == 0x01) {
            contactmodedata = new ArrayList<ContactMode>();
            // readList appends into the fresh list and resolves element classes with ContactMode's
            // class loader. The same step repeats below for each of the other lists.
            in.readList(contactmodedata, ContactMode.class.getClassLoader());
        } else {
            contactmodedata = null;
        }
        if (in.readByte() == 0x01) {
            purposelistdata = new ArrayList<PurposeList>();
            in.readList(purposelistdata, PurposeList.class.getClassLoader());
        } else {
            purposelistdata = null;
        }
        if (in.readByte() == 0x01) {
            productlistdata = new ArrayList<ProductList>();
            in.readList(productlistdata, ProductList.class.getClassLoader());
        } else {
            productlistdata = null;
        }
        if (in.readByte() == 0x01) {
            transportlistdata = new ArrayList<TransportMode>();
            in.readList(transportlistdata, TransportMode.class.getClassLoader());
        } else {
            transportlistdata = null;
        }
    }

    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR; this one
     * forwards to the Parcel constructor.
     */
    public static final Creator<DcrInputData> CREATOR = new Creator<DcrInputData>() {
        @Override
        public DcrInputData createFromParcel(Parcel in) {
            return new DcrInputData(in);
        }

        // Returns an array of nulls of the requested size.
        @Override
        public DcrInputData[] newArray(int size) {
            return new DcrInputData[size];
        }
    };

    /**
     * Returning 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<ContactMode> getContactmodedata() {
        return contactmodedata;
    }

    /**
     * The accessors are named productlistata while the field is productlistdata; callers use these
     * names as they stand.
     */
    public ArrayList<ProductList> getProductlistata() {
        return productlistdata;
    }

    public ArrayList<PurposeList> getPurposelistdata() {
        return purposelistdata;
    }

    public ArrayList<TransportMode> getTransportlistdata() {
        return transportlistdata;
    }

    public void setContactmodedata(ArrayList<ContactMode> contactmodedata) {
        this.contactmodedata = contactmodedata;
    }

    public void setProductlistata(ArrayList<ProductList> productlistdata) {
        this.productlistdata = productlistdata;
    }

    public void setPurposelistdata(ArrayList<PurposeList> purposelistdata) {
        this.purposelistdata = purposelistdata;
    }

    public void setTransportlistdata(ArrayList<TransportMode> transportlistdata) {
        this.transportlistdata = transportlistdata;
    }

    /**
     * Writes 0x00 for a null list, otherwise 0x01 followed by writeList; flags is ignored. For
     * example, a null contact list with the other three set writes 00, then 01 and the purpose
     * list, 01 and the product list, and 01 and the transport list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (contactmodedata == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(contactmodedata);
        }
        if (purposelistdata == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(purposelistdata);
        }
        if (productlistdata == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(productlistdata);
        }
        if (transportlistdata == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(transportlistdata);
        }
    }

    /**
     * As a non-static inner class, each instance holds a reference to its enclosing DcrInputData,
     * which Java serialization carries along. Outside code builds one with an existing instance,
     * as in data.new ProductList().
     */
    public class ProductList implements Serializable

    {

        private String name;

        private String slno;

        /**
         * Package-private, so same-package code can set it directly as well as through setChecked.
         */
        boolean checked = false;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getName() {
            return name;
        }

        public String getSlno() {
            return slno;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlno(String slno) {
            this.slno = slno;
        }
    }

    public class PurposeList implements Serializable

    {

        private String name;

        private String slno;

        boolean checked = false;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getName() {
            return name;
        }

        public String getSlno() {
            return slno;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlno(String slno) {
            this.slno = slno;
        }
    }

    /**
     * Same name-and-slno shape as ProductList, but without a checked flag.
     */
    public class ContactMode implements Serializable {

        private String name;

        private String slno;

        public String getName() {
            return name;
        }

        public String getSlno() {
            return slno;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlno(String slno) {
            this.slno = slno;
        }
    }

    public class TransportMode implements Serializable {

        private String name;

        private String slno;

        public String getName() {
            return name;
        }

        public String getSlno() {
            return slno;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlno(String slno) {
            this.slno = slno;
        }
    }

}
