/*
 * Empty subclass inheriting all behavior from WBShareResponse under this package.
 */
package com.netease.com.vqw.asmxxc.wbapi;

import com.netease.ntsharesdk.platform.WBShareResponse;

public class WBShareActivity extends WBShareResponse {
}
