package librarys.entity.summary;

import java.io.Serializable;

public class Banner implements Serializable {
}
