package librarys.http.response;

/** 结果字段由发送它的页面定义 */
public class GameInfosResponse extends BaseResponse<Object> {
}
