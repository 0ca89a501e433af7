/*
 * Bridges a native layer to the share and friend-query services. Native-facing methods build
 * requests and post them to the UI thread, and listener callbacks send results back through static
 * NativeInterface calls. initialize must run first: it probes once for the Yixin, Weixin and Weibo
 * packages, caching flags that hasShareApp reads, and registers this object as the listener with
 * SdkMgr and ShareMgr. Facebook and Kakao shares go through SdkMgr.ntShare with a ShareInfo, while
 * the other platforms go through ShareMgr.share with ShareArgs keyed by the name from
 * getSharePlatform. Results return through onShareEnd for the ShareMgr route and onShareFinished
 * for the SdkMgr route, both translated to the integer codes declared below.
 */
package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.neox.NativeInterface;
import com.netease.ntsharesdk.OnShareEndListener;
import com.netease.ntsharesdk.ShareArgs;
import com.netease.ntsharesdk.ShareMgr;
import com.netease.ntunisdk.base.AccountInfo;
import com.netease.ntunisdk.base.OnShareListener;
import com.netease.ntunisdk.base.QueryFriendListener;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.ShareInfo;

import java.util.ArrayList;
import java.util.List;

public class SocialNtsdk implements
        OnShareEndListener,
        OnShareListener,
        QueryFriendListener {
    /**
     * Integer codes exchanged with the native side; getSharePlatform, hasShareApp and onShareEnd
     * map them to and from platform names.
     */
    public static final int SOCIAL_YIXIN = 1;
    public static final int SOCIAL_SINA_WEIBO = 2;
    public static final int SOCIAL_WEIXIN = 3;
    public static final int SOCIAL_FACEBOOK = 4;
    public static final int SOCIAL_KAKAO = 5;

    /**
     * Activity used for package lookups and for runOnUiThread; every SDK call in this class is
     * posted through it.
     */
    private Activity m_context;

    public SocialNtsdk(Activity context) {
        m_context = context;
    }

    /**
     * Guards the package probe so it runs only on the first initialize call; the has flags stay
     * false until then.
     */
    private boolean m_is_init = false;
    private boolean m_has_yixin = false;
    private boolean m_has_weibo = false;
    private boolean m_has_weixin = false;
    private boolean m_has_facebook = false;
    private boolean m_has_kakao = false;
    
    /**
     * Package detection happens once, but listener registration runs on every call, so calling
     * again re-registers this object without probing installed apps again.
     */
    public void initialize() {
        if (m_is_init == false) {
            m_has_yixin = appInstalledOrNot("im.yixin");
            m_has_weixin = appInstalledOrNot("com.tencent.mm");
            m_has_weibo = appInstalledOrNot("com.sina.weibo");
            // Facebook and Kakao are marked available without any package check.
            m_has_facebook = true;
            m_has_kakao = true;
            m_is_init = true;
        }
        m_context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkMgr.getInst().setShareListener(SocialNtsdk.this, 1);
                SdkMgr.getInst().setQueryFriendListener(SocialNtsdk.this, 1);
                ShareMgr.getInst().setShareEndListener(SocialNtsdk.this);
            }
        });
    }

    /**
     * Returns true only when getPackageInfo finds the package; the NameNotFoundException thrown
     * for an absent package is swallowed and leaves false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = m_context.getPackageManager();
        boolean retval = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            retval = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return retval;
    }

    /**
     * Returns null for any code outside 1 to 5, which shareToFriend and updateApi treat as an
     * unsupported platform; the first three names must match the strings onShareEnd compares.
     */
    public String getSharePlatform(int app_type) {
        if (app_type == SOCIAL_YIXIN)
            return "Yixin";
        else if (app_type == SOCIAL_SINA_WEIBO)
            return "Weibo";
        else if (app_type == SOCIAL_WEIXIN)
            return "Weixin";
        else if (app_type == SOCIAL_FACEBOOK)
            return "Facebook";
        else if (app_type == SOCIAL_KAKAO)
            return "Kakao";
        return null;
    }

    /**
     * Reads the flags cached by initialize, so it returns false for Yixin, Weixin and Weibo until
     * initialize has run, and false for unknown codes.
     */
    public boolean hasShareApp(int app_type) {
        if (app_type == SOCIAL_YIXIN)
            return m_has_yixin;
        else if (app_type == SOCIAL_WEIXIN)
            return m_has_weixin;
        else if (app_type == SOCIAL_SINA_WEIBO)
            return m_has_weibo;
        else if (app_type == SOCIAL_FACEBOOK)
            return m_has_facebook;
        else if (app_type == SOCIAL_KAKAO)
            return m_has_kakao;
        return false;
    }

    /**
     * Longest side in pixels allowed for a full share image and for its thumbnail.
     */
    private static final int MAX_SHARE_SIZE = 1280;
    private static final int THUMB_SIZE = 100;
    /**
     * Returns false only when app_type maps to no platform; otherwise it returns true once the
     * request is posted, before the share completes, and the outcome arrives later through
     * onShareEnd or onShareFinished. title must be non-null on the Facebook and Kakao branches
     * because it is split, and message must be non-null on the ShareMgr branch.
     */
    public boolean shareToFriend(int app_type, String title, String message, String image_path, boolean cycle) {
        boolean retval = true;
        String platform = getSharePlatform(app_type);
        if (app_type == SOCIAL_FACEBOOK) {
            final com.netease.ntunisdk.base.ShareInfo shareInfo = new com.netease.ntunisdk.base.ShareInfo();
            shareInfo.setShareChannel(108);
            // Fields start as empty strings so any the title split leaves unfilled are sent empty.
            shareInfo.setImage("");
            shareInfo.setDesc("");
            shareInfo.setTitle("");
            shareInfo.setLink(message);
            if (image_path != null) {
                shareInfo.setImage(image_path);
            }
            // title and description arrive joined by "_$$_"
            String[] listItems = title.split("_\\$\\$_");
            // Example: "Hi_$$_Play now" gives title "Hi" and desc "Play now"; parts after the
            // second are dropped, and "Hi_$$_" splits to one element because trailing empty
            // strings are removed, so the whole string becomes the title.
            if (listItems.length < 2) {
                shareInfo.setTitle(title);
            } else {
                shareInfo.setTitle(listItems[0]);
                shareInfo.setDesc(listItems[1]);
            }
            m_context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SdkMgr.getInst().ntShare(shareInfo);
                }
            });
        } else if (app_type == SOCIAL_KAKAO) {
            final com.netease.ntunisdk.base.ShareInfo shareInfo = new com.netease.ntunisdk.base.ShareInfo();
            shareInfo.setShareChannel(110);
            shareInfo.setImage("");
            shareInfo.setDesc("");
            shareInfo.setTitle("");
            shareInfo.setText("");
            shareInfo.setLink(message);
            if (image_path != null) {
                shareInfo.setImage(image_path);
            }
            // Same split as the Facebook branch, but the first part is also copied into text, so
            // text always equals the title.
            String[] listItems = title.split("_\\$\\$_");
            if (listItems.length < 2) {
                shareInfo.setTitle(title);
                shareInfo.setText(title);
            } else {
                shareInfo.setTitle(listItems[0]);
                shareInfo.setText(listItems[0]);
                shareInfo.setDesc(listItems[1]);
            }
            m_context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SdkMgr.getInst().ntShare(shareInfo);
                }
            });
        } else if (platform == null) {
            retval = false;
        } else {
            final ShareArgs args = new ShareArgs();
            // The message is always sent as text; a message starting with "http" is also sent as
            // the url with the image only as a thumbnail, otherwise the image goes in full as
            // img_data next to the thumbnail.
            args.setValue("text", message);
            if (message.startsWith("http")) {
                args.setValue("title", title);
                args.setValue("url", message);
                if (image_path != null) {
                    // decodeFile returns null for an unreadable file, and both scaling helpers
                    // pass null through unchanged.
                    Bitmap bmp = BitmapFactory.decodeFile(image_path);
                    Bitmap thumb_bmp = getThumbBitmap(bmp);
                    checkShareBitmap(bmp);
                    args.setValue("thumb_data", thumb_bmp);
                }
            } else {
                args.setValue("title", title);
                if (image_path != null) {
                    Bitmap bmp = BitmapFactory.decodeFile(image_path);
                    // The thumbnail is taken before checkShareBitmap, which recycles the source
                    // bitmap whenever it scales it down.
                    Bitmap thumb_bmp = getThumbBitmap(bmp);
                    bmp = checkShareBitmap(bmp);
                    args.setValue("img_data", bmp);
                    args.setValue("thumb_data", thumb_bmp);
                }
            }
            // to_blog is set only when cycle is requested and the platform is not Weibo.
            if (cycle && app_type != SOCIAL_SINA_WEIBO) {
                args.setValue("to_blog", "1");
            }
            m_context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareMgr.getInst().share(args, platform);
                }
            });
        }
        return retval;
    }

    /**
     * Forwards the key to ShareMgr for the named platform on the UI thread; unknown codes are
     * ignored with no notice.
     */
    public void updateApi(int app_type, String key) {
        final String mkey = key;
        final String platform = getSharePlatform(app_type);
        if (platform != null) {
            m_context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareMgr.getInst().updateApi(mkey, platform);
                }
            });
        }
    }

    /**
     * Scales down so the longer side is at most 1280 pixels, keeping the aspect ratio and
     * recycling the original, which callers must not use afterwards; smaller images are returned
     * unchanged. Example: 2560x1440 gives r = 0.5 and a 1280x720 result.
     */
    private Bitmap checkShareBitmap(Bitmap source) {
        if(null != source) {
            int w = source.getWidth();
            int h = source.getHeight();
            float r = MAX_SHARE_SIZE / (float) Math.max(w, h);
            if(r < 1.0f) {
                // The compound assignment multiplies in float and truncates back to int.
                w *= r;
                h *= r;
                Bitmap b = Bitmap.createScaledBitmap(source, w, h, false);
                source.recycle();
                source = b;
            }
        }
        return source;
    }

    /**
     * Same scaling to a 100-pixel longest side with filtering on, but the source is not recycled
     * and an image already within 100 pixels is returned itself. Example: 1000x333 gives r = 0.1,
     * so 100x33 after truncation.
     */
    private Bitmap getThumbBitmap(Bitmap source) {
        if(null != source) {
            int w = source.getWidth();
            int h = source.getHeight();
            float r = THUMB_SIZE / (float) Math.max(w, h);
            if(r < 1.0f) {
                w *= r;
                h *= r;
                source = Bitmap.createScaledBitmap(source, w, h, true);
            }
        }
        return source;
    }

    @Override
    public void onShareEnd(String pf, int result, ShareArgs args) {
        int pfCode = -1;
        if("Yixin".equals(pf)){
            pfCode = SOCIAL_YIXIN;
        } else if("Weibo".equals(pf)){
            pfCode = SOCIAL_SINA_WEIBO;
        } else if("Weixin".equals(pf)){
            pfCode = SOCIAL_WEIXIN;
        } else {
            return;
        }

        String reason = args.getFailMsg();
        // The native side always receives a non-null reason, empty when no failure message exists.
        if ( reason == null ) {
            reason = "";
        }
        NativeInterface.NativeOnShareEnd(pfCode, result, reason);
    }

    @Override
    public void onShareFinished(boolean b) {
        NativeInterface.NativeOnShareEnd(SOCIAL_FACEBOOK, b ? 1 : 0, "");
    }

    /**
     * Each query only posts the request; its result arrives through the matching Finished callback
     * below.
     */
    public void FBQueryMyAccount() {
        m_context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkMgr.getInst().ntQueryMyAccount();
            }
        });
    }

    public void FBQueryAvailablesInvitees() {
        m_context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkMgr.getInst().ntQueryAvailablesInvitees();
            }
        });
    }

    public void FBQueryFriendListInGame() {
        m_context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkMgr.getInst().ntQueryFriendListInGame();
            }
        });
    }

    /**
     * tokenList is passed as the recipient list; the query callbacks below hand the native side
     * tokens taken from each account's status message.
     */
    public void FBInvite(String title, String desc, List<String> tokenList) {
        final com.netease.ntunisdk.base.ShareInfo shareInfo = new com.netease.ntunisdk.base.ShareInfo();
        shareInfo.setType("TYPE_INVITE");
        shareInfo.setTitle(title);
        shareInfo.setText(desc);
        shareInfo.setToUserList(tokenList);
        m_context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkMgr.getInst().ntShare(shareInfo);
            }
        });
    }

    /**
     * Like FBInvite but typed TYPE_ATTENTION, with content also set as the single recipient.
     */
    public void FBAttention(String content, String title, String desc, List<String> tokenList) {
        final com.netease.ntunisdk.base.ShareInfo shareInfo = new com.netease.ntunisdk.base.ShareInfo();
        shareInfo.setType("TYPE_ATTENTION");
        shareInfo.setTitle(title);
        shareInfo.setText(desc);
        shareInfo.setToUser(content);
        shareInfo.setToUserList(tokenList);
        m_context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkMgr.getInst().ntShare(shareInfo);
            }
        });
    }

    public void FBBind() {
        m_context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkMgr.getInst().ntGuestBind();
            }
        });
    }

    @Override
    public void onQueryMyAccountFinished(AccountInfo account) {

        // A null account produces no native callback, so the native side gets no reply to that
        // query.
        if (account != null) {
            NativeInterface.NativeOnFBQueryMyAccountFinished(account.getAccountId(),
                    account.getNickname(),
                    account.getIcon(),
                    account.getStatusMessage());
        }
    }

    /**
     * Empty callbacks required by the implemented listener interfaces; these events are dropped.
     */
    @Override
    public void onIsDarenUpdated(boolean isdaren) {

    }

    @Override
    public void onQueryAvailablesInviteesFinished(List<AccountInfo> accounts) {
        int count = accounts.size();
        List<String> nicknameList = new ArrayList<String>();
        List<String> iconList = new ArrayList<String>();
        List<String> tokenList = new ArrayList<String>();
        for(int i = 0; i < count; ++i) {
            AccountInfo oneFriend = accounts.get(i);
            nicknameList.add(oneFriend.getNickname());
            iconList.add(oneFriend.getIcon());
            tokenList.add(oneFriend.getStatusMessage());
        }
        NativeInterface.NativeOnFBQueryAvailablesInviteesFinished(
                count,
                nicknameList,
                iconList,
                tokenList);
    }

    @Override
    public void onQueryFriendListFinished(List<AccountInfo> list) {

    }

    @Override
    public void onQueryFriendListInGameFinished(List<AccountInfo> list) {
        int count = list.size();
        List<String> nicknameList = new ArrayList<String>();
        List<String> iconList = new ArrayList<String>();
        List<String> tokenList = new ArrayList<String>();
        for(int i = 0; i < count; ++i) {
            AccountInfo oneFriend = list.get(i);
            nicknameList.add(oneFriend.getNickname());
            iconList.add(oneFriend.getIcon());
            tokenList.add(oneFriend.getStatusMessage());
        }
        NativeInterface.NativeOnFBQueryFriendListInGameFinished(
                count,
                nicknameList,
                iconList,
                tokenList);
    }

    @Override
    public void onInviterListFinished(List<AccountInfo> list) {

    }

    @Override
    public void onInviteFriendListFinished(List<String> list) {

    }

    @Override
    public void onApplyFriendFinished(boolean b) {

    }
}
