package com.netease.ntunisdk.base.update.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
	private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

	public static void execute(Runnable task) {
		sExecutor.execute(task);
	}
}
