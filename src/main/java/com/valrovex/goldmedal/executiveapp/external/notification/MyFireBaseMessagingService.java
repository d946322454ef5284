package com.valrovex.goldmedal.executiveapp.external.notification;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

/**
 * Shows a notification for each data message, but only while a user is logged in.
 */
public class MyFireBaseMessagingService extends FirebaseMessagingService {

    String redirectActivity,title,body,redirectUrl,iconUrl,informToServer;

    public MyFireBaseMessagingService(){
        this.redirectActivity="";

    }


    private void showNotification(RemoteMessage message) {



        // A random id keeps successive messages from replacing each other. Two messages drawing
        // the same id in 0 to 9998 overwrite each other.
        int notification_id=new Random().nextInt(9999);

        redirectActivity=message.getData().get("redirectToActivity");
        redirectUrl=message.getData().get("redirecturl");
        iconUrl=message.getData().get("Icon");
        informToServer=message.getData().get("informToServer");
        body=message.getData().get("Body");
        title=message.getData().get("Title");
        Intent intent1=new Intent(this, DealerScreenContainer.class).putExtra("position", 99).putExtra("header","My Attendance");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds the parent back stack, so Back from the opened screen returns to its parent instead
        // of leaving the app.
        stackBuilder .addNextIntentWithParentStack(intent1);

        PendingIntent pendingIntent = null;
        // From API 31 every PendingIntent must declare its mutability, or creating it throws.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            //        API 31
            pendingIntent = stackBuilder .getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT |
                            PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = stackBuilder .getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        Bitmap bm=null;
        // A missing or unreachable icon URL throws an IOException here. bm then stays null and the
        // notification falls back to text only.
        try {
            URL url = new URL(iconUrl);
            try (InputStream in = url.openConnection().getInputStream()) {
                bm = BitmapFactory.decodeStream(in);
            }
        } catch(IOException e) {
            e.printStackTrace();
        }


        // A tap action is attached only when redirectToActivity equals "My Attendance", ignoring
        // case. In every other case the notification has no tap action.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "NotificationChannel").setSmallIcon(R.drawable.gm_noti_logo).setContentTitle(title).setContentText(body).
                setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true).setLargeIcon(bm).setColor(getResources().getColor(R.color.colorDashboardHeader)).setStyle(new NotificationCompat.BigTextStyle().bigText(body)).setContentIntent(redirectActivity == null || redirectActivity.isEmpty() ? null : redirectActivity.equalsIgnoreCase("My Attendance") ? pendingIntent : null);


        // When an image loads, the picture style replaces the big-text style, so a long body is no
        // longer expanded.
        if(bm != null)
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bm).bigLargeIcon(null));


        NotificationManagerCompat.from(this).notify(notification_id, builder.build());



    }


    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        // Messages are dropped when no user is logged in.
        if(Utility.getInstance().getLoginData(this)!=null && message.getData()!=null){
            // From API 33, posting needs the runtime notification permission, so it is checked
            // first.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                showNotification(message);
            }else{

                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    showNotification(message);
                }

            }
        }


    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Log.d("TOKEN","onNewToken: "+s);

    }


}
