/*
 * Plain holder for the protocol dialog's logo drawable id and its title and button labels; a field
 * nothing sets keeps its default value.
 */
package com.netease.ntunisdk.base.protocol.data;

public class GlobalInfo {
    public int mLogoResId;
    public String title;
    public String confirm;
    public String accept;
    public String reject;

    @Override
    public String toString() {
        return "GlobalInfo [mLogoResId=" + mLogoResId + ", title=" + title + ", confirm=" + confirm + ", accept=" + accept
                + ", reject=" + reject + "]";
    }
}
