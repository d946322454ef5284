package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Returns every field of the reschedule form as strings, or reports that the user cancelled.
 */
public interface OnRescheduleDataSaved {
    void onSaveCallback(String selectedOrganizationId, String selectedOrganizationSlno, String selectedDate, String selectedTime,
                        String selectedRemarks, String orgStatus, String orgRemarks, String contactPerson, String contactNumber);

    void onCancelled();
}
