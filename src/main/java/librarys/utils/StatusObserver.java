package librarys.utils;

import java.util.Observer;

public abstract class StatusObserver implements Observer {
}
