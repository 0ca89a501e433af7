package com.talnora.sdk.entrance.entity;

public class EfunSettingEntity extends EfunBaseEntity {
}
