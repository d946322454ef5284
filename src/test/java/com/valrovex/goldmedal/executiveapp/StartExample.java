package com.valrovex.goldmedal.executiveapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.VideoView;

import com.valrovex.goldmedal.executiveapp.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (README): the backend stand-in, then the app from its launcher SplashActivity under Robolectric.
 * It does the host's part only (lifecycle, the splash video's end, permissions, a location fix), prints each screen
 * reached and saves a PNG of it in target/start/. The first launch reaches the intro screens; the person taps Skip
 * there; the next launch reaches the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestBase {

    @Test
    public void start() throws Exception {
        locationFix(19.0760, 72.8777);
        Activity intro = show("first launch", launchFromSplash());
        tap(intro.findViewById(R.id.btn_skip));
        show("next launch", launchFromSplash());
    }

    /** The launcher activity, its splash video played to the end, then the activity it starts, as Android starts it. */
    private Activity launchFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> !app.getSharedPreferences("initialAPI", 0).getString("Key", "").isEmpty());
        VideoView video = splash.findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(type, next).setup().get();
            settle(300);
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity show(String when, Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, a.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START " + when + ": " + a.getClass().getSimpleName() + " (" + png.getAbsolutePath() + ")");
        return a;
    }
}
