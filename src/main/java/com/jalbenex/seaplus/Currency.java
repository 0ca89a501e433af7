package com.jalbenex.seaplus;

public enum Currency {
	THB, MYR, IDR, VND, USD;

	public String getCurrency() {
		return name();
	}
}
