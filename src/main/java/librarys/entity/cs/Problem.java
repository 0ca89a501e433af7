package librarys.entity.cs;

import java.io.Serializable;

/** 常见问题：问题与解答 */
public class Problem implements Serializable {
	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
