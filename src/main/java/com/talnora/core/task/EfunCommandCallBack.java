package com.talnora.core.task;

import com.talnora.core.task.command.abstracts.EfunCommand;

/** cmd 为 null 表示用户取消了进度框 */
public interface EfunCommandCallBack {

	void cmdCallBack(EfunCommand command);
}
