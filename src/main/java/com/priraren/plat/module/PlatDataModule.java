package com.priraren.plat.module;

/** 手机/邮箱验证流程的数据（验证页面填写） */
public class PlatDataModule {
}
