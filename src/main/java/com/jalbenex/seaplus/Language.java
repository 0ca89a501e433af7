package com.jalbenex.seaplus;

/** The language of the SDK's texts; its id indexes the texts of each resource */
public enum Language {
	EN, TH, MY, ID, VI, MM;

	public int getLanguageId() {
		return ordinal();
	}
}
