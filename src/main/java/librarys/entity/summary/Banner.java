package librarys.entity.summary;

import java.io.Serializable;

public class Banner implements Serializable {
	private String title;
	private String pic;

	public String getTitle() {
		return title;
	}

	public String getPic() {
		return pic;
	}
}
