package com.valrovex.goldmedal.executiveapp.external.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message shows a notification whose tap opens My Attendance; none while logged out. */
public class MessagingTest extends AppTestBase {

    private List<Notification> push() {
        RemoteMessage message = new RemoteMessage.Builder("gm@fcm").addData("Title", "Attendance").addData("Body", "Please mark your attendance")
                .addData("redirectToActivity", "My Attendance").build();
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(message);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void attendanceMessageOpensMyAttendance() throws Exception {
        login(EXEC);
        List<Notification> shown = push();
        assertEquals(1, shown.size());
        assertEquals("Please mark your attendance", shadowOf(shown.get(0)).getContentText().toString());
        Intent[] stack = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        Intent tap = stack[stack.length - 1];
        assertEquals(DealerScreenContainer.class.getName(), tap.getComponent().getClassName());
        assertEquals(99, tap.getIntExtra("position", 0));
    }

    @Test
    public void messageIconIsShown() throws Exception {
        login(EXEC);
        RemoteMessage message = new RemoteMessage.Builder("gm@fcm").addData("Title", "Offer").addData("Body", "New price list")
                .addData("Icon", "https://storage.example/img/Offer.png").build();
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(message);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void noNotificationWhileLoggedOut() {
        assertTrue(push().isEmpty());
    }
}
