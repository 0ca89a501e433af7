package com.lanrevan.flow.tasks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Xml;
import android.view.Display;
import android.widget.TextView;

import com.lanrevan.core.db.TransRecordDao;
import com.lanrevan.core.pay.BlueManager;
import com.lanrevan.core.pay.ResponseParser;
import com.lanrevan.data.BillingBase;
import com.lanrevan.data.Billing;
import com.lanrevan.data.Config;
import com.lanrevan.data.ErrorCode;
import com.lanrevan.data.TransRecord;
import com.lanrevan.data.UrlProvider;
import com.lanrevan.flow.common.AppLogger;
import com.lanrevan.flow.common.PrefsStore;
import com.lanrevan.flow.exception.BlueException;
import com.lanrevan.net.HttpUtil;
import com.lanrevan.interfaceClass.ResultCallback;
import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.Client;
import com.lanrevan.pay.IPayCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LanreVanUtils {

    private static String cachedValue = "";
    public static int defaultSimSlot = 0;
    public static int lastSimSlot = -1;
    public static int networkMode = 0;
    static final int[] retryTimeouts = {5000, 8000, 8000, 9000, 9000, 8000, 5000};
    private static int attempts = 0;
    static AlertDialog loadingDialog;
    static TextView statusText;
    private static final String HEX_DIGITS = "0123456789ABCDEF";
    public static String tag = "JMTT";

    private static Map operatorByPrefix = null;

    //Indosat
    //==============================
    //0814, 0815, 0816, 0855, 0856, 0857, 0858
    private static List indosatPrefixes;

    //XL
    //==============================
    //817, 818, 819, 831, 832, 838, 859, 877, 878, and 879
    private static List xlPrefixes;

    //Hutchison 3 Indonesia
    //==============================
    //StartPrefix 0895, 0896, 0897, 0898, 0899
    private static List hutchisonPrefixes;

    //0881, 0882, 0883, 0884, 0885, 0886, 0887, 0888, 0889
    private static List smartfrenPrefixes;

    //0811, 0812, 0813, 0821, 0822, 0823, 0852, 0853
    private static List telkomselPrefixes;

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

    public static int getSimId(Context context, int serialNumber) {
        int simId = -1;

        Uri CONTENT_URI = Uri.parse("content://telephony/siminfo");
        ContentResolver resolver = context.getContentResolver();

        String[] projection = {
                "_id","sim_id"};
        String where = "sim_id" + "=?";

        String[] selectionArgs = {String.valueOf(serialNumber)};

        Cursor cursor = null;

        try {
            cursor	=	resolver.query(CONTENT_URI, projection, where,
                    selectionArgs, null);

            if(cursor != null) {
                if(cursor.moveToFirst()) {
                    simId = cursor.getInt(cursor.getColumnIndex("_id"));
                }
            }

        }
        catch(Exception e ) {
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return simId;
    }

    public static int getResourceId(Context mContext, String className,String rName) {
        int id = mContext.getResources().getIdentifier(rName, className, mContext.getPackageName());

        if(id == 0){
            Log.e("BLUE","getIdByReflection error"+rName);
        }
        return id;
    }

    public static int toInt(Object value, int defValue) {
        if (value != null) {
            try {
                defValue = Integer.valueOf(value.toString());
            } catch (Exception e) {
                Log.e("LanreVan", "toInt :" + value);
            }
        }
        return defValue;
    }

    public static int toInt(String intStr, int defValue) {
        try {
        	defValue = Integer.valueOf(intStr);
		} catch (Exception e) {
			Log.e("LanreVan", "toInt :"+intStr);
		}
        return defValue;
    }

    public static Bitmap toRoundedBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap roundPicBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(roundPicBitmap);
        Paint mPaint = new Paint();
        Rect mDstRect = new Rect(0, 0, width, height);
        RectF mDstRectF = new RectF(mDstRect);
        int rpmRadius = 12;
        mPaint.setAntiAlias(true);
        mCanvas.drawARGB(0, 0, 0, 0);
        mPaint.setColor(0xff424242);
        mCanvas.drawRoundRect(mDstRectF, rpmRadius, rpmRadius, mPaint);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        mCanvas.drawBitmap(bitmap, mDstRect, mDstRect, mPaint);
        return roundPicBitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565;

        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);

        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);

        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    public static String getScreenResolution(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();

        //获取宽
        int mWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        //获取高
        int mHeight = context.getWindowManager().getDefaultDisplay().getHeight();

        //获取屏幕密度和像素
        DisplayMetrics dm2 = new DisplayMetrics();
        Display mDisplay = context.getWindowManager().getDefaultDisplay();
        mDisplay.getMetrics(dm2);
        int screenWidth = (int) (dm2.widthPixels * dm2.density + 0.5f);
        int screenHeig = (int) (dm2.heightPixels * dm2.density + 0.5f);

        //获取屏幕大小
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenResolutionW = dm.widthPixels;
        int screenResolutionH = dm.heightPixels;
        String screenResolution = screenResolutionW+"x"+screenResolutionH;
        return screenResolution;
    }

    public static String getNetworkType(Context context) {
        String netType = "unknow";
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return netType;
        }
        String name = networkInfo.getTypeName();
        
        if (name.equalsIgnoreCase("WIFI")) {
            netType = "wifi";
        } else if(name.equalsIgnoreCase("MOBILE")){
            String proxyHost = android.net.Proxy.getDefaultHost();
            netType = TextUtils.isEmpty(proxyHost) ? (isMobileNetwork3G(context) ? "3G" : "2G") : "wap";
        }
        return netType;
    }


    public static String decrypt(String input, String key) {
        byte[] crypted = null;
        byte[] result = null;
        if (input == null) {
            System.out.print("encrypted error!");
            return null;
        } else {
            int index = input.indexOf("_");
            if (index != -1 && index < 3) {
                input = input.substring(2);
                input = input.replace("\r", "").replace("\n", "");
                try {
                    crypted = LanreVanUtils.hexToBytes(input);
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"),
                            new IvParameterSpec(getIvKey().getBytes()));
                    result = cipher.doFinal(crypted);
                    return new String(result).trim();
                } catch (Exception e) {
                    System.out.print("encrypted error!");
                }
            }else {
                try {
                    byte[] keyByte = generateAesKey(key.getBytes());
                    byte[] encryptedBytes = hexToBytes(input);
                    return new String(aesDecrypt(keyByte, encryptedBytes));
                } catch (Exception e) {
                    System.out.print("encrypted error!");
                }
            }
        }
        return null;
    }
    

    public static String bytesToHex(byte[] data) {
        if (data == null)
            return "";
        StringBuffer sb = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            appendHexByte(sb, data[i]);
        }
        return sb.toString();
    }

    public static HashMap parseAssetXml(Context context, String packageName, String assetName, ArrayList palist) {
        HashMap hashMap = new HashMap();

        try {
        	Context otherContext;
        	
        	 otherContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);

            {
                AssetManager assetManager = otherContext.getAssets();
                InputStream is = null;
                try {
                    is = assetManager.open(assetName);
                    XmlPullParser parser = Xml.newPullParser();


                    try {
                        parser.setInput(is, "utf-8");

                        int type = 0;
                        while ((type = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {

                            switch (type) {
                                case XmlPullParser.START_TAG:
                                    System.out.println("key : " + parser.getName());
                                    break;
                            }
                            parser.next();
                        }
                        is.close();
                    } catch (XmlPullParserException e1) {
                        e1.printStackTrace();
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    public static void startBackgroundPay(Activity activity, IPayCallback callback, String transactionId, String imsi,
                                          int actionType) {
        new Thread(new PayStatusTask(imsi, transactionId, callback, activity, actionType)).start();
    }

    public static void showMessageDialog(Activity activity, CharSequence title, CharSequence message) {
        activity.runOnUiThread(new MessageDialogTask(message, activity, title));
    }

    public static void showConfirmDialog(Activity activity, CharSequence title, CharSequence message, int paymentType,
            DialogInterface.OnClickListener listener) {
        activity.runOnUiThread(new ConfirmDialogWithCodeTask(activity, title, message, listener, paymentType));
    }

    public static void notifyBillingResult(Activity context, String cpTransactionId, String price, int paymentType, String operator, String desc) {
        Billing result = new Billing(context, "", 0, cpTransactionId);
        result.desc = desc;
        result.setCPPayType(operator);
        try {
            result.setPrice(Integer.parseInt(price));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        BlueManager.mExecuteCallback.notifyResult(14, paymentType, 0, result);
    }

    public static void showTwoButtonDialog(Activity activity, String message, String op,
                                           DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        activity.runOnUiThread(new ConfirmDialogTask(activity, message, op, listener1, listener2));
    }

    public static void exploreMsisdn(final Context context, final ResultCallback dialogCallback) {
        if (!NetworkUtils.isNetworkValid(context)) {
            final String tip = "network is invalid,please check your setting";
            LanreVanUtils.showToast(context, tip);
        } else {
            AppLogger.info("begin explore msisdn:" + Client.m_iIMSI);
            if (TextUtils.isEmpty(Client.m_iIMSI)) {
                dialogCallback.onResult(-1, null);
                return;
            }
            if (!TextUtils.isEmpty(Client.phoneNum())) {
                LanreVanUtils.saveMsisdn(context, Client.phoneNum());
                dialogCallback.onResult(1, Client.phoneNum());
                return;
            }
            new Thread(new ExploreMsisdnTask(context, dialogCallback)).start();
        }
    }

    public static void showDialogWithCallback(Context context, CharSequence title, final ResultCallback callback) {
        ((Activity) context).runOnUiThread(new InputDialogTask(context, title, callback));
    }

    public static void showToast(Context context, String message) {
        ((Activity) context).runOnUiThread(new ToastTask(context, message));
    }

    public static void loadTelcoPrefixes(ResponseParser.ParsedMessage fetchResult) {
        if (indosatPrefixes == null) {
            indosatPrefixes = new ArrayList();
        }
        indosatPrefixes.clear();
        if (hutchisonPrefixes == null) {
            hutchisonPrefixes = new ArrayList();
        }
        hutchisonPrefixes.clear();
        if (smartfrenPrefixes == null) {
            smartfrenPrefixes = new ArrayList();
        }
        smartfrenPrefixes.clear();
        if (xlPrefixes == null) {
            xlPrefixes = new ArrayList();
        }
        xlPrefixes.clear();
        if (telkomselPrefixes == null) {
            telkomselPrefixes = new ArrayList();
        }
        telkomselPrefixes.clear();
        try {
            JSONObject telcoPrefix = (JSONObject) fetchResult.get("telcoPrefix");
            JSONObject idObj = telcoPrefix.getJSONObject("id");
            JSONArray array = idObj.getJSONArray("indosat");
            for (int i = 0; i < array.length(); i++) {
                indosatPrefixes.add(array.getString(i));
            }
            array = idObj.getJSONArray("xl");
            for (int i = 0; i < array.length(); i++) {
                xlPrefixes.add(array.getString(i));
            }
            array = idObj.getJSONArray("hutchison");
            for (int i = 0; i < array.length(); i++) {
                hutchisonPrefixes.add(array.getString(i));
            }
            array = idObj.getJSONArray("smartfren");
            for (int i = 0; i < array.length(); i++) {
                smartfrenPrefixes.add(array.getString(i));
            }
            array = idObj.getJSONArray("telkomsel");
            for (int i = 0; i < array.length(); i++) {
                telkomselPrefixes.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (BlueException e) {
            e.printStackTrace();
        }
    }

    public static void startNetworkTask(BillingBase data, String imsi, int... actionType) {
        new Thread(new PaymentStatusPoller(data, imsi, actionType)).start();
    }

    static void deliverPayResult(IPayCallback callback, Activity ctx, BlueMessage msg) {
        sendCallbackOnUi(callback, ctx, msg);
    }

    public static void logMethods(Class cls) {
        Log.i("LanreVan", "-------" + cls.getSimpleName() + "-------");
        Method[] method = cls.getMethods();
        for (Method m : method) {
            Log.i("LanreVan", "方法名称:" + m.getName());
            Class[] params = m.getParameterTypes();
            for (Class paramsClass : params) {
                Log.i("LanreVan", "参数名称:" + paramsClass.getName());
            }
            
            Log.i("LanreVan", "*****************************");
        }
    }

    private static void appendHexByte(StringBuffer buffer, byte value) {
        buffer.append(HEX_DIGITS.charAt((value >> 4) & 0x0F)).append(HEX_DIGITS.charAt(value & 0x0F));
    }

    public static boolean isMobileTypeFive() {
        return Config.MOBILE_PHONE_TYPE == 5;
    }

    public static boolean isVersionAtLeast(Context context, String pakName, int minVer) {
        boolean flag = false;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(pakName, 0);
            Integer versionCode = info.versionCode;
            AppLogger.info("app version code:" + versionCode);
            if (minVer <= versionCode) {
                flag = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return flag;
    }

    public static boolean verifyPayment(Context context, String trackingId, String status, String timestamp,
            int retryCount) {
        TransRecordDao success = new TransRecordDao(context);
        return success.saveRecord(trackingId, status, timestamp, getTimestamp(), retryCount);
    }    
    
    public static boolean isBlank(String str) {
        if (str == null || "".equals(str)) {
            return true;
        } else {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    return false;
                }
            }
            return true;
        }
    }

    private static boolean startsWithAnyPrefix(List list, String msisdn) {
        boolean match = false;
        for (String prefix : (List<String>) list) {
            if (msisdn.startsWith(prefix)) {
                match = true;
                break;
            }
        }
        return match;
    }
    
    private static byte[] aesDecrypt(byte[] key, byte[] encryptedBytes) throws Exception {
        SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/ZeroBytePadding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);
        return cipher.doFinal(encryptedBytes);
    }
    
    public static int getCpuCount() {
        int cpuCount = 1;
        try {
            File[] cpuDirs = new File("/sys/devices/system/cpu/").listFiles(new CpuDirFilter());
            cpuCount = cpuDirs.length;
        } catch (Exception e) {
        }
        return cpuCount;
    }
    
    private static String getIvKey() {
        return "zxcvbnmk09876543";
    }
    
    public static String getImsi(Context context) {
        String imsi = getImsiBySim(context);
        if (imsi == null || "".equals(imsi)) {
            Config.MOBILE_PHONE_TYPE = 5;
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imsi = tm.getSubscriberId();
            } catch (Exception e) {
                AppLogger.error("this Phone Don't have SIM!");
                imsi = "0000000000";
            }
        }
        return imsi;
    }

    public static List parseErrorCodes(ResponseParser.ParsedMessage fetchResult) {
        List errorCodes = new ArrayList();
        try {
            JSONArray codesArray = (JSONArray) fetchResult.get("erCode");
            for (int i = 0; i < codesArray.length(); i++) {
                errorCodes.add(codesArray.getInt(i));
            }
        } catch (BlueException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorCodes;
    }

    public static int getSdkVersion() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }
        return -1;
    }

    static AlertDialog createLoadingDialog(Context context, CharSequence
            statusMessage, CharSequence message) {
        AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitle(statusMessage);
        dialog.setMessage(message);
        return dialog;
    }

    public static void showErrorDialog(Activity activity, CharSequence title, CharSequence message) {
        activity.runOnUiThread(new ErrorDialogTask(activity, title, message));
    }



    public static void showRetryDialog(Context context, CharSequence errorMessage, ResultCallback dialogListener) {
        ((Activity) context).runOnUiThread(new RetryDialogTask(context, errorMessage, dialogListener));
    }

    public static void uploadTransRecordInTime(Context context, String transactionId, String status, String timestamp, int retryCount) {
        AppLogger.info("||---- LanreVan uploadTransRecordInTime ---- start ----||");
        if (TextUtils.isEmpty(transactionId)) {
            AppLogger.info("||---- LanreVan uploadTransRecordInTime ---- end -- getTransactionId -- null ---||");
        } else if (!"unknow".equals(LanreVanUtils.getNetworkType(context))) {
            new Thread(new ErrorRecordUploader(transactionId, status, timestamp, retryCount, context)).start();
        } else {
            AppLogger.info("||---- LanreVan uploadTransRecordInTime ---- end --no network---||");
            LanreVanUtils.verifyPayment(context, transactionId, status, timestamp, retryCount);
        }
    }

    private static void sendCallbackOnUi(IPayCallback payCallback, Activity ctx, BlueMessage msg) {
        ctx.runOnUiThread(new CallbackTask(payCallback, msg));
    }

    public static boolean checkSubscription(Context context, String imsi) {
        TransRecordDao success = new TransRecordDao(context);
        return success.deleteRecord(imsi);
    }

    public static boolean isMsisdnOfOperator(String msisdn, String operatorName) {
        boolean isMatch = false;
        if (msisdn.startsWith(String.valueOf(Client.CONTRY_CODE) + "0") || msisdn.startsWith(String.valueOf(Client
                .CONTRY_CODE))) {
            msisdn = msisdn.substring(2, msisdn.length());
        }
        if (!msisdn.startsWith("0")) {
            msisdn = "0" + msisdn;
        }
        if (((msisdn.length() >= 10) && (msisdn.length() <= 15))) {
            if (Client.CONTRY_CODE == 86
                    ) {
                isMatch = true;
            } else {
                if (operatorName
                        .equals("indosat")
                        ) {
                    isMatch = startsWithAnyPrefix(indosatPrefixes, msisdn);
                }
                if (operatorName
                        .equals(Config.TELCO_NAME_SMARTFREN)
                        ) {
                    isMatch = startsWithAnyPrefix(smartfrenPrefixes, msisdn);
                }
                if (operatorName.equals("hutchison")) {
                    isMatch = startsWithAnyPrefix(hutchisonPrefixes, msisdn);
                }
                if (operatorName.equals("xl")
                        ) {
                    isMatch = startsWithAnyPrefix(xlPrefixes, msisdn);
                } else if (operatorName.equals("telkomsel")) {
                    isMatch = startsWithAnyPrefix(telkomselPrefixes, msisdn);
                }
            }
        }
        return isMatch;
    }

    public static byte[] hexToBytes(String s) {
        byte[] result = new byte[s.length() / 2];

        for (int i = 0; i < result.length; i++)
            result[i] = (byte) Integer.valueOf(s.substring(2 * i, 2 * i + 2), 16).intValue();

        return result;
    }
    
    private static byte[] generateAesKey(byte[] seed) throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        secureRandom.setSeed(seed);
        keyGen.init(128, secureRandom);
        SecretKey secretKey = keyGen.generateKey();
        return secretKey.getEncoded();
    }

    private static boolean isMobileNetwork3G(Context ctx) {
        boolean flag = false;
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN: // 未知
                flag = false;
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS: // GPRS
                flag = false;
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE: // EDGE
                flag = false;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS: // UMTS
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA: // CDMA
                flag = false;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0: // EVDO_0
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A: // EVDO_A
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_1xRTT: // 1xRTT
                flag = false;
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA: // HSDPA
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA: // HSUPA
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA: // HSPA
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN: // IDEN
                flag = false;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B: // EVDO_B
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE: // LTE
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD: // EHRPD
                flag = true;
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP: // HSPAP
                flag = true;
                break;
        }
        return flag;
    }

    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getOperatorName(String msisdn) {
        String operator = "";
        if (msisdn.startsWith(String.valueOf(Client.CONTRY_CODE) + "0") || msisdn.startsWith(String.valueOf(Client
                .CONTRY_CODE))) {
            msisdn = msisdn.substring(2, msisdn.length());
        }
        if (!msisdn.startsWith("0")) {
            msisdn = "0" + msisdn;
        }
        if (((msisdn.length() >= 10) && (msisdn.length() <= 15))) {
            if (Client.CONTRY_CODE == 86
                    ) {
                operator = "china";
            } else {
                if (startsWithAnyPrefix(indosatPrefixes, msisdn)) {
                    operator = "indosat";
                } else if (startsWithAnyPrefix(smartfrenPrefixes, msisdn)) {
                    operator = Config.TELCO_NAME_SMARTFREN;
                } else if (startsWithAnyPrefix(hutchisonPrefixes, msisdn)) {
                    operator = "hutchison";
                } else if (startsWithAnyPrefix(xlPrefixes, msisdn)) {
                    operator = "xl";
                } else if (startsWithAnyPrefix(telkomselPrefixes, msisdn)) {
                    operator = "telkomsel";
                }
            }
        }
        return operator;
    }

    public static final String getDeviceId(Context context) {
        String deviceId;
        try {
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telMgr.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = "";
        }
        return deviceId;
    }

    private static void initIndosatPrefixes() {
        if (indosatPrefixes == null) {
            indosatPrefixes = new ArrayList();
        }
        indosatPrefixes.add("0814");
        indosatPrefixes.add("0815");
        indosatPrefixes.add("0816");
        indosatPrefixes.add("0855");
        indosatPrefixes.add("0856");
        indosatPrefixes.add("0857");
        indosatPrefixes.add("0858");
    }

    private static void initHutchisonPrefixes() {
        if (hutchisonPrefixes == null) {
            hutchisonPrefixes = new ArrayList();
        }
        hutchisonPrefixes.add("0895");
        hutchisonPrefixes.add("0896");
        hutchisonPrefixes.add("0897");
        hutchisonPrefixes.add("0898");
        hutchisonPrefixes.add("0899");
    }

    private static void initSmartfrenPrefixes() {
        if (smartfrenPrefixes == null) {
            smartfrenPrefixes = new ArrayList();
        }
        smartfrenPrefixes.add("0881");
        smartfrenPrefixes.add("0882");
        smartfrenPrefixes.add("0883");
        smartfrenPrefixes.add("0884");
        smartfrenPrefixes.add("0885");
        smartfrenPrefixes.add("0886");
        smartfrenPrefixes.add("0887");
        smartfrenPrefixes.add("0888");
        smartfrenPrefixes.add("0889");
    }

    private static void initXlPrefixes() {
        if (xlPrefixes == null) {
            xlPrefixes = new ArrayList();
        }
        xlPrefixes.add("0817");
        xlPrefixes.add("0818");
        xlPrefixes.add("0819");
        xlPrefixes.add("0831");
        xlPrefixes.add("0832");
        xlPrefixes.add("0838");
        xlPrefixes.add("0859");
        xlPrefixes.add("0877");
        xlPrefixes.add("0878");
        xlPrefixes.add("0879");
    }

    private static void initTelkomselPrefixes() {
        if (telkomselPrefixes == null) {
            telkomselPrefixes = new ArrayList();
        }
        telkomselPrefixes.add("0811");
        telkomselPrefixes.add("0812");
        telkomselPrefixes.add("0813");
        telkomselPrefixes.add("0821");
        telkomselPrefixes.add("0822");
        telkomselPrefixes.add("0823");
        telkomselPrefixes.add("0852");
        telkomselPrefixes.add("0853");
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static Map getOperatorMap() {
        return operatorByPrefix;
    }

    public static void saveMsisdn(Context context, String msisdn) {
    	
        PrefsStore.init(context , "LanreVan");
        PrefsStore.putString("msisdn", msisdn);
        PrefsStore.commit();
    }

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public static void initPrefixes() {
        initTelkomselPrefixes();
        initIndosatPrefixes();
        initXlPrefixes();
        initHutchisonPrefixes();
        initSmartfrenPrefixes();
    }

    public static boolean isTelkomselNumber(String msisdn) {
        boolean isTelkomsel = false;
        if (msisdn
                .startsWith(String.valueOf(Client.CONTRY_CODE) + "0")
                || msisdn.startsWith(String.valueOf(Client
                .CONTRY_CODE))) {
            msisdn = msisdn.substring(2, msisdn.length());
        }
        if (!msisdn.startsWith("0")) {
            msisdn = "0" + msisdn;
        }
        if (((msisdn.length() >= 10) && (msisdn.length() <= 15))) {
            isTelkomsel = startsWithAnyPrefix(telkomselPrefixes, msisdn);
        }
        return isTelkomsel;
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = null;
        try {
            packageManager = context.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    public static void uploadTransRecords(Context context) {
        AppLogger.info("||---- LanreVan uploadTransRecord() ---- start ----||");
        List records;
        records = LanreVanUtils.getUploadRecords(context);
        if (records == null || records.size() < 0) {
            AppLogger.info("||---- LanreVan uploadTransRecord() --0-- end ----||");
            return;
        }
        try {
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
                TransRecord mDataObject = (TransRecord) iterator
                        .next();
                if (mDataObject.transactionId == null) {
                    break;
                }
                String url = UrlProvider.getRecordUrl();
                HashMap hashMap = new HashMap();
                hashMap.put("fwflag", "yes");
                hashMap.put("transactionid", mDataObject.transactionId);
                hashMap.put("desc", mDataObject.desc);
                hashMap.put("actiontype", mDataObject.actionType);
                hashMap.put("productid", mDataObject.productId);
                hashMap.put("promotinId", mDataObject.promotionId);
                hashMap.put("imsi", mDataObject.imsi);
                hashMap.put("imei", mDataObject.imei);
                hashMap.put("timestamp", mDataObject.timestamp);
                hashMap.put("v", mDataObject.version);
                hashMap.put("rv", mDataObject.reverseVersion);
                String queryString = ParamCrypto.buildQuery(hashMap)
                        .toString();
                String encrypt = Encryptor.encrypt(queryString
                        + Client.getEncrypt());
                hashMap.put("encrypt", encrypt);
                if (HttpUtil.fetchUrlWithParams(context, url, queryString,
                        hashMap).getCode() == HttpURLConnection.HTTP_OK) {
                    Log.i("LanreVan", "server record ok");
                    checkSubscription(context, mDataObject.transactionId);
                }
            }

            AppLogger.info("||---- LanreVan uploadTransRecord() ---- end ----||");
            return;

        } catch (BlueException e) {
            e.printStackTrace();
        }
    }

    public static List getUploadRecords(Context context) {
        TransRecordDao dao = new TransRecordDao(context);
        return dao.getRecords();
    }
    
    public static String getSavedMsisdn(Context context) {
        PrefsStore.init(context , "LanreVan");
        return PrefsStore.getString("msisdn" , "");
    }
    
    public static String getLanguageName(Context ctx){
        Locale locale ;
        String lang ;
        locale = ctx.getResources().getConfiguration().locale;
        lang = locale.getLanguage();
        AppLogger.info("locale:" + lang);
        if(lang.equalsIgnoreCase("id") || lang.equalsIgnoreCase("id-ID") ||
        		lang.equalsIgnoreCase("in") || lang.equalsIgnoreCase("in-ID")){
            lang = "id";
        } else if(lang.equalsIgnoreCase("th") || lang.equals("th_TH")){
        	lang = "th";
        }else if(lang.equalsIgnoreCase("vi-VN") || lang.equalsIgnoreCase("vi")){
        	lang = "vi-VN";
        }else{
            lang = Locale.ENGLISH.getDisplayLanguage();
        }
        return lang;
    }
    
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }
    
    public static void hideLoading() {
        AppLogger.info("hide loading:" + loadingDialog);
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog.dismiss();
            loadingDialog = null;
            AppLogger.info("hide loading:" + loadingDialog);
        }
    }

    @SuppressLint("NewApi")
    public static boolean hasPermission(Context context, String permission) {
        boolean isAllowWrite = false;
        try {
            int permit = -1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permit = context.checkSelfPermission(permission);
            } else {
                PackageManager pmg = context.getPackageManager();
                permit = pmg.checkPermission(permission, context.getPackageName());
            }
            if (permit == PackageManager.PERMISSION_GRANTED) {
                isAllowWrite = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAllowWrite;
    }

    static AlertDialog createDialogWithButtons(Context context, CharSequence
            statusMessage, CharSequence message) {
        AlertDialog retryDialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setPositiveButton
                ("OK", null).setNegativeButton("Cancel", null).create();
        retryDialog.setCanceledOnTouchOutside(false);
        retryDialog.setCancelable(false);
        retryDialog.setTitle(statusMessage);
        return retryDialog;
    }
    
    private static boolean prefixesLoaded;
    
    public static String loadPrices(Context context,String operator) {
        String price = "";
        if (operator == null) {
            return price;
        }
        InputStream assets = null;

        boolean found = false;
        try {
            String priceTag;

            String operaName;
            if ("default".equals(operator)) {
                priceTag = "prices";
            } else {
                priceTag = "prices-";
            }
            if (operator.equals("default")) {
                operaName = "" ;
            } else {
                operaName = operator;
            }

            if (operaName.equals("atm") || operaName.equals("otc")) {
                operaName = "offline";
            }
            StringBuffer buffer = new StringBuffer();
            assets = context.getResources().getAssets().open("LanreVan.ref");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(assets, "utf-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals(priceTag + operaName)) {
                            found = true;
                        }
                        if (parser.getName().equals("price")) {
                            if (!found) {
                                break;
                            }
                            String keyName = parser.getAttributeName(0);

                            if (keyName == null || keyName.equals("value")) {
                                String originPrice = parser.getAttributeValue(0);
                                int safePrice;
                                try {
                                	safePrice = Integer.parseInt(originPrice);
								} catch (Exception e) {
									// 是TRF类型
									safePrice = BillingBase.getSafePrice("TRF", originPrice);
								}
                                String newPrice = safePrice + ":" + parser.nextText().trim();

                                buffer.append(newPrice + ",");
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals(priceTag + operaName)) {
                            String source = buffer.toString();
                            if (!TextUtils.isEmpty(buffer) &&
                                    source.contains(",")) {
                                price = source.substring(0, source
                                        .lastIndexOf(","));
                                return price;
                            } else {
                                return "";
                            }
                        }

                        break;
                }
                type = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("parse ref for  error");
        } finally {
            if (assets != null) {
                try {
                    assets.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return price;
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL != null ? Build.MODEL.replace(" ", "") : "unknown";
    }


    public static String getImsiBySim(Context context) {
        int sim1 = -1;
        int sim2 = -1;
        sim1 = getSimId(context, 0);
        sim2 = getSimId(context, 1);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);


                Class<?> c = telephonyManager.getClass();

                telephonyManager.getSimState();
                telephonyManager.getDataState();
                Method getDefaultSim = c.getMethod("getDefaultSim");
                defaultSimSlot = (Integer) getDefaultSim.invoke(telephonyManager);

                int simId = getSimId(context, 0);

                Method getSubscriberId = null;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    getSubscriberId = c.getMethod("getSubscriberId", int.class);
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    getSubscriberId = c.getMethod("getSubscriberId", long.class);
                }

                Method getSimCount = c.getMethod("getSimCount");
                Method getSimState = c.getMethod("getSimState", int.class);
                int simCount = (Integer) getSimCount.invoke(telephonyManager);
                if (simCount >= 2) {
                    Config.MOBILE_PHONE_TYPE = 6;
                }

                // Prefer the first slot whose SIM is ready.
                int simState = (Integer) getSimState.invoke(telephonyManager, 0);
                if (simState == TelephonyManager.SIM_STATE_READY) {
                    defaultSimSlot = 0;
                    simId = sim1;
                } else {
                    simState = (Integer) getSimState.invoke(telephonyManager, 1);
                    if (simState == TelephonyManager.SIM_STATE_READY) {
                        defaultSimSlot = 1;
                        simId = sim2;
                    }
                }

                String imsi = (String) getSubscriberId.invoke(telephonyManager, simId);
                if (defaultSimSlot == 0) {
                    if (sim2 != -1) {
                        Client.m_iIMSI2 = (String) getSubscriberId.invoke(telephonyManager, sim2);
                    }
                } else {
                    if (sim1 != -1) {
                        Client.m_iIMSI2 = (String) getSubscriberId.invoke(telephonyManager, sim1);
                    }
                }

                try {
                    Method msn = c.getMethod("getMsisdn", int.class);
                    Client.setMsNum((String) msn.invoke(telephonyManager, simId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return imsi;
            }
        } catch (Exception e) {
            e.printStackTrace();
            defaultSimSlot = 0;
        }

        // Fall back to vendor-specific dual-SIM APIs, one after another.
        Class<?> clazz = null;
        TelephonyManager tm = null;
        String imsi1 = "";
        String msisdn = "";
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");
            clazz.getMethod("getDefault").invoke(clazz);
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method method = tm.getClass().getMethod("getSmsDefaultSim");
            defaultSimSlot = (Integer) method.invoke(tm);
            clazz = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
            Object iTelephonyEx = clazz.getMethod("getDefault").invoke(clazz);
            Method m = clazz.getDeclaredMethod("getSimState", int.class);
            if (TelephonyManager.SIM_STATE_READY != ((Integer) m.invoke(iTelephonyEx, defaultSimSlot)).intValue()) {
                defaultSimSlot = 1 - defaultSimSlot;
            }

            Method method1 = clazz.getMethod("getSubscriberId", int.class);
            imsi1 = (String) method1.invoke(iTelephonyEx, defaultSimSlot);
            Client.m_iIMSI2 = (String) method1.invoke(iTelephonyEx, (defaultSimSlot == 1 ? 0 : 1));
            Config.MOBILE_PHONE_TYPE = 0;
            return imsi1;
        } catch (Exception e) {
            e.printStackTrace();
            imsi1 = "";
            defaultSimSlot = 0;
        }
        if (imsi1 == "" || imsi1 == null) {
            try {
                clazz = Class.forName("android.telephony.MultiSimTelephonyManager");
                Object miTelephony = clazz.getMethod("getDefault").invoke(clazz);
                Method getDefaultSub = clazz.getMethod("getDefaultSubscription");
                defaultSimSlot = (Integer) getDefaultSub.invoke(miTelephony);
                Method getDefault = clazz.getMethod("getDefault", Integer.TYPE);
                Object iTelephony0 = getDefault.invoke(clazz, 0);
                Object iTelephony1 = getDefault.invoke(clazz, 1);
                Method getSIMState = clazz.getDeclaredMethod("getSimState");
                getSIMState.setAccessible(true);
                if (defaultSimSlot == 0) {
                    if (TelephonyManager.SIM_STATE_READY != ((Integer) getSIMState.invoke(iTelephony0)).intValue()) {
                        defaultSimSlot = 1;
                    }
                } else {
                    if (TelephonyManager.SIM_STATE_READY != ((Integer) getSIMState.invoke(iTelephony1)).intValue()) {
                        defaultSimSlot = 0;
                    }
                }

                Method getInfo = clazz.getDeclaredMethod("getSubscriberInfo");
                getInfo.setAccessible(true);
                Object isub0 = getInfo.invoke(iTelephony0);
                Object isub1 = getInfo.invoke(iTelephony1);
                Method getMsisdn = clazz.getMethod("getMsisdn");
                if (defaultSimSlot == 0) {
                    Client.setMsNum((String) getMsisdn.invoke(iTelephony0));
                    Method getImsi = isub0.getClass().getDeclaredMethod("getSubscriberId");
                    imsi1 = (String) getImsi.invoke(isub0);
                    Client.m_iIMSI2 = (String) getImsi.invoke(isub1);
                } else {
                    Client.setMsNum((String) getMsisdn.invoke(iTelephony1));
                    Method getImsi = isub1.getClass().getDeclaredMethod("getSubscriberId");
                    imsi1 = (String) getImsi.invoke(isub1);
                    Client.m_iIMSI2 = (String) getImsi.invoke(isub0);
                }
                Config.MOBILE_PHONE_TYPE = 1;
                return imsi1;
            } catch (Exception e) {
                e.printStackTrace();
                imsi1 = "";
                defaultSimSlot = 0;
            }
        }

        if (imsi1 == "" || imsi1 == null) {
            try {
                clazz = Class.forName("android.telephony.TelephonyManager");
                Object iTelephony = clazz.getMethod("getDefault").invoke(clazz);
                Method getMsisdn = clazz.getMethod("getMsisdn");
                msisdn = (String) getMsisdn.invoke(iTelephony);
                Client.setMsNum(msisdn);
                Method getIsSimEnable = clazz.getMethod("getSimState");
                if (TelephonyManager.SIM_STATE_READY != ((Integer) getIsSimEnable.invoke(iTelephony)).intValue()) {
                    defaultSimSlot = 1;
                }
                try {
                    Method getId = clazz.getMethod("getSubscriberId", int.class);
                    imsi1 = (String) getId.invoke(iTelephony, defaultSimSlot);
                    Client.m_iIMSI2 = (String) getId.invoke(iTelephony, (defaultSimSlot == 1 ? 0 : 1));
                    Config.MOBILE_PHONE_TYPE = 2;
                    return imsi1;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    Method getIdlong = clazz.getMethod("getSubscriberId", long.class);
                    imsi1 = (String) getIdlong.invoke(iTelephony, defaultSimSlot);
                    Client.m_iIMSI2 = (String) getIdlong.invoke(iTelephony, (defaultSimSlot == 1 ? 0 : 1));
                    Config.MOBILE_PHONE_TYPE = 2;
                    return imsi1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                imsi1 = "";
                defaultSimSlot = 0;
            }
        }

        if (imsi1 == "" || imsi1 == null) {
            try {
                clazz = Class.forName("android.telephony.MSimTelephonyManager");
                Object iMultiSimManager = context.getSystemService("phone_msim");
                Method getDefaultSubscription = clazz.getMethod("getDefaultSubscription");
                defaultSimSlot = (Integer) getDefaultSubscription.invoke(iMultiSimManager);
                Method getSubscriberIdMethod = clazz.getMethod("getSubscriberId", Integer.TYPE);
                Method getSimStateMethod = clazz.getMethod("getSimState", Integer.TYPE);
                Integer simStatus = (Integer) getSimStateMethod.invoke(iMultiSimManager, defaultSimSlot);
                if (TelephonyManager.SIM_STATE_READY != simStatus) {
                    defaultSimSlot = 1 - defaultSimSlot;
                }
                imsi1 = (String) getSubscriberIdMethod.invoke(iMultiSimManager, defaultSimSlot);
                Client.m_iIMSI2 = (String) getSubscriberIdMethod.invoke(iMultiSimManager, (defaultSimSlot == 1 ? 0 : 1));
                Config.MOBILE_PHONE_TYPE = 3;
            } catch (Exception e) {
                e.printStackTrace();
                imsi1 = "";
                defaultSimSlot = 0;
            }
        }
        return imsi1;
    }
    
    public static boolean isChinaTimezone() {
        TimeZone tz = TimeZone.getDefault();
        return ((tz.getID().equals("Asia/Shanghai")
                || tz.getID().equals("Asia/Chongqing")
                || tz.getID().equals("Asia/Harbin")
                || tz.getID().equals("Asia/Hong_Kong")
                || tz.getID().equals("Asia/Shanghai")
                || tz.getID().equals("Asia/Taipei"))
                && tz.getDisplayName(false, TimeZone.SHORT).equals("GMT+08:00"));
    }
    
    public static String getTimestamp() {
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        return timestamp;
    }
    
	public static String queryMsisdn(String imsi) throws BlueException {
		String msisdn = null;
		HashMap hashMap = new HashMap();
		hashMap.put("imsi", Client.m_iIMSI);
		hashMap.put("productid", Client.getProductId());
		String queryUrl = UrlProvider.getQueryUrl();
		ResponseParser.ParsedMessage fetchResult = ResponseParser.parse(HttpUtil.fetchWithParams(queryUrl, hashMap).getBody());
		int status = fetchResult.getInt("status");
		AppLogger.info("status:" + status);
        if (status == ErrorCode.SUCCESS) {
            msisdn = fetchResult.getString("msisdn");
        }
		return msisdn;
	}
	
	public static String stripCountryCode(String MSISDN) {

		if (MSISDN.startsWith("+")) {
			MSISDN = MSISDN.substring(1, MSISDN.length());
		}
		if (MSISDN.startsWith(String.valueOf(Client.CONTRY_CODE))) {
			MSISDN = MSISDN.substring(String.valueOf(Client.CONTRY_CODE)
					.length());
		}
		return MSISDN;
	}

    public static String[] loadOperatorPrices(Context context, String operator) {
        String[] operatorNames = null;
        try {
            if(operator.equals("SMS") || operator.equals("huawei") || operator.equals("telenor")){
                operator = "default";
            }
            String prices = "";

            prices = loadPrices(context,operator);

            String[] priceArray = prices.length() == 0 ? new String[0] : prices.split(",");
            operatorNames = new String[priceArray.length];
            for (int i = 0; i < priceArray.length; i++) {
                operatorNames[i] = priceArray[i].split(":")[1];
            }
            if (operatorByPrefix == null) {
                operatorByPrefix = new HashMap();
            }
            for (String name : priceArray) {
                operatorByPrefix.put(name.split(":")[1], name.split(":")[0]);
            }
            if (operatorNames.length == 0) {
                operatorNames = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return operatorNames;
    }
    
    public static String normalizeMsisdn(String msisdn) {
        if (msisdn.startsWith("0")) {
            msisdn = msisdn.substring(1, msisdn.length());
        }
        if (msisdn.startsWith(String.valueOf(Client.CONTRY_CODE) + "0")) {
            msisdn = msisdn.replaceFirst(String.valueOf(Client.CONTRY_CODE) + "0",
                    String.valueOf(Client.CONTRY_CODE));
        } else if (!msisdn.startsWith(String.valueOf(Client.CONTRY_CODE))) {
            msisdn = String.valueOf(Client.CONTRY_CODE) + msisdn;
        }
        return msisdn;
    }
}
