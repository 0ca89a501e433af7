package librarys.entity.cs;

import java.io.Serializable;

public class Problem implements Serializable {
}
