/*
 * Empty subclass inheriting all behavior from WXEntry under this package.
 */
package com.netease.com.vqw.asmxxc.wxapi;

import com.netease.ntsharesdk.platform.WXEntry;

public class WXEntryActivity extends WXEntry {
}
