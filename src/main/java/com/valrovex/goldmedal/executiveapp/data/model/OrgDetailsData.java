/*
 * Holds an organisation's address list and contact person list and lets them travel through
 * Android Parcels. writeToParcel, the private Parcel constructor and CREATOR must stay in step:
 * each list is written and read in the same order, behind a presence byte. clone reuses that same
 * path to build an independent copy, so any field added must be written and read there too.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class OrgDetailsData implements Parcelable, Cloneable, Serializable {

    private ArrayList<OrgAddress> address;
    private ArrayList<ContactPerson> contactperson;

    public ArrayList<OrgAddress> getAddress() {
        return address;
    }

    public void setAddress(ArrayList<OrgAddress> address) {
        this.address = address;
    }

    public ArrayList<ContactPerson> getContactperson() {
        return contactperson;
    }

    public void setContactperson(ArrayList<ContactPerson> contactperson) {
        this.contactperson = contactperson;
    }


    /**
     * Makes a deep copy by a round trip: write this object into a Parcel, take its bytes, load
     * them into a second Parcel and read a new instance through CREATOR. It returns Object, so
     * callers cast the result to OrgDetailsData.
     */
    @Override
    public Object clone() {
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, /* flags */ 0);
        final byte[] bytes = parcel.marshall();
        // The first parcel is recycled only after its bytes have been taken into the array.
        parcel.recycle();

        final Parcel cloneParcel = Parcel.obtain();
        cloneParcel.unmarshall(bytes, /* offset= */ 0, bytes.length);
        // Reading starts at the current position, so the position is moved to 0 to begin at the
        // first presence byte.
        cloneParcel.setDataPosition(/* index= */ 0);
        final OrgDetailsData copy = CREATOR.createFromParcel(cloneParcel);
        cloneParcel.recycle();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 byte marks a null list and a 1 marks a present one, so a null list comes back as
        // null instead of as an empty list. For example, a null address with contacts present
        // writes 0, then 1, then the contact list.
        if (this.address == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(this.address);
        }
        if (this.contactperson == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(this.contactperson);
        }
    }

    private OrgDetailsData(Parcel in) {
        // Reads in the same order as writeToParcel; the class loader lets readList resolve the
        // element class.
        if (in.readByte() == 0x01) {
            this.address = new ArrayList<OrgDetailsData.OrgAddress>();
            in.readList(this.address, OrgAddress.class.getClassLoader());
        } else {
            this.address = null;
        }
        if (in.readByte() == 0x01) {
            this.contactperson = new ArrayList<OrgDetailsData.ContactPerson>();
            in.readList(this.contactperson, ContactPerson.class.getClassLoader());
        } else {
            this.contactperson = null;
        }
    }

    public static final Parcelable.Creator<OrgDetailsData> CREATOR = new Parcelable.Creator<OrgDetailsData>() {
        @Override
        public OrgDetailsData createFromParcel(Parcel source) {
            return new OrgDetailsData(source);
        }

        @Override
        public OrgDetailsData[] newArray(int size) {
            return new OrgDetailsData[size];
        }
    };


    /**
     * This is a non-static inner class, so each instance is tied to an enclosing OrgDetailsData.
     */
    public class OrgAddress implements Serializable {

        private String slno, name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSlno() {
            return slno;
        }

        public void setSlno(String slno) {
            this.slno = slno;
        }


    }

    public class ContactPerson implements Serializable {

        private String slno;
        private String contactname;

        private boolean isChecked;

        public String getSlno() {
            return slno;
        }

        public void setSlno(String slno) {
            this.slno = slno;
        }

        public String getContactname() {
            return contactname;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

}
