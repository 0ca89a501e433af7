/*
 * Holds the fixed string values a payment flow sends or compares: a relative order-creation
 * endpoint, request-source markers, channel and operator identifiers posted as form values, a
 * pay-type code, a currency code and language_region tags, plus an enum of pay types.
 */
package com.talnora.pay.molseaplus.utils;

public class Constant {

	/* 创建订单地址 */
	public static final String URL_ORDER = "easy2Pay_payClientOrderV2.shtml";

	/* SDK 访问服务端Key */
	public static final String PAYTYPE = "sdk";
	/* One2Call支付支付标识 */
	public static final String CHANNEL_CASHCARD = "CASHCARD";
	public static final String CHANNEL_SMS = "SMS";
	// SDK支付来源
	public static final String PAYFROM = "efun";

	/* 点卡支付 */
	public static final String GAMEPAY_CARD = "0";


	/* getOperator（给选择的支付方式一个标识） 	转成POST传递的String值 */
	public static final String OPERATOR_HAPPY = "dtachappy";

	/**
	 * Each operator string is posted exactly as written, so changing a spelling changes the value
	 * the server receives.
	 */
	public static final String OPERATOR_MOLPOINTS = "molpoints";

	public static final String OPERATOR_ONETWOCALL = "12call";

	public static final String OPERATOR_TRUEMONEY = "truemoney";

	public static final String OPERATOR_TRUEWALLET = "turewallet";

	/* getReceiptType */
	/* 石付款0 ， 点卡付款1 */
	public static final String STONE = "0";

	/**
	 * THB is the ISO 4217 currency code for the Thai baht.
	 */
	public static final String MONEYTYPE = "THB";
	
	/** 添加支付渠道 支付方式 */
	public enum PayType {
		/**
		 * These enum constants are not tied to the operator strings above; nothing in this class
		 * maps one onto the other.
		 */
		MSP_SMS, MSP_CARDS, MSP_CARD_ONETWOCALL, MSP_CARD_TRUEMONEY, MSP_CARD_HAPPY, MSP_CARD_MOLPOINTS, MSP_TRUEWALLET
	}

	// 添加多语言SDK 支持-----------------------------------
	// 中文
	public static final String EFUN_LANGUAGE_ZH_CH = "zh_CH";

	// Thailand
	public static final String EFUN_LANGUAGE_TH_TH = "th_TH";

	// English
	public static final String EFUN_LANGUAGE_EN_ID = "en_ID";

	// English
	public static final String EFUN_LANGUAGE_EN_US = "en_US";

	// 越南语
	public static final String EFUN_LANGUAGE_VI_VN = "vi_VN";

	// Russian
	public static final String EFUN_LANGUAGE_RU_RU = "ru_RU";

	// Arabic
	public static final String EFUN_LANGUAGE_AR_AE = "ar_AE";

	// 港澳台
	public static final String EFUN_LANGUAGE_ZH_HK = "zh_HK";

	/** 日语 **/
	public static final String EFUN_LANGUAGE_JA_JP = "ja_JP";

	/** 韩文 **/
	public static final String EFUN_LANGUAGE_KO_KR = "ko_KR";
	
	/** portuguese **/
	public static final String EFUN_LANGUAGE_PT_PT ="pt_PT";
	
	
}
