/*
 * Asks the server for an SMS code through a signed GET call. request() checks the phone number
 * with UPointUtils, fills mcc and mnc from the device SIM when either was not given, and goes on
 * only for codes that Sdk reports as supported, before handing over to MolApiRequest.request().
 * Each failed check is reported through updateError with its own code and no network call.
 * onInitialRequest builds the query with its MD5 signature and returns a JSON reader over the
 * connection. The nested Builder adds the order fields to the shared ones and requires msisdn,
 * operator, amount and item.
 */
package com.jalbenex.seaplus.upoint.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.Log;
import com.jalbenex.seaplus.base.sdk.MD5Factory;
import com.jalbenex.seaplus.base.sdk.Sdk;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.internet.httpurlconnection.HttpURLGetConnection;
import com.jalbenex.seaplus.tool.datareader.data.IDataReader;
import com.jalbenex.seaplus.tool.datareader.data.IDataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.DataReaderOption;
import com.jalbenex.seaplus.tool.datareader.data.impl.JSONDataReader;
import com.jalbenex.seaplus.tool.utils.HttpUtils;

import java.util.Hashtable;

final class UPointGetSmsCodeApiRequest extends BaseUPointApiRequest {
    private static final String TAG = UPointGetSmsCodeApiRequest.class.getName();

    private String mMsisdn;

    private String mOperator;
    private String mMcc;
    private String mMnc;

    private String mAmount;
    private String mItem;

    public UPointGetSmsCodeApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    public void request() {
        // An invalid number ends the request here with code 999.
        if (UPointUtils.checkMobileNumberFormat(mMsisdn)) {
            // If either code is empty, both are replaced from the SIM, so an mcc given alone
            // through the builder is discarded.
            if (TextUtils.isEmpty(mMcc) || TextUtils.isEmpty(mMnc)) {
                String[] mccMnc = Sdk.getSimOperator(this.getContext());
                // A null result ends the request with code 303 before any network call.
                if (mccMnc == null) {
                    this.updateError(303, Resources.getString(71));
                    return;
                }

                mMcc = mccMnc[0];
                mMnc = mccMnc[1];
            }

            int mcc = Integer.parseInt(mMcc);
            int mnc = Integer.parseInt(mMnc);
            if (Sdk.isSupportUPoint(mcc, mnc)) {
                // For codes matching this check the operator is overwritten with a fixed literal,
                // replacing the builder value in both the signature and the query.
                if (Sdk.isTelkomsel(mcc, mnc)) {
                    mOperator = "TELKOMSEL";
                }

                super.request();

            } else {
                this.updateError(306, Resources.getString(72));
            }

        } else {
            this.updateError(999, Resources.getString(74));
        }
    }

    @Override
    protected IDataReader onInitialRequest(Context pContext) {
        // Replaces the first character with the prefix 62, e.g. "0812345" becomes "62812345"; the
        // builder's onCheck has already rejected an empty number.
        String msisdn = "62" + mMsisdn.substring(1);
        String act = "getcode";
        StringBuilder builder = new StringBuilder();
        // Values are concatenated with no separators in this exact order, ending with the secret
        // key; changing the order or any value changes the sig that is sent.
        builder.append(act).append(mAmount).append(mItem).append(msisdn).append(mOperator).append(mPartnerTransactionId).append(mServiceId).append(mSecretKey);
        String sig = MD5Factory.md5(builder.toString());

        Hashtable<String, String> tables = new Hashtable<String, String>();
        tables.put("act", act);
        tables.put("p_txid", mPartnerTransactionId);
        tables.put("msisdn", msisdn);
        tables.put("operator", mOperator);
        tables.put("amount", mAmount);
        tables.put("item", mItem);
        tables.put("service_id", mServiceId);
        // The secret key itself is not a query parameter; only the sig derived from it is sent.
        tables.put("sig", sig);

        String api = com.jalbenex.seaplus.upoint.sdk.api.IApiList.UPOINT_GET_SMS_CODE_API;
        api += HttpUtils.getParam(tables, false, true);

        Log.d("api = " + api);

        IConnection2 connection = new HttpURLGetConnection(pContext, api);

        IDataReaderOption dataReaderOption = new DataReaderOption(connection);
        return new JSONDataReader<>(dataReaderOption);
    }

    public static final class Builder extends BaseUPointApiRequest.Builder<UPointGetSmsCodeApiRequest, Builder> {
        private String mMsisdn;

        private String mOperator;
        private String mMcc;
        private String mMnc;

        private String mAmount;
        private String mItem;

        public Builder(Context context) {
            super(context);
        }

        public Builder mcc(String pMcc) {
            this.mMcc = pMcc;
            return this;
        }

        public Builder mnc(String pMnc) {
            this.mMnc = pMnc;
            return this;
        }

        public Builder msisdn(String pMsisdn) {
            this.mMsisdn = pMsisdn;
            return this;
        }

        public Builder operator(String pOperator) {
            this.mOperator = pOperator;
            return this;
        }

        public Builder amount(String pAmount) {
            this.mAmount = pAmount;
            return this;
        }

        public Builder item(String pItem) {
            this.mItem = pItem;
            return this;
        }

        @Override
        protected boolean onCheck() {
            // Runs only after the shared checks pass, so a missing service id is reported before a
            // missing msisdn; mcc and mnc stay optional because request() can read them from the
            // SIM.
            if (TextUtils.isEmpty(mMsisdn)) {
                throw new IllegalArgumentException(Resources.getString(63));
            } else if (TextUtils.isEmpty(mOperator)) {
                throw new IllegalArgumentException(Resources.getString(64));
            } else if (TextUtils.isEmpty(mAmount)) {
                throw new IllegalArgumentException(Resources.getString(65));
            } else if (TextUtils.isEmpty(mItem)) {
                throw new IllegalArgumentException(Resources.getString(66));
            } else {
                return true;
            }
        }

        @Override
        protected UPointGetSmsCodeApiRequest doBuild(Context pContext) {
            // Copies only the request-specific fields; BaseUPointApiRequest.Builder.onBuild sets
            // the shared ones after this returns.
            UPointGetSmsCodeApiRequest api = new UPointGetSmsCodeApiRequest(pContext);
            api.mMsisdn = mMsisdn;
            api.mOperator = mOperator;
            api.mMcc = mMcc;
            api.mMnc = mMnc;
            api.mAmount = mAmount;
            api.mItem = mItem;
            return api;
        }
    }
}
