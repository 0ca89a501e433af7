package librarys.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** 卡片容器（平台页面的一块） */
public class CardView extends FrameLayout {

	public CardView(Context context) {
		super(context);
	}

	public CardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
