package com.talnora.os.bean;

/** 界面语言的设置（Controls.languageBean） */
public class LanguageBean {
}
