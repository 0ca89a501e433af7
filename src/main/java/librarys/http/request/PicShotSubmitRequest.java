package librarys.http.request;

/** 参数字段由发送它的页面定义 */
public class PicShotSubmitRequest extends BaseRequest {
}
