/*
 * Empty subclass inheriting all behavior from YXEntry under this package.
 */
package com.netease.com.vqw.asmxxc.yxapi;

import com.netease.ntsharesdk.platform.YXEntry;

public class YXEntryActivity extends YXEntry {
}
