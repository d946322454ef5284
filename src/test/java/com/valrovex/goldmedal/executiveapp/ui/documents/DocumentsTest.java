package com.valrovex.goldmedal.executiveapp.ui.documents;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.InputStream;
import java.net.URL;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Documents listed from the stand-in (tiles 37-42) and downloaded through DownloadManager; media videos. */
public class DocumentsTest extends AppTestBase {

    /** Opens the tile, waits for its list, taps the first row's download view; returns the enqueued URL. */
    private String download(int position, String header, int list, String kind, int image) throws Exception {
        login(EXEC);
        app.getSharedPreferences("ActiveDealer", 0).edit().putString("CIN", "D10021").apply();
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", position).putExtra("header", header);
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
        RecyclerView rv = dsc.findViewById(list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals(Backend.query("SELECT COUNT(*) n FROM doc WHERE kind=?", kind).get(0).get("n").toString(), "" + rv.getAdapter().getItemCount());
        tap(com.valrovex.goldmedal.executiveapp.ui.payment.PaymentTest.row(rv, 0).findViewById(image));
        return enqueued(app);
    }

    /** The URL of the last download request; the stand-in serves a PDF there. */
    public static String enqueued(Context app) throws Exception {
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue(dm.getRequestCount() > 0);
        DownloadManager.Request last = null;
        for (long id = 0; id <= dm.getRequestCount(); id++) if (dm.getRequest(id) != null) last = dm.getRequest(id);
        String url = shadowOf(last).getUri().toString();
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
        return url;
    }

    @Test
    public void activeSchemeDownloads() throws Exception {
        assertTrue(download(37, "Active Scheme", R.id.rvActiveScheme, "activescheme", R.id.imvSchemeList).contains("/pdf/doc/"));
    }

    @Test
    public void policyDownloads() throws Exception {
        assertTrue(download(38, "Policy", R.id.rvPolicylist, "policy", R.id.imvPolicyList).contains("/pdf/doc/"));
    }

    @Test
    public void priceListDownloads() throws Exception {
        assertTrue(download(39, "Price List", R.id.rvPricelist, "pricelist", R.id.imvPriceList).contains("/pdf/doc/"));
    }

    @Test
    public void catalogueDownloads() throws Exception {
        assertTrue(download(40, "Catalogue", R.id.rvCataloguelist, "catalogue", R.id.imvPriceList).contains("/pdf/doc/"));
    }

    @Test
    public void techSpecificationDownloads() throws Exception {
        assertTrue(download(41, "Tech. Sp.", R.id.rvTechlist, "techspec", R.id.imvTechList).contains("/pdf/doc/"));
    }

    @Test
    public void mediaListsTheEventVideos() throws Exception {
        login(EXEC);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", 42).putExtra("header", " Media ");
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
        RecyclerView rv = dsc.findViewById(R.id.rvVideoRowList);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals(Backend.query("SELECT COUNT(*) n FROM video WHERE kind='events'").get(0).get("n").toString(), "" + rv.getAdapter().getItemCount());
        // the product tab, then a tap on its video cues it in the player
        tap(dsc.findViewById(R.id.tvProduct));
        android.view.View video = com.valrovex.goldmedal.executiveapp.ui.payment.PaymentTest.row(rv, 0);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, video.getLeft() + 5, video.getTop() + 5, 0));
        com.google.android.youtube.player.YouTubePlayerSupportFragment player = (com.google.android.youtube.player.YouTubePlayerSupportFragment)
                dsc.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().findFragmentById(R.id.youtube_fragment);
        assertEquals(Backend.query("SELECT videolink FROM video WHERE kind='product'").get(0).get("videolink"), player.getPlayer().getVideoId());
    }
}
