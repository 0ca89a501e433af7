/*
 * Lets a caller hear whether a purchase ended in success or failure.
 */
package com.talnora.pay.molseaplus.callback;

public class PaymentCompleteCallback {
	public interface PaymentCompleteListener{
		public void onPaySuccess();
		public void onPayFail();
	}
}
