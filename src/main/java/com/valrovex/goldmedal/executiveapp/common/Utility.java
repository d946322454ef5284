package com.valrovex.goldmedal.executiveapp.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionItems;
import com.valrovex.goldmedal.executiveapp.data.model.LoginData;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetails;
import com.valrovex.goldmedal.executiveapp.external.interfaces.AlertDialogListener;
import com.valrovex.goldmedal.executiveapp.external.receivers.AutoShutdownServiceReceiver;
import com.valrovex.goldmedal.executiveapp.external.receivers.PostLocationReceiver;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Shared helpers used across the screens: the stored start-up config and login record, number and
 * date formats, permissions, the order carts kept in preferences, logs and a few device readings.
 * One instance per process; the combo order list lives on it.
 */
public class Utility {

    private static Utility instance;

    /**
     * Combos picked for the current combo order. Shared by every screen of that flow and sorted in
     * place by them.
     */
    public ArrayList<ComboSchemeData> ComboOrder = new ArrayList<>();

    private Dialog mLoader;

    private Utility() {
    }

    public static synchronized Utility getInstance() {
        if (instance == null) {
            instance = new Utility();
        }
        return instance;
    }

    // ---------------------------------------------------------------- stored records

    /**
     * The config ConfigReader.parseStartApp stored under "Key" in "initialAPI". Null before the
     * start-up call has been stored once.
     */
    public ConfigData getInitialAPIData(Context context) {
        String json = context.getSharedPreferences("initialAPI", Context.MODE_PRIVATE).getString("Key", "");
        return new Gson().fromJson(json, ConfigData.class);
    }

    /**
     * The login record CreateDataAccess.loginData stored under "Key" in "loginObj". Null when
     * nobody is logged in.
     */
    public LoginData getLoginData(Context context) {
        String json = context.getSharedPreferences("loginObj", Context.MODE_PRIVATE).getString("Key", "");
        return new Gson().fromJson(json, LoginData.class);
    }

    /**
     * Divisions stored by CreateDataAccess.divisionList, ALL first. Null before the list arrived.
     */
    public ArrayList<DivisionData> getDivisionList(Context context) {
        String json = context.getSharedPreferences("division", Context.MODE_PRIVATE).getString("Key", "");
        return new Gson().fromJson(json, new TypeToken<ArrayList<DivisionData>>() {
        }.getType());
    }

    // ---------------------------------------------------------------- carts

    /**
     * The order cart of one dealer, kept as JSON under the dealer's CIN in "CartData". Null when
     * that dealer has no cart.
     */
    public ArrayList<OrderItemData> getCartItemList(Context context, String cin) {
        String json = context.getSharedPreferences("CartData", Context.MODE_PRIVATE).getString(String.valueOf(cin), "");
        return new Gson().fromJson(json, new TypeToken<ArrayList<OrderItemData>>() {
        }.getType());
    }

    public void saveCartItemList(Context context, ArrayList<OrderItemData> cartItems, String cin) {
        context.getSharedPreferences("CartData", Context.MODE_PRIVATE).edit()
                .putString(String.valueOf(cin), new Gson().toJson(cartItems)).apply();
    }

    /**
     * Returns the dealer (from the stored dealer list) of another CIN whose cart still holds items,
     * or null when only this CIN's cart, or none, has items.
     */
    public DealerListData findOtherDealerWithCart(Context context, String cin) {
        Map<String, ?> carts = context.getSharedPreferences("CartData", Context.MODE_PRIVATE).getAll();
        for (String otherCin : carts.keySet()) {
            if (otherCin.equals(cin)) {
                continue;
            }
            ArrayList<OrderItemData> items = getCartItemList(context, otherCin);
            if (items == null || items.isEmpty()) {
                continue;
            }
            ArrayList<DealerListData> dealers = new GetExecutiveData().Dealer(context);
            if (dealers != null) {
                for (DealerListData dealer : dealers) {
                    if (otherCin.equals(dealer.getDealorSlno())) {
                        return dealer;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The local sale-return cart that CreateDataAccess.cartItemsList keeps under requestId in
     * "cartItem". Null when nothing is stored for it.
     */
    public ArrayList<DivisionItems> getCartItemsList(Context context, String requestId) {
        String json = context.getSharedPreferences("cartItem", Context.MODE_PRIVATE).getString(String.valueOf(requestId), "");
        return new Gson().fromJson(json, new TypeToken<ArrayList<DivisionItems>>() {
        }.getType());
    }

    public ArrayList<ComboSchemeData> getComboOrder() {
        return ComboOrder;
    }

    public void AddComboOrder(ComboSchemeData data) {
        ComboOrder.add(data);
    }

    // ---------------------------------------------------------------- formats

    /**
     * Amount in Indian grouping, rounded to whole rupees: "123456.7" gives "₹ 1,23,457". Null or
     * empty text counts as 0; other text that is not a number throws NumberFormatException.
     */
    public String rupeeFormat(String amount) {
        return "₹ " + indianGrouping(amount, 0);
    }

    /**
     * Amount in Indian grouping with paise, for order lines and totals: "123456.7" gives
     * "₹ 1,23,456.70".
     */
    public String rupeeFormatOrder(String amount) {
        return "₹ " + indianGrouping(amount, 2);
    }

    private String indianGrouping(String amount, int decimals) {
        String text = amount == null || amount.trim().isEmpty() ? "0" : amount.trim();
        BigDecimal value = new BigDecimal(text).setScale(decimals, RoundingMode.HALF_UP);
        String plain = value.abs().toPlainString();
        String whole = decimals > 0 ? plain.substring(0, plain.indexOf('.')) : plain;
        String fraction = decimals > 0 ? plain.substring(plain.indexOf('.')) : "";
        StringBuilder grouped = new StringBuilder();
        int length = whole.length();
        for (int i = 0; i < length; i++) {
            grouped.append(whole.charAt(i));
            int left = length - i - 1;
            // Commas after the last three digits, then after every two: 12,34,56,789.
            if (left > 0 && (left == 3 || (left > 3 && (left - 3) % 2 == 0))) {
                grouped.append(',');
            }
        }
        return (value.signum() < 0 ? "-" : "") + grouped + fraction;
    }

    /**
     * "RAJ ELECTRICALS pvt" becomes "Raj Electricals Pvt". Null gives "".
     */
    public String toTitleCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    /**
     * The current time in the given pattern.
     */
    public String formatDates(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Reformats date from inPattern to outPattern; null when it is null or does not parse.
     */
    public static String formatDate(String date, String inPattern, String outPattern) {
        if (date == null) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat(inPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(outPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Calendar days from one server date ("MM/dd/yyyy hh:mm:ss a") to another, both ends counted:
     * the 1st to the 3rd gives 3. 0 when either date is missing or does not parse.
     */
    public static long calculateDaysBetweenDates(String fromDate, String toDate) {
        if (fromDate == null || toDate == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        try {
            long diff = Math.abs(day.parse(day.format(format.parse(toDate))).getTime()
                    - day.parse(day.format(format.parse(fromDate))).getTime());
            return Math.round((double) diff / DateUtils.DAY_IN_MILLIS) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isToday(long millis) {
        return DateUtils.isToday(millis);
    }

    public static boolean isDateInCurrentWeek(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return now.getWeekYear() == other.getWeekYear()
                && now.get(Calendar.WEEK_OF_YEAR) == other.get(Calendar.WEEK_OF_YEAR);
    }

    public static boolean isDateInCurrentMonth(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == other.get(Calendar.MONTH);
    }

    /**
     * Fiscal years run April to March and read "2024-2025".
     */
    public String getCurrentFiscalYear() {
        return fiscalYear(fiscalStartYear());
    }

    public String getLastFiscalYear() {
        return fiscalYear(fiscalStartYear() - 1);
    }

    /**
     * The two previous fiscal years and the current one, oldest first.
     */
    public ArrayList<String> getLastThreeFiscalYears() {
        int start = fiscalStartYear();
        ArrayList<String> years = new ArrayList<>();
        for (int year = start - 2; year <= start; year++) {
            years.add(fiscalYear(year));
        }
        return years;
    }

    private int fiscalStartYear() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.MONTH) >= Calendar.APRIL ? now.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 1;
    }

    private String fiscalYear(int startYear) {
        return startYear + "-" + (startYear + 1);
    }

    public boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Six random letters and digits.
     */
    public String generateRandomCaptcha() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
        Random random = new Random();
        StringBuilder captcha = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            captcha.append(chars.charAt(random.nextInt(chars.length())));
        }
        return captcha.toString();
    }

    /**
     * The number of single-character inserts, deletes and replacements that turn one text into the
     * other.
     */
    public int getLevenshteinDistance(String first, String second) {
        String a = first == null ? "" : first;
        String b = second == null ? "" : second;
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }

    public static String convertStreamToString(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * A full copy made through Java serialization, or null if the object cannot be serialized.
     */
    public Object deepCopy(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.flush();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String convertBitmapToBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    // ---------------------------------------------------------------- views and dialogs

    public static void showToast(Context context, String message, int duration) {
        if (context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    public void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Pixels for dp density-independent pixels on this device.
     */
    public int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * A blocking spinner over the screen while a request runs. Shown once however many requests
     * ask for it; only an Activity that is not finishing can show it.
     */
    public void showLoaderNew(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (mLoader != null && mLoader.isShowing()) {
            return;
        }
        mLoader = new Dialog(context);
        mLoader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoader.setContentView(new ProgressBar(context));
        mLoader.setCancelable(false);
        if (mLoader.getWindow() != null) {
            mLoader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoader.show();
    }

    public void hideLoaderNew() {
        if (mLoader != null) {
            try {
                mLoader.dismiss();
            } catch (IllegalArgumentException e) {
                // The window's activity is already gone.
                e.printStackTrace();
            }
            mLoader = null;
        }
    }

    public void showAlertDialog(Context context, @StringRes int title, @StringRes int message,
                                @StringRes int positive, @StringRes int negative,
                                AlertDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(negative, (dialog, which) -> listener.onNegativeButtonClick())
                .show();
    }

    public void composeEmail(String[] addresses, String body, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No e-mail app found", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the dialer with the number filled in, or says that no dialer app is installed. */
    public void dial(Context context, CharSequence number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There is no dialer app installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    // ---------------------------------------------------------------- analytics, logs, alarms

    /**
     * Records one visit of a screen in the local "screen" table; SplashActivity uploads the rows
     * once more than 15 are stored. The name comes from Constants.SCREEN_TITLES.
     */
    public void screenRetentionAnalytics(Context context, int screenId) {
        if (context == null) {
            return;
        }
        SQLiteDBHandler.getInstance(context).insertScreenId(screenId, Constants.SCREEN_TITLES.get(screenId));
    }

    /**
     * Appends a time-stamped line to logs/descriptive_logs.txt in the app's files. Without a
     * context the line goes to logcat only.
     */
    public void makeDescriptiveLogs(String text, Context context) {
        appendLog(context, "descriptive_logs.txt", text);
    }

    public void makeLogs(Context context, String latitudes, String longitudes, String timeStamps) {
        appendLog(context, "location_logs.txt",
                "LATITUDES : " + latitudes + "\nLONGITUDES : " + longitudes + "\nTIMESTAMPS : " + timeStamps);
    }

    public void makeDistanceLogs(Context context, double originLatitude, double originLongitude,
                                 double destinationLatitude, double destinationLongitude,
                                 int roadDistance, int straightDistance, String dateTime) {
        appendLog(context, "distance_logs.txt",
                "ORIGIN : " + originLatitude + "," + originLongitude
                        + "\nDESTINATION : " + destinationLatitude + "," + destinationLongitude
                        + "\nROAD DISTANCE : " + roadDistance + " m"
                        + "\nSTRAIGHT DISTANCE : " + straightDistance + " m"
                        + "\nDATE : " + dateTime);
    }

    private void appendLog(Context context, String fileName, String text) {
        Log.d("Utility", text);
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "logs");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
            writer.write(formatDates("dd-MM-yyyy hh:mm:ss a") + " : " + text + "\n\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the alarms of the logged-in day: the one that posts stored locations every few
     * minutes (PostLocationReceiver) and the daily 23:55 stop of tracking
     * (AutoShutdownServiceReceiver).
     */
    public void stopAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flags = PendingIntent.FLAG_NO_CREATE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        for (Class<?> receiver : new Class<?>[]{PostLocationReceiver.class, AutoShutdownServiceReceiver.class}) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, receiver), flags);
            if (pendingIntent != null && alarmManager != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            }
        }
    }

    // ---------------------------------------------------------------- permissions

    public boolean CheckCameraPerm(Context context, String type) {
        return checkAndRequest(context, new String[]{Manifest.permission.CAMERA}, 101);
    }

    /**
     * Storage permission is needed only before Android 10; from then on the app's own folders and
     * picked documents need none.
     */
    public boolean CheckStoragePerm(Context context, String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return checkAndRequest(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
    }

    /**
     * True when every permission is granted. Otherwise the missing ones are requested with
     * request code 105 and false is returned.
     */
    public boolean CheckMultiplePermissions(Context context, String[] permissions) {
        return checkAndRequest(context, permissions, 105);
    }

    /**
     * True when a location permission is granted and location is switched on.
     */
    public boolean checkLocationPerm(Context context) {
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 103);
            }
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    private boolean checkAndRequest(Context context, String[] permissions, int requestCode) {
        if (context == null) {
            return false;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
        return false;
    }

    // ---------------------------------------------------------------- network, device, location

    public boolean checkConnection(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The first non-loopback address of the device, IPv4 or IPv6 as asked; "" when there is none.
     */
    public String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 && isIPv4) {
                        return address.getHostAddress();
                    }
                    if (!useIPv4 && !isIPv4) {
                        String host = address.getHostAddress();
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.ROOT);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getBatteryPercentage(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return batteryManager == null ? 0 : batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * Signal level 0 (none) to 4 (great) as text; "" when it cannot be read.
     */
    public String getSignalStrength(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength signalStrength = telephonyManager == null ? null : telephonyManager.getSignalStrength();
        return signalStrength == null ? "" : String.valueOf(signalStrength.getLevel());
    }

    /**
     * The postal address at a point, or "" when the geocoder finds none.
     */
    public String getAddressFromLatLong(Context context, double latitude, double longitude) {
        Address address = addressAt(context, latitude, longitude);
        if (address == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(address.getAddressLine(i));
        }
        return builder.toString();
    }

    /**
     * The locality (town or city) at a point, or null when unknown.
     */
    public String getLocalityFromLatLong(Context context, double latitude, double longitude) {
        Address address = addressAt(context, latitude, longitude);
        return address == null ? null : address.getLocality();
    }

    private Address addressAt(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The position of a written address, or null when it does not resolve.
     */
    public LatLng getLocationFromAddress(Context context, String address) {
        if (address == null || address.trim().isEmpty()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(address, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sorts organisations nearest first from the given point and stores each one's distance in
     * metres; those without usable coordinates get an empty distance and go last.
     */
    public static void sortLocations(ArrayList<OrgDetails> organisations, double latitude, double longitude) {
        float[] results = new float[1];
        for (OrgDetails org : organisations) {
            try {
                Location.distanceBetween(latitude, longitude, Double.parseDouble(org.getOrglat()),
                        Double.parseDouble(org.getOrglan()), results);
                org.setDistanceFromCurrentLocation(String.valueOf(results[0]));
            } catch (NullPointerException | NumberFormatException e) {
                org.setDistanceFromCurrentLocation("");
            }
        }
        Collections.sort(organisations, (lhs, rhs) -> Double.compare(distanceOf(lhs), distanceOf(rhs)));
    }

    private static double distanceOf(OrgDetails org) {
        String distance = org.getDistanceFromCurrentLocation();
        return distance == null || distance.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(distance);
    }

    /**
     * Hands url to the system DownloadManager, saved as title in Downloads with a notification.
     */
    public void downloadFile(Context context, String url, String title) {
        if (context == null || url == null || url.trim().isEmpty()) {
            return;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String fileName = title + "." + (extension == null || extension.isEmpty() ? "pdf" : extension);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()))
                .setTitle(title)
                .setDescription("Downloading " + fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        try {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        } catch (IllegalStateException e) {
            // No shared Downloads folder: keep the file in the app's own download folder.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            downloadManager.enqueue(request);
            Toast.makeText(context, "Downloading " + title, Toast.LENGTH_SHORT).show();
        }
    }
}
