package com.lanrevan.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanrevan.data.TransRecord;
import com.lanrevan.flow.tasks.LanreVanUtils;
import com.lanrevan.pay.Client;

import java.util.ArrayList;
import java.util.List;

// transactions whose result could not reach the server yet
public class TransRecordDao extends SQLiteOpenHelper {

    private static final String TABLE = "trans_record";
    private static final String[] COLUMNS = {"transactionid", "status", "actiontype", "productid", "promotionid",
            "imsi", "imei", "timestamp", "v", "rv"};

    private final Context context;

    public TransRecordDao(Context context) {
        super(context, "lanrevan.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (transactionid TEXT PRIMARY KEY, status TEXT, actiontype TEXT,"
                + " productid TEXT, promotionid TEXT, imsi TEXT, imei TEXT, timestamp TEXT, v TEXT, rv TEXT,"
                + " saved_at TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean saveRecord(String transactionId, String desc, String timestamp, String savedAt, int actionType) {
        ContentValues values = new ContentValues();
        values.put("transactionid", transactionId);
        values.put("status", desc);
        values.put("actiontype", String.valueOf(actionType));
        values.put("productid", String.valueOf(Client.getProductId()));
        values.put("promotionid", "");
        values.put("imsi", Client.m_iIMSI);
        values.put("imei", LanreVanUtils.getDeviceId(context));
        values.put("timestamp", timestamp);
        values.put("v", LanreVanUtils.getAppVersionName(context));
        values.put("rv", String.valueOf(LanreVanUtils.getSdkVersion()));
        values.put("saved_at", savedAt);
        try {
            return getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) != -1;
        } finally {
            close();
        }
    }

    public boolean deleteRecord(String transactionId) {
        try {
            return getWritableDatabase().delete(TABLE, "transactionid=?", new String[]{transactionId}) > 0;
        } finally {
            close();
        }
    }

    public List getRecords() {
        List records = new ArrayList();
        Cursor c = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "saved_at");
        try {
            while (c.moveToNext()) {
                TransRecord r = new TransRecord();
                r.transactionId = c.getString(0);
                r.desc = c.getString(1);
                r.actionType = c.getString(2);
                r.productId = c.getString(3);
                r.promotionId = c.getString(4);
                r.imsi = c.getString(5);
                r.imei = c.getString(6);
                r.timestamp = c.getString(7);
                r.version = c.getString(8);
                r.reverseVersion = c.getString(9);
                records.add(r);
            }
        } finally {
            c.close();
            close();
        }
        return records;
    }
}
