package librarys.http.response;

import java.util.ArrayList;

import librarys.entity.person.GiftOwned;

public class GiftOwnedResponse extends BaseResponse<ArrayList<GiftOwned>> {
}
