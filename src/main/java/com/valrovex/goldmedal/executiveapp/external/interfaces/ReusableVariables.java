package com.valrovex.goldmedal.executiveapp.external.interfaces;

import java.util.concurrent.TimeUnit;

/**
 * Shared constants. TOTAL_TIME_IN_MILLIS is 24 hours, which is 86,400,000 ms.
 */
public interface ReusableVariables {
    int COUNT = 10;
    int COUNT_20 = 20;
    int COUNT_100 = 100;
    int GEOFENCE_RADIUS_IN_METERS = 300;
    int EXECUTIVE_PRESENT = 1;
    int EXECUTIVE_CHECKOUT = 2;
    int EXECUTIVE_ABSENT = 3;
    long TOTAL_TIME_IN_MILLIS = TimeUnit.HOURS.toMillis(24);
}
