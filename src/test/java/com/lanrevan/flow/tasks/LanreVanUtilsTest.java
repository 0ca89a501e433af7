package com.lanrevan.flow.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.lanrevan.core.pay.BlueManager;
import com.lanrevan.core.pay.ResponseParser;
import com.lanrevan.data.Billing;
import com.lanrevan.data.BillingBase;
import com.lanrevan.data.ErrorCode;
import com.lanrevan.data.TransRecord;
import com.lanrevan.interfaceClass.ResultCallback;
import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.Client;
import com.lanrevan.pay.IPayCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.LanrevanEndpoints;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LanreVanUtilsTest {

    private Activity activity;
    private final List<String> results = new ArrayList<String>();
    private final ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void onResult(int code, String value) {
            results.add(code + ":" + value);
        }
    };
    private final List<BlueMessage> messages = new ArrayList<BlueMessage>();
    private final IPayCallback payCallback = new IPayCallback() {
        @Override
        public void onFinished(BlueMessage msg) {
            messages.add(msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Client.CONTRY_CODE = 62;
    }

    private void waitFor(int size, List<?> list) throws InterruptedException {
        for (int i = 0; i < 500 && list.size() < size; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(size, list.size());
    }

    @Test
    public void operatorOfMsisdnFromBuiltInPrefixes() {
        LanreVanUtils.initPrefixes();
        assertEquals("telkomsel", LanreVanUtils.getOperatorName("6281234567890"));
        assertEquals("xl", LanreVanUtils.getOperatorName("0817123456"));
        assertEquals("", LanreVanUtils.getOperatorName("0817123"));
        assertTrue(LanreVanUtils.isMsisdnOfOperator("62881234567", "smartfren"));
        assertFalse(LanreVanUtils.isMsisdnOfOperator("62881234567", "xl"));
        assertTrue(LanreVanUtils.isTelkomselNumber("0852123456789"));
        assertEquals("6281234567890", LanreVanUtils.normalizeMsisdn("081234567890"));
        assertEquals("628123456207", LanreVanUtils.normalizeMsisdn("6208123456207"));
        assertEquals("81234567890", LanreVanUtils.stripCountryCode("+6281234567890"));
        Client.CONTRY_CODE = 86;
        assertEquals("china", LanreVanUtils.getOperatorName("13800138000"));
    }

    @Test
    public void serverPrefixesReplaceTheLists() throws Exception {
        LanreVanUtils.loadTelcoPrefixes(ResponseParser.parse("{\"telcoPrefix\":{\"id\":{\"indosat\":[\"0899\"],"
                + "\"xl\":[],\"hutchison\":[],\"smartfren\":[],\"telkomsel\":[]}}}"));
        assertEquals("indosat", LanreVanUtils.getOperatorName("0899123456"));
        assertEquals("", LanreVanUtils.getOperatorName("0812123456"));
    }

    @Test
    public void pricesFromRefAsset() {
        assertEquals("5000:Rp 5.000,10000:Rp 10.000", LanreVanUtils.loadPrices(activity, "default"));
        assertEquals("5000:Rp 5.000,10000:Rp 10.000", LanreVanUtils.loadPrices(activity, "telkomsel"));
        assertEquals("20000:Rp 20.000", LanreVanUtils.loadPrices(activity, "atm"));
        assertEquals("", LanreVanUtils.loadPrices(activity, null));
    }

    @Test
    public void operatorPriceLabels() {
        assertArrayEquals(new String[]{"Rp 5.000", "Rp 10.000"}, LanreVanUtils.loadOperatorPrices(activity, "SMS"));
        assertEquals("10000", LanreVanUtils.getOperatorMap().get("Rp 10.000"));
        assertNull(LanreVanUtils.loadOperatorPrices(activity, "indosat"));
    }

    @Test
    public void imsiAndMsisdnFromServer() throws Exception {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId("510101234567890");
        Client.m_iIMSI = LanreVanUtils.getImsi(activity);
        assertEquals("510101234567890", Client.m_iIMSI);
        Client.setMsNum(null);
        LanreVanUtils.exploreMsisdn(activity, resultCallback);
        waitFor(1, results);
        assertEquals("1:" + LanrevanEndpoints.MSISDN, results.get(0));
        assertEquals(LanrevanEndpoints.MSISDN, LanreVanUtils.getSavedMsisdn(activity));
    }

    @Test
    public void exploreMsisdnWithoutImsiOrWithKnownNumber() {
        Client.m_iIMSI = "";
        LanreVanUtils.exploreMsisdn(activity, resultCallback);
        Client.m_iIMSI = "510101234567890";
        Client.setMsNum("6285600001111");
        LanreVanUtils.exploreMsisdn(activity, resultCallback);
        assertEquals("[-1:null, 1:6285600001111]", results.toString());
    }

    @Test
    public void recordsKeptThenUploaded() {
        LanreVanUtils.verifyPayment(activity, "tx-rec", "fail", "20240101120000000", 2);
        List records = LanreVanUtils.getUploadRecords(activity);
        assertEquals(1, records.size());
        assertEquals("fail", ((TransRecord) records.get(0)).desc);
        LanreVanUtils.uploadTransRecords(activity);
        assertEquals(0, LanreVanUtils.getUploadRecords(activity).size());
    }

    @Test
    public void recordKeptWhenOffline() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LanreVanUtils.uploadTransRecordInTime(activity, "tx-off", "fail", "20240101120000000", 3);
        TransRecord record = (TransRecord) LanreVanUtils.getUploadRecords(activity).get(0);
        assertEquals("20240101120000000", record.timestamp);
        assertEquals("3", record.actionType);
    }

    @Test
    public void backgroundPayReportsPaidTransaction() throws Exception {
        LanrevanEndpoints.setPaid("tx-paid");
        LanreVanUtils.startBackgroundPay(activity, payCallback, "tx-paid", "510101234567890", 1);
        waitFor(1, messages);
        assertEquals(ErrorCode.SUCCESS, messages.get(0).code);
        assertNull(LanreVanUtils.loadingDialog);
    }

    @Test
    public void billingResultsReachThePayCallback() throws Exception {
        Billing billing = new Billing(activity, "user", 5, "tx-atm");
        Client.pay(activity, billing, payCallback);
        assertEquals(ErrorCode.FAIL, messages.get(0).code);
        LanreVanUtils.notifyBillingResult(activity, "tx-atm", "20000", 5, "atm", "code 123");
        assertEquals(14, messages.get(1).code);
        assertEquals("tx-atm", messages.get(1).transactionId);
        LanrevanEndpoints.setPaid("tx-sms");
        LanreVanUtils.startNetworkTask(new Billing(activity, "user", 1, "tx-sms"), "510101234567890", 1);
        waitFor(3, messages);
        assertEquals(ErrorCode.SUCCESS, messages.get(2).code);
    }

    @Test
    public void toastAndMessageDialog() {
        LanreVanUtils.showToast(activity, "hello");
        LanreVanUtils.showMessageDialog(activity, "Title", "Message");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals("Title", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void dialogsAnswerTheirCallbacks() {
        LanreVanUtils.saveMsisdn(activity, "");
        LanreVanUtils.showDialogWithCallback(activity, "Phone", resultCallback);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        Context ctx = activity;
        ((EditText) input.findViewById(LanreVanUtils.getResourceId(ctx, "id", "et_bluep_phone"))).setText("0812345678");
        input.findViewById(LanreVanUtils.getResourceId(ctx, "id", "btn_lanrevan_opt_confirm")).performClick();

        LanreVanUtils.showRetryDialog(activity, "Failed", resultCallback);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[1:0812345678, 1:null]", results.toString());

        Client.pay(activity, new Billing(activity, "user", 1, "tx-c"), payCallback);
        LanreVanUtils.showConfirmDialog(activity, "Pay", "Rp 5.000", 1, null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCode.CANCEL, messages.get(1).code);
    }
}
