package com.talnora.sdk.entrance.entity;

public class EfunLogoutEntity extends EfunBaseEntity {
}
