package librarys.support.callback;

import com.epdfloat.game.window.bean.FloatItemBean;

import java.util.ArrayList;

import librarys.entity.member.Member;
import librarys.http.web.StoreAddress;

public interface OnCompleteListener1 {
	void obeyed(boolean obeyed, Member member, StoreAddress address, ArrayList<FloatItemBean> itemBeans);
}
