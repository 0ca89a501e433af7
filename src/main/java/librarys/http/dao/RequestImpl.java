/*
 * Sends each platform API call as an HTTP request and wraps the raw reply in a typed response
 * object. The constructor resolves several base URLs once, plus an optional CDN root chosen by the
 * area prefix. Each POST method runs the same sequence: decode the endpoint name into mMethod,
 * check it with checkMethod, build parameters with buildPostParamsAfter6, post to a base URL plus
 * the endpoint, then give the reply to a new response object that already holds the context. The
 * one GET method reads a text config from the CDN, and it returns null when the CDN root, the
 * endpoint or the prefix is empty.
 */
package librarys.http.dao;

import android.content.Context;
import android.util.Log;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.http.HttpRequest;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;

import java.util.Map;

import librarys.http.request.ActivityExtensionDownloadRequest;
import librarys.http.request.ActivityExtensionGiftRequest;
import librarys.http.request.BaseRequest;
import librarys.http.request.CsAskRequest;
import librarys.http.request.CsReplyCountsRequest;
import librarys.http.request.CsReplyDeleteRequest;
import librarys.http.request.CsReplyDetailRequest;
import librarys.http.request.CsReplyListRequest;
import librarys.http.request.CsReplyQuestionRequest;
import librarys.http.request.FloatingRequest;
import librarys.http.request.GameDetailRequest;
import librarys.http.request.GameInfosRequest;
import librarys.http.request.GameRequest;
import librarys.http.request.GetGiftSerialRequest;
import librarys.http.request.GiftOwnedRequest;
import librarys.http.request.GiftRequest;
import librarys.http.request.MemberDetailRequest;
import librarys.http.request.MemberGetGiftRequest;
import librarys.http.request.MemberGetRewardRequest;
import librarys.http.request.MemberRequest;
import librarys.http.request.MemberUpdateRequest;
import librarys.http.request.NoticesTasksRequest;
import librarys.http.request.PicShotSubmitRequest;
import librarys.http.request.ProblemRequest;
import librarys.http.request.SummaryRequest;
import librarys.http.request.UtilsRequest;
import librarys.http.response.ActivityExtensionDownloadResponse;
import librarys.http.response.ActivityExtensionGiftResponse;
import librarys.http.response.BaseResponse;
import librarys.http.response.CsAskResponse;
import librarys.http.response.CsReplyCountsResponse;
import librarys.http.response.CsReplyDeleteResponse;
import librarys.http.response.CsReplyDetailResponse;
import librarys.http.response.CsReplyQuestionResponse;
import librarys.http.response.CsReplyResponse;
import librarys.http.response.FloatingResponse;
import librarys.http.response.GameDetailResponse;
import librarys.http.response.GameInfosResponse;
import librarys.http.response.GameResponse;
import librarys.http.response.GetGiftSerialResponse;
import librarys.http.response.GiftOwnedResponse;
import librarys.http.response.GiftResponse;
import librarys.http.response.MemberDetailResponse;
import librarys.http.response.MemberGetGiftResponse;
import librarys.http.response.MemberGetRewardResponse;
import librarys.http.response.MemberResponse;
import librarys.http.response.MemberUpdateResponse;
import librarys.http.response.NoticesTasksResponse;
import librarys.http.response.PicShotSubmitResponse;
import librarys.http.response.PlatformConfigInfosResponse;
import librarys.http.response.ProblemResponse;
import librarys.http.response.SummaryResponse;
import librarys.http.response.UtilsResponse;
import librarys.security.DESCoder;
import librarys.utils.SaveInstance;

/**
 * Implements the Request interface. The URL fields are assigned only in the constructor, so URL
 * changes made through SaveInstance afterwards are not seen until a new instance is built.
 */
public class RequestImpl implements Request {
    /**
     * Context used by every resource lookup, decode and response object. It is assigned last in
     * the constructor, which uses its own parameter until then.
     */
    protected Context mContext;
    /**
     * Base URL for most endpoints. Every POST method except submitPic, gameInfos, floatControl and
     * actExtensionDownload appends its endpoint to this one.
     */
    protected String mUrl;
    /**
     * Base URL used only by gameInfos and floatControl.
     */
    protected String mGameUrl;
    /**
     * Base URL used only by submitPic.
     */
    protected String mImgUpLoadUrl;
    /**
     * Base URL used only by actExtensionDownload.
     */
    protected String mFbUrl;
    /**
     * CDN root read by getPlatformConfigInfosOfText. It stays null when prefix is null or empty,
     * and that makes the method return null.
     */
    protected String mCDNUrl;
    /**
     * Area value taken from the platform parameter map. It also forms resource names by plain
     * concatenation, such as prefix + "_epd_path_cdn".
     */
    protected String prefix;
    /**
     * Endpoint decoded by the latest call. Each request method overwrites it before reading it, so
     * its value means nothing between calls.
     */
    protected String mMethod;

    /**
     * Resolves every base URL up front. Each request method then only has to decode its endpoint
     * and send.
     */
    public RequestImpl(final Context context) {
        // The cast expects the map's "area" entry to be a String. A missing key gives null, and
        // the CDN lookup below is then skipped.
        prefix = (String) SaveInstance.get().getPlatParamMaps().get("area");
        Log.e("efun", "prefix:" + prefix);
        // Each base URL takes two steps: decode the string resource that holds the key name, then
        // look that key up in SaveInstance's platform URL table. The next three lines repeat this
        // with the game, image-upload and fb key resources.
        mUrl = SaveInstance.get().getPlatUrlByKey(context, DESCoder.deCode(context, EfunResourceUtil.findStringIdByName(context, "epd_key_platform")));
        mGameUrl = SaveInstance.get().getPlatUrlByKey(context, DESCoder.deCode(context, EfunResourceUtil.findStringIdByName(context, "epd_key_game")));
        mImgUpLoadUrl = SaveInstance.get().getPlatUrlByKey(context, DESCoder.deCode(context, EfunResourceUtil.findStringIdByName(context, "epd_key_img_upload")));
        mFbUrl = SaveInstance.get().getPlatUrlByKey(context, DESCoder.deCode(context, EfunResourceUtil.findStringIdByName(context, "epd_key_fb")));
        // With prefix "xx", the CDN root comes from the string resource named "xx_epd_path_cdn".
        // An empty or null prefix skips the lookup entirely.
        if (!EfunStringUtil.isEmpty(prefix))
            mCDNUrl = EfunResourceUtil.findStringByName(context, prefix + "_epd_path_cdn");
        this.mContext = context;
    }

    /**
     * Guards every POST call: the decoded endpoint must end with ".shtml". For example "a/b.shtml"
     * passes, while "a/b.html" throws IllegalAccessError, which is an Error, so catch (Exception)
     * blocks do not catch it. A null method fails earlier with NullPointerException at endsWith.
     */
    protected void checkMethod(final String method) {
        if (!method.endsWith(".shtml")) {
            throw new IllegalAccessError("Method Illeagel");
        }
    }

    @Override
    public BaseResponse<?> summary(BaseRequest request) {
        // The endpoint is decoded again on every call, not cached. It is checked before any
        // parameters are built or any network traffic is sent.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_summary"));
        checkMethod(mMethod);
        // The class argument tells the request which type's parameters to build. Each method
        // passes the request class that matches its own endpoint.
        Map<String, String> params = request.buildPostParamsAfter6(SummaryRequest.class);
        // HttpRequest.post returns the body as a String, so the call waits for the network.
        // Android does not allow that on the main thread, so callers must invoke these methods
        // from a background thread.
        final String responseStr = HttpRequest.post(mUrl + mMethod, params);
        SummaryResponse response = new SummaryResponse();
        // The context has to be set before pares runs. pares gets the original request, the raw
        // text and the flag false, as every POST method here passes it.
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> gameList(BaseRequest request) {
        // Same sequence as summary against mUrl, with GameRequest parameters and a GameResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_game_list"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(GameRequest.class);
        final String responseStr = HttpRequest.post(mUrl + mMethod, params);
        GameResponse response = new GameResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> gameDetail(BaseRequest request) {
        // Posts GameDetailRequest parameters to mUrl and parses the reply into GameDetailResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_game_detail"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(GameDetailRequest.class);
        final String responseStr = HttpRequest.post(mUrl + mMethod, params);
        GameDetailResponse response = new GameDetailResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> problemList(BaseRequest request) {
        // Posts ProblemRequest parameters to mUrl and parses the reply into ProblemResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_problem_list"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(ProblemRequest.class);
        final String responseStr = HttpRequest.post(mUrl + mMethod, params);
        ProblemResponse response = new ProblemResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> giftList(BaseRequest request) {
        // Posts GiftRequest parameters to mUrl and parses the reply into GiftResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_gift_list"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(GiftRequest.class);
        final String responseStr = HttpRequest.post(mUrl + mMethod, params);
        GiftResponse response = new GiftResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> giftOwnedList(BaseRequest request) {
        // Posts GiftOwnedRequest parameters to mUrl and parses the reply into GiftOwnedResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_gift_owned_list"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(GiftOwnedRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        GiftOwnedResponse response = new GiftOwnedResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }


    @Override
    public BaseResponse<?> csReplyList(BaseRequest request) {
        // The request class is CsReplyListRequest, but the response type is CsReplyResponse; the
        // two names are not paired.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_cs_reply_list"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(CsReplyListRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        CsReplyResponse response = new CsReplyResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }


    @Override
    public BaseResponse<?> member(BaseRequest request) {
        // Posts MemberRequest parameters to mUrl and parses the reply into MemberResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_member_info"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(MemberRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        MemberResponse response = new MemberResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> submitPic(BaseRequest request) {
        // Same endpoint check as the other methods, but the request goes to a different base URL.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_upload_img"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(PicShotSubmitRequest.class);
        // Posts to mImgUpLoadUrl, not mUrl. If the upload key resolved to no URL, the address is
        // only the endpoint.
        String responseStr = HttpRequest.post(mImgUpLoadUrl + mMethod, params);
        PicShotSubmitResponse response = new PicShotSubmitResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> gameInfos(BaseRequest request) {

        // One of two methods that target the game base URL; floatControl is the other.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_find_game_info"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(GameInfosRequest.class);
        // Posts to mGameUrl, so a change to the main platform URL does not affect this call.
        String responseStr = HttpRequest.post(mGameUrl + mMethod, params);
        GameInfosResponse response = new GameInfosResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> CsAsk(BaseRequest request) {
        // Posts CsAskRequest parameters to mUrl and parses the reply into CsAskResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_cs_ask"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(CsAskRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        CsAskResponse response = new CsAskResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> CsReplyDetail(BaseRequest request) {
        // Posts CsReplyDetailRequest parameters to mUrl and parses the reply into
        // CsReplyDetailResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_cs_reply_detail"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(CsReplyDetailRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        CsReplyDetailResponse response = new CsReplyDetailResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> CsReplyQuestion(BaseRequest request) {

        // Posts CsReplyQuestionRequest parameters to mUrl and parses the reply into
        // CsReplyQuestionResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_cs_reply_question"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(CsReplyQuestionRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        CsReplyQuestionResponse response = new CsReplyQuestionResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> giftGetGift(BaseRequest request) {
        // The method name says gift, but the classes used are GetGiftSerialRequest and
        // GetGiftSerialResponse. Keep those two paired if either is renamed.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_gift_get_gift"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(GetGiftSerialRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        GetGiftSerialResponse response = new GetGiftSerialResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> memberDetail(BaseRequest request) {
        // Posts MemberDetailRequest parameters to mUrl and parses the reply into
        // MemberDetailResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_member_detail"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(MemberDetailRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        MemberDetailResponse response = new MemberDetailResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> memberUpdate(BaseRequest request) {
        // Posts MemberUpdateRequest parameters to mUrl and parses the reply into
        // MemberUpdateResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_member_update"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(MemberUpdateRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        MemberUpdateResponse response = new MemberUpdateResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> memberGetGift(BaseRequest request) {
        // Posts MemberGetGiftRequest parameters to mUrl and parses the reply into
        // MemberGetGiftResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_member_get_gift"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(MemberGetGiftRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        MemberGetGiftResponse response = new MemberGetGiftResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> CsReplyDeleteQs(BaseRequest request) {
        // Posts CsReplyDeleteRequest parameters to mUrl and parses the reply into
        // CsReplyDeleteResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_cs_reply_delete"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(CsReplyDeleteRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        CsReplyDeleteResponse response = new CsReplyDeleteResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> utilsList(BaseRequest request) {
        // Posts UtilsRequest parameters to mUrl and parses the reply into UtilsResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_utils"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(UtilsRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        UtilsResponse response = new UtilsResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> floatControl(BaseRequest request) {
        // Unlike the other POST methods, this one also persists the raw reply, in addition to
        // parsing it.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_float_control"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(FloatingRequest.class);
        // Posts to mGameUrl, the same base URL that gameInfos uses.
        String responseStr = HttpRequest.post(mGameUrl + mMethod, params);
        // The unparsed reply is written to common.db under the key "INPAY" before parsing. It is
        // therefore stored whatever the parse result, and other code can read the last reply
        // without calling the server again.
        EfunDatabase.saveSimpleInfo(mContext, "common.db", "INPAY", responseStr);
        FloatingResponse response = new FloatingResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> CsReplyCheckCounts(BaseRequest request) {
        // Posts CsReplyCountsRequest parameters to mUrl and parses the reply into
        // CsReplyCountsResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_cs_reply_check_counts"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(CsReplyCountsRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        CsReplyCountsResponse response = new CsReplyCountsResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> platformNotice(BaseRequest request) {
        // The classes here are NoticesTasksRequest and NoticesTasksResponse, even though the
        // method is named platformNotice.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_platform_notices"));
        checkMethod(mMethod);

        Map<String, String> params = request.buildPostParamsAfter6(NoticesTasksRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        NoticesTasksResponse response = new NoticesTasksResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> memberGetReward(BaseRequest request) {
        // Posts MemberGetRewardRequest parameters to mUrl and parses the reply into
        // MemberGetRewardResponse.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_member_get_reward"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(MemberGetRewardRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        MemberGetRewardResponse response = new MemberGetRewardResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;

    }

    @Override
    public BaseResponse<?> actExtensionDownload(BaseRequest request) {
        // This endpoint's resource is epd_method_notice_down_statis, although the request class is
        // ActivityExtensionDownloadRequest.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_notice_down_statis"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(ActivityExtensionDownloadRequest.class);
        // The only call sent to mFbUrl.
        String responseStr = HttpRequest.post(mFbUrl + mMethod, params);
        ActivityExtensionDownloadResponse response = new ActivityExtensionDownloadResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }

    @Override
    public BaseResponse<?> actNoticesGetGift(BaseRequest request) {
        // Posts ActivityExtensionGiftRequest parameters to the main mUrl, unlike
        // actExtensionDownload, which uses mFbUrl.
        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_notice_get_gift"));
        checkMethod(mMethod);
        Map<String, String> params = request.buildPostParamsAfter6(ActivityExtensionGiftRequest.class);
        String responseStr = HttpRequest.post(mUrl + mMethod, params);
        ActivityExtensionGiftResponse response = new ActivityExtensionGiftResponse();
        response.setContext(mContext);
        response.pares(request, responseStr, false);
        return response;
    }


    /**
     * Fetches a text config with a GET to the CDN. It builds no parameters and skips checkMethod,
     * so this endpoint need not end with ".shtml".
     */
    @Override
    public BaseResponse<?> getPlatformConfigInfosOfText(BaseRequest request) {

        mMethod = DESCoder.deCode(mContext, EfunResourceUtil.findStringIdByName(mContext, "epd_method_text_platform_config_infos"));
        // All three values must be non-empty. mCDNUrl is null whenever the constructor saw an
        // empty prefix, so an empty area always leads to the null branch.
        if (!EfunStringUtil.isEmpty(mCDNUrl) && !EfunStringUtil.isEmpty(mMethod) && !EfunStringUtil.isEmpty(prefix)) {

            Log.e("efun", "prefix:" + prefix);
            // Resource name built the same way as the CDN root; for prefix "xx" it is
            // "xx_epd_path_platform_type".
            String platformType = EfunResourceUtil.findStringByName(mContext, prefix + "_epd_path_platform_type");

            // Only "pfconfig/" is added between the parts, with no other separators. With CDN root
            // "C/", type "T/" and method "M", the URL is "C/pfconfig/T/M", so the resource values
            // must carry their own slashes.
            String responseStr = HttpRequest.get(mCDNUrl + "pfconfig/" + platformType + mMethod);
            Log.e("efun", "platformUrl:" + mCDNUrl + "pfconfig/" + platformType + mMethod);
            PlatformConfigInfosResponse response = new PlatformConfigInfosResponse();
            response.setContext(mContext);
            // The true flag sets this parse apart from every POST parse in the class.
            response.pares(request, responseStr, true);
            return response;
        } else {
            // Callers must check for null here. The POST methods, by contrast, either return a
            // response object or throw.
            return null;
        }
    }

}
